package com.app.spintowin.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Last screen of the app: it closes the app at once.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finishAffinity();
    }
}
