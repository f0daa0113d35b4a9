/*
 * Holds the wallet layout's root and resolves by id its back button, coin balance text, the
 * redeem-now, redeem-history and transaction-history buttons, and a banner ad view. The wallet
 * screen therefore reads typed fields rather than looking views up itself.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;

import com.spintowin.R;

public final class WalletBinding extends ViewBinding {
    public final View backButton;
    public final TextView coinText;
    public final View redeemNowButton;
    public final View redeemHistoryButton;
    public final View transactionHistoryButton;
    public final AdView adView;

    WalletBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        coinText = root.findViewById(R.id.coin_text);
        redeemNowButton = root.findViewById(R.id.redeem_now_button);
        redeemHistoryButton = root.findViewById(R.id.redeem_history_button);
        transactionHistoryButton = root.findViewById(R.id.transaction_history_button);
        adView = root.findViewById(R.id.ad_view);
    }
}
