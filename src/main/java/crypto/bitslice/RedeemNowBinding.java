/*
 * Holds the redeem layout's root and resolves by id its back button, coin text, two payment
 * buttons and banner ad view, so the screen reads typed fields instead of calling findViewById.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;

import com.spintowin.R;

public final class RedeemNowBinding extends ViewBinding {
    public final View backButton;
    public final TextView coinText;
    public final View paypalButton;
    public final View paytmButton;
    public final AdView adView;

    RedeemNowBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        coinText = root.findViewById(R.id.coin_text);
        paypalButton = root.findViewById(R.id.paypal_button);
        paytmButton = root.findViewById(R.id.paytm_button);
        adView = root.findViewById(R.id.ad_view);
    }
}
