/*
 * Shows one text view holding the login title string as the whole screen; no other view or input
 * is set up.
 */
package com.app.spintowin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.spintowin.R;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView title = new TextView(this);
        title.setText(R.string.login_title);
        setContentView(title);
    }
}
