// Stand-in for Google Mobile Ads' native ad: the headline and call to action an ad view shows.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    private final CharSequence headline;
    private final CharSequence callToAction;

    NativeAd(CharSequence headline, CharSequence callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }
}
