package com.app.spintowin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import crypto.bitslice.PreferenceHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.Shadows;

public class MainActivityTest extends AppTestBase {

    @Test
    public void mainScreenShowsBalanceUpdateAndStoresShortLink() throws Exception {
        backend(10003, "title", "Test Bonus", "amount", "25");
        storeLatestVersionCode(2);
        start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("25", activity.mainBinding.coinText.getText().toString());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update available", Shadows.shadowOf(update).getTitle().toString());
        assertEquals("Faster spins", Shadows.shadowOf(update).getMessage().toString());
        PreferenceHelper prefs = new PreferenceHelper(activity);
        waitFor(() -> !prefs.getString("share_url").isEmpty());
        assertTrue(prefs.getString("share_url"), prefs.getString("share_url").startsWith("http://127.0.0.1:"));
    }
}
