/*
 * Shows the play title string in a lone text view as the whole screen, and is marked as a
 * Destination, an activity opened by its class after an interstitial.
 */
package com.app.spintowin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.spintowin.R;

import crypto.bitslice.Destination;

public class PlayCheckActivity extends Activity implements Destination {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView title = new TextView(this);
        title.setText(R.string.play_title);
        setContentView(title);
    }
}
