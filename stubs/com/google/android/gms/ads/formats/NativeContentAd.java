// Stand-in for Google Mobile Ads' native content ad: the headline and call to action an ad view shows.
package com.google.android.gms.ads.formats;

public final class NativeContentAd {
    private final CharSequence headline;
    private final CharSequence callToAction;

    public NativeContentAd(CharSequence headline, CharSequence callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
