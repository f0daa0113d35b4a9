// Stand-in for BoomMenu's BoomButton: one button of the menu a BoomMenuButton shows.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BoomButton extends LinearLayout {
    BoomButton(Context context) {
        super(context);
    }
}
