/*
 * Holds the terms layout's root and resolves only its back button and banner ad view by id.
 */
package crypto.bitslice;

import android.view.View;
import com.google.android.gms.ads.AdView;

import com.spintowin.R;

public final class TermsBinding extends ViewBinding {
    public final View backButton;
    public final AdView adView;

    TermsBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        adView = root.findViewById(R.id.ad_view);
    }
}
