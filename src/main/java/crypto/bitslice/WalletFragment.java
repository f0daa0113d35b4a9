/*
 * Runs the wallet screen: it shows the coin count stored in preferences, loads a banner ad and
 * wires buttons that lead to the redeem, redeem history and transaction history screens. Each
 * navigation button goes through showInterstitialThen, which shows a spinner and loads an
 * interstitial ad. Once that ad closes or fails to load, the target is handed to a delayed
 * fragment replace or activity start. Both delayed helpers post to a Handler, so navigation
 * happens on the main thread after the ad flow. A native ad loader for a given container is also
 * defined here.
 */
package crypto.bitslice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.spintowin.R;

import dmax.dialog.SpotsDialog;

public final class WalletFragment extends Fragment {

    WalletBinding binding;

    /**
     * Starts, 500 ms later, the activity whose class is the runtime class of destination; the
     * destination object only supplies that class and is not passed on.
     */
    private void openActivityDelayed(final Destination destination) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getActivity(), destination.getClass()));
            }
        }, 500);
    }

    /**
     * Requests one native ad and shows whichever format arrives, app install or content, in
     * container, using the small layout when isSmall is set.
     */
    private void loadNativeAd(final Context context, final boolean isSmall, final FrameLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(context
                , context.getResources().getString(R.string.app_native_ad_id));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                NativeAppInstallAdView adView;

                if (isSmall)
                    adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_small, null);
                else
                    adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                NativeAdBinder.populateAppInstallAdView(ad, adView);
                // Clearing first leaves only the newest ad in the container.
                container.removeAllViews();
                container.addView(adView);

            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                NativeContentAdView adView;

                if (isSmall)
                    adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content_small, null);
                else
                    adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);

                NativeAdBinder.populateContentAdView(ad, adView);
                container.removeAllViews();
                container.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only shows a toast with the error code.
                Toast.makeText(context, "Failed to load native ad: "
                        + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().addTestDevice("AEBD57A9CD99AD82560C6EDA4B1C16283").build());

    }

    /**
     * isActivity decides how target is cast: true expects a Destination for openActivityDelayed,
     * and false expects a Fragment for replaceFragmentDelayed. A target of the other type throws a
     * ClassCastException when the ad flow ends.
     */
    private void showInterstitialThen(final boolean isActivity, final Object target) {
        final SpotsDialog dialog = new SpotsDialog(getActivity(), R.style.Custom);
        // The spinner covers the wait for the ad; it is dismissed when the ad loads or fails, not
        // when the ad closes.
        dialog.show();
        final InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.app_interstitial_ad_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Navigation waits for the user to close the ad, so the next screen does not open
                // under a showing interstitial.
                super.onAdClosed();
                if (isActivity)
                    openActivityDelayed((Destination) target);
                else
                    replaceFragmentDelayed((Fragment) target);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With no ad to show, the flow dismisses the spinner and goes straight on to the
                // target.
                super.onAdFailedToLoad(errorCode);
                dialog.dismiss();
                if (isActivity)
                    openActivityDelayed((Destination) target);
                else
                    replaceFragmentDelayed((Fragment) target);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                dialog.dismiss();
                // Shows the ad as soon as it is ready; onAdClosed then continues to the target.
                interstitialAd.show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        interstitialAd.loadAd(AdRequestFactory.buildAdRequest());
    }

    private void setupClicks() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.redeemNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment instance is built on each tap and only committed after the ad
                // flow ends.
                showInterstitialThen(false, new RedeemNowFragment());
            }
        });

        binding.redeemHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialThen(false, new RedeemHistoryFragment());
            }
        });
        binding.transactionHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialThen(false, new TransactionHistoryFragment());
            }
        });
    }

    /**
     * Commits 500 ms later on frame_container, unless this screen was left by then. The four
     * animations are enter, exit, pop-enter and pop-exit. The back stack entry is named after the
     * fragment's class, so popBackStack from the opened screen returns here.
     */
    private void replaceFragmentDelayed(final Fragment fragment) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been left during the ad and the 500 ms wait; with no
                // activity, the commit is skipped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_in
                                , R.anim.fragment_slide_out
                                , R.anim.fragment_back_slide_in
                                , R.anim.fragment_back_slide_out)
                        .replace(R.id.frame_container, fragment)
                        .addToBackStack(fragment.getClass().getName())
                        .commit();
            }
        }, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);

        setupClicks();

        // The coin count is read once here from preferences under the coin key, so it does not
        // update while this view is shown.
        binding.coinText.setText(
                new PreferenceHelper(
                        getActivity()).getString("coin"));

        // This banner ad is separate from the interstitial shown before navigation.
        binding.adView.loadAd(AdRequestFactory.buildAdRequest());

        return binding.getRoot();
    }

}
