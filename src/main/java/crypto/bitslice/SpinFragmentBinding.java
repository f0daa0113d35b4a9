/*
 * Holds the spin screen's root and resolves its views by id: the back button, two ticker views for
 * the coin and spin counts, the wheel image, the spin and video buttons, and a banner ad view. The
 * typed fields let callers drive the tickers and the wheel without casts.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;
import com.robinhood.ticker.TickerView;

import com.spintowin.R;

public final class SpinFragmentBinding extends ViewBinding {
    public final View backButton;
    public final TickerView coinTicker;
    public final TickerView spinCountTicker;
    public final ImageView wheelImage;
    public final View spinButton;
    public final View videoButton;
    public final AdView adView;

    SpinFragmentBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        coinTicker = root.findViewById(R.id.coin_ticker);
        spinCountTicker = root.findViewById(R.id.spin_count_ticker);
        wheelImage = root.findViewById(R.id.wheel_image);
        spinButton = root.findViewById(R.id.spin_button);
        videoButton = root.findViewById(R.id.video_button);
        adView = root.findViewById(R.id.ad_view);
    }
}
