// Stand-in for Google Mobile Ads' native app-install ad: the headline and call to action an ad view shows.
package com.google.android.gms.ads.formats;

public final class NativeAppInstallAd {
    private final CharSequence headline;
    private final CharSequence callToAction;

    public NativeAppInstallAd(CharSequence headline, CharSequence callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
