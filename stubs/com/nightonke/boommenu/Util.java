// Stand-in for BoomMenu's Util: converts dp to pixels with the display density.
package com.nightonke.boommenu;

import android.content.res.Resources;

public final class Util {
    private Util() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
