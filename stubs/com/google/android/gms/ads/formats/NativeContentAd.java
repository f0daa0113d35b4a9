// Stand-in for Google Mobile Ads' native content ad.
package com.google.android.gms.ads.formats;

public final class NativeContentAd extends NativeAd {

    public NativeContentAd(CharSequence headline, CharSequence callToAction) {
        super(headline, callToAction);
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
