// Stand-in for Google Mobile Ads' native app-install ad.
package com.google.android.gms.ads.formats;

public final class NativeAppInstallAd extends NativeAd {

    public NativeAppInstallAd(CharSequence headline, CharSequence callToAction) {
        super(headline, callToAction);
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
