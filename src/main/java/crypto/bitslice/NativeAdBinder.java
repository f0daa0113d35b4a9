/*
 * Binds both native ad formats through one routine. It registers the headline and call-to-action
 * views with the ad view, writes the ad's two texts into them, and attaches the ad last, after its
 * asset views are set and filled.
 */
package crypto.bitslice;

import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.spintowin.R;

/**
 * Fills a native ad view's headline and call to action from its ad, and registers the ad on it.
 */
final class NativeAdBinder {

    static void populateAppInstallAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        populate(ad, adView);
    }

    static void populateContentAdView(NativeContentAd ad, NativeContentAdView adView) {
        populate(ad, adView);
    }

    private static void populate(NativeAd ad, NativeAdView adView) {
        // Both ids must name TextViews in the ad layout, because the next lines cast the
        // registered views; a missing id gives null and a NullPointerException at the setText
        // call.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
    }
}
