/*
 * Robolectric tests of MainActivity: the balance and update prompt on start, the play button, the
 * lucky box, eight menu indexes, rating bonus timing, the exit flow, and the balance refetch when
 * a screen closes. Each test starts the activity through AppTestBase, acts through mainBinding
 * views or the menu dialog, moves the main looper, and checks dialogs, preferences, started
 * intents and the coin text.
 */
package com.app.spintowin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.nightonke.boommenu.BoomButtons.BoomButton;

import crypto.bitslice.InviteFragment;
import crypto.bitslice.NotificationFragment;
import crypto.bitslice.PreferenceHelper;
import crypto.bitslice.ProfileFragment;
import crypto.bitslice.TermsFragment;
import crypto.bitslice.WalletFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTestBase {

    @Test
    public void mainScreenShowsBalanceUpdateAndStoresShortLink() throws Exception {
        // The backend request is sent before start, so the balance fetched at startup already
        // includes it, and the coin text is expected to read 25.
        backend(10003, "title", "Test Bonus", "amount", "25");
        // Version code 2 is above the 1 set before each test, so the update dialog with the JSON's
        // release notes is expected.
        storeLatestVersionCode(2);
        start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("25", activity.mainBinding.coinText.getText().toString());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update available", Shadows.shadowOf(update).getTitle().toString());
        assertEquals("Faster spins", Shadows.shadowOf(update).getMessage().toString());
        PreferenceHelper prefs = new PreferenceHelper(activity);
        // The short link comes from the local shortener asynchronously, so the test waits until
        // the stored value is non-empty; a missing key reads "".
        waitFor(() -> !prefs.getString("share_url").isEmpty());
        assertTrue(prefs.getString("share_url"), prefs.getString("share_url").startsWith("http://127.0.0.1:"));
    }

    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title(AlertDialog dialog) {
        return Shadows.shadowOf(dialog).getTitle().toString();
    }

    private String coins() {
        return activity.mainBinding.coinText.getText().toString();
    }

    @Test
    public void playOpensPlayCheckActivity() {
        start();
        activity.mainBinding.playButton.performClick();
        idle(1000);
        assertEquals(PlayCheckActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void luckyBoxGivesPoptartThenNoLuckyBoxRightAfter() {
        start();
        activity.mainBinding.luckyBoxButton.performClick();
        idle(100);
        assertEquals("Reward unlocked", title(latestAlert()));
        activity.mainBinding.luckyBoxButton.performClick();
        idle(100);
        assertEquals("No Lucky Box...", title(latestAlert()));
    }

    private void boom(int index) {
        activity.mainBinding.menuButton.performClick();
        // Opens the menu, then clicks the index-th BoomButton found depth-first in the dialog's
        // view tree.
        find(latestDialog().getWindow().getDecorView(), BoomButton.class, index).performClick();
    }

    @Test
    public void menuIndexesDoWhatSetActionSays() {
        start();
        // Entries are in menu index order; null marks indexes 2 and 5, which are expected to open
        // the store page instead of a screen.
        Class<?>[] screens = {WalletFragment.class, NotificationFragment.class, null, ProfileFragment.class,
                TermsFragment.class, null, InviteFragment.class};
        for (int i = 0; i < screens.length; i++) {
            boom(i);
            if (screens[i] == null) {
                assertEquals("market://details?id=com.spintowin", nextStarted(activity).getDataString());
            } else {
                assertEquals(screens[i], currentScreen().getClass());
                activity.onBackPressed();
                idle(500);
            }
        }
        PreferenceHelper prefs = new PreferenceHelper(activity);
        // With a user id stored, clicking index 7 must clear it to "", start LoginActivity and
        // finish this activity.
        prefs.setString("user_id", "7");
        boom(7);
        assertEquals("", prefs.getString("user_id"));
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void rateNow() {
        activity.mainBinding.rateButton.performClick();
        idle(100);
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("market://details?id=com.spintowin", nextStarted(activity).getDataString());
    }

    @Test
    public void rateBonusIsPaidOnlyWhenTheAppIsNotResumedIn20Seconds() throws Exception {
        start();
        rateNow();
        // Nineteen seconds after the store opens, the coins still read "0"; two seconds more
        // passes the 20 s mark, and they read "100".
        idle(19000);
        assertEquals("0", coins());
        idle(2000);
        assertEquals("100", coins());
        assertTrue(backend(10005, "type", "0").contains("Rateus Bonus"));

        rateNow();
        // Pausing and resuming inside the 20 s cancels the bonus, so after 21 s the coins stay at
        // the first round's "100".
        controller.pause().resume();
        idle(21000);
        assertEquals("100", coins());
    }

    @Test
    public void backAsksThenExitEndsInExitActivity() {
        start();
        activity.onBackPressed();
        idle(200);
        assertEquals("Are you sure want to exit?", Shadows.shadowOf(latestAlert()).getMessage().toString());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertEquals(ExitActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // ExitActivity, set up on its own, finishes itself during setup.
        assertTrue(Robolectric.buildActivity(ExitActivity.class).setup().get().isFinishing());
    }

    @Test
    public void closingAScreenFetchesTheBalanceAgain() throws Exception {
        start();
        activity.mainBinding.earnButton.performClick();
        currentScreen();
        // The balance raised on the backend while the earn screen is open must not show yet ("0");
        // it reads 7 only after back closes the screen.
        backend(10003, "title", "Test Bonus", "amount", "7");
        assertEquals("0", coins());
        activity.onBackPressed();
        idle(500);
        assertEquals("7", coins());
    }
}
