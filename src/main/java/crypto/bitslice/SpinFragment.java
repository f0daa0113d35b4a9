/*
 * Runs the spin-the-wheel screen, with a spin counter and coin balance kept in preferences, a
 * wheel animation that lands on a random segment, and dialogs that report results. A spin press
 * spends one stored spin and plays a two-stage rotation. When the rotation ends, the segment is
 * mapped to a coin reward. Confirming a non-zero reward posts it with addBonus, which then
 * refreshes the balance through fetchCoinBalance. Spins are refilled by watching a rewarded video:
 * the rewardEarned flag, set by the video callback, becomes two extra spins when the follow-up
 * dialog is closed, and canSpin blocks new spins while an animation runs.
 */
package crypto.bitslice;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.robinhood.ticker.TickerUtils;
import com.spintowin.R;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpinFragment extends Fragment {

    /**
     * Preference store for the spin count and the cached "coin" balance; it is created in
     * onCreateView before setupListeners reads it.
     */
    PreferenceHelper prefs;
    SpinFragmentBinding binding;
    /**
     * Rewarded video instance fetched once in onCreateView and reused by every showRewardVideo
     * call.
     */
    RewardedVideoAd rewardedVideoAd;
    /**
     * False from the start of a spin animation until the result dialog opens, so presses during a
     * spin do nothing.
     */
    private boolean canSpin = true;
    /**
     * Set by the rewarded video callback and cleared by the buttons of the follow-up dialogs; it
     * decides whether closing the dialog adds two spins.
     */
    boolean rewardEarned = false;

    /**
     * Follow-up dialog after a rewarded video. The video callback chooses the message, and either
     * button credits the spins when rewardEarned is set.
     */
    private void showSpinGetDialog(String message) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.spin_dialog_animation;
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.spin_get_dialog, null);
        final SpinGetDialogBinding dialogBinding = BindingUtil.bind(dialogView);
        dialogBinding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        // The hint is hidden here and shown only by showNoSpinDialog, which reuses this layout.
        dialogBinding.hintView.setVisibility(View.GONE);
        dialogBinding.titleText.setText(message);

        loadNativeAd(getActivity(), false, dialogBinding.adFrame);

        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
                // Credits two spins per completed video, e.g. a count of 0 becomes 2. The flag is
                // then cleared, so reopening the dialog cannot credit the same video again.
                if (rewardEarned) {
                    int spinTotal = prefs.getInt(PrefKeys.SPIN_COUNT);
                    spinTotal = spinTotal + 2;

                    prefs.setInt(PrefKeys.SPIN_COUNT, spinTotal);
                    // The ticker is refreshed from the stored value, not from the local sum, so it
                    // shows exactly what was saved.
                    binding.spinCountTicker.setText("" + prefs.getInt(PrefKeys.SPIN_COUNT));
                }
                rewardEarned = false;
            }
        });

        dialogBinding.watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
                if (rewardEarned) {
                    // Same crediting as the OK button, after which another video load starts
                    // immediately.
                    prefs.setInt(PrefKeys.SPIN_COUNT, prefs.getInt(PrefKeys.SPIN_COUNT) + 2);
                    binding.spinCountTicker.setText("" + prefs.getInt(PrefKeys.SPIN_COUNT));
                }
                rewardEarned = false;
                showRewardVideo();
            }
        });


        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Loads a native ad into the given container.
     */
    private void loadNativeAd(Context context, final boolean isSmall, final FrameLayout container) {
        // Builds a loader for both native formats. Whichever format loads is inflated in the full
        // or small layout, filled by NativeAdBinder and set as the container's sole child. Unlike
        // the RedeemNowFragment copy, errors in these callbacks are not caught here.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.app_native_ad_id));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public final void onAppInstallAdLoaded(NativeAppInstallAd ad) {

                NativeAppInstallAdView adView = null;
                if (isSmall) {
                    adView = (NativeAppInstallAdView) LayoutInflater.from(context).inflate(R.layout.ad_app_install_small, null);
                } else {
                    adView = (NativeAppInstallAdView) LayoutInflater.from(context).inflate(R.layout.ad_app_install, null);
                }
                NativeAdBinder.populateAppInstallAdView(ad, adView);

                // Clearing first leaves the new ad view as the container's only child.
                container.removeAllViews();
                container.addView(adView);

            }
        });

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public final void onContentAdLoaded(NativeContentAd ad) {


                NativeContentAdView adView = null;
                if (isSmall) {
                    adView = (NativeContentAdView) LayoutInflater.from(context).inflate(R.layout.ad_content_small, null);
                } else {
                    adView = (NativeContentAdView) LayoutInflater.from(context).inflate(R.layout.ad_content, null);
                }
                NativeAdBinder.populateContentAdView(ad, adView);

                container.removeAllViews();
                container.addView(adView);

            }
        });

        // Native video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                // Failures only show a toast with the integer error code appended.
                Toast.makeText(context, "Failed to load native ad: "
                        + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build();

        // Starts the asynchronous load; the listeners above handle the outcome.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }

    /**
     * Spin Wheel Animation logic
     */
    private void startSpinAnimation(final int SPIN_INDEX) {
        // Blocks further spins; showSpinResultDialog sets canSpin back to true once the wheel has
        // stopped.
        canSpin = false;
        // The wheel is treated as ten 36-degree segments, and the final rotation pivots on the
        // view's centre and stops at 360 - SPIN_INDEX * 36 degrees. For example, index 3 ends at
        // 252 degrees and index 0 at a full turn.
        final RotateAnimation mAnimationRotate = new RotateAnimation(0, 360 - (SPIN_INDEX * 36),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // Duration shrinks as the index grows: index 3 gives 1000 + 7 * 36 = 1252 ms, and index 0
        // gives 1360 ms. The decelerate interpolator slows the wheel toward the stop, and
        // fillAfter keeps it at its final angle.
        mAnimationRotate.setDuration(1000 + ((10 - SPIN_INDEX) * 36));
        mAnimationRotate.setInterpolator(new DecelerateInterpolator());
        mAnimationRotate.setFillAfter(true);

        binding.wheelImage.setDrawingCacheEnabled(true);

        // First stage: the spinrotate resource animation, which must be a RotateAnimation for this
        // cast. Its end starts the computed final rotation, so the two stages run back to back.
        Animation animation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spinrotate);
        RotateAnimation rotateAnimation = (RotateAnimation) animation;
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public final void onAnimationEnd(Animation animation) {
                binding.wheelImage.startAnimation(mAnimationRotate);
            }

            public final void onAnimationRepeat(Animation animation) {
            }

            public final void onAnimationStart(Animation animation) {
            }
        });
        mAnimationRotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // Reward for the segment the wheel stopped on; -1 means no reward
                int rewardEaned = 0;
                // Maps the segment index to coins: 0 and 5 give nothing (-1), 1 to 4 give 1, 5, 10
                // and 15, and 6 to 9 give 50, 100, 200 and 500.
                switch (SPIN_INDEX) {
                    case 0:
                        rewardEaned = -1;
                        break;
                    case 1:
                        rewardEaned = 1;
                        break;
                    case 2:
                        rewardEaned = 5;
                        break;
                    case 3:
                        rewardEaned = 10;
                        break;
                    case 4:
                        rewardEaned = 15;
                        break;
                    case 5:
                        rewardEaned = -1;
                        break;
                    case 6:
                        rewardEaned = 50;
                        break;
                    case 7:
                        rewardEaned = 100;
                        break;
                    case 8:
                        rewardEaned = 200;
                        break;
                    case 9:
                        rewardEaned = 500;
                        break;
                }

                // The dialog reports the value and, on OK, posts any value other than -1.
                showSpinResultDialog(rewardEaned);

            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

        });

        // Starts stage one; the rest of the spin runs through the two listeners above.
        binding.wheelImage.startAnimation(rotateAnimation);

    }

    /**
     * Shows the outcome of a spin. -1 gives the hard-luck look with "0" displayed, and any other
     * value gives the win look with that number. canSpin is re-enabled as soon as the dialog
     * opens, before OK is pressed.
     */
    private void showSpinResultDialog(final int result) {

        canSpin = true;
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.spin_dialog_animation;
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.spin_reward_dialog, null);
        final SpinRewardDialogBinding dialogBinding = BindingUtil.bind(dialogView);
        if(result == -1) {
            dialogBinding.titleText.setText("Oops! \n Hard Luck");
            dialogBinding.resultImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.thumb_down));
            dialogBinding.resultText.setText("0");
            dialogBinding.resultText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            dialogBinding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        }else {
            dialogBinding.resultImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.thumb_up));
            dialogBinding.titleText.setText("Congratulation ! \n You Earn");
            dialogBinding.resultText.setText(String.valueOf(result));
            dialogBinding.resultText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            dialogBinding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
        loadNativeAd(getActivity(), false, dialogBinding.adFrame);

        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();

                // Only wins are posted; for example, result 50 calls addBonus(50, "Spin"), which
                // sends title "Spin Bonus" and amount "50.0".
                if(result != -1) {
                    addBonus(result, "Spin");
                }
            }
        });

        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * Updating User Coin according to back end
     */
    private void fetchCoinBalance() {
        // Request code 10004 with no parameters asks for the balance. Failures are ignored,
        // leaving the cached value on screen.
        new AddShow().handleCall(getActivity(), 10004, new HashMap<String, String>(), new ErrorListner() {
            @Override
            public final void onFailed(String error) {
            }

            @Override
            public final void onLoaded(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getString("status").equals("1")) {
                        // The balance is read as a string from data.current_balance and cached
                        // under "coin", where both screens read it. A status other than "1"
                        // changes nothing.
                        String balance = json.getJSONObject("data").getString("current_balance");
                        prefs.setString("coin", balance);
                        binding.coinTicker.setText("" + prefs.getString("coin"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the buttons and fills both tickers from preferences, so prefs and binding must already
     * be set.
     */
    private void setupListeners() {
        binding.videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showRewardVideo();
            }
        });

        binding.spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // A stored count of zero opens the refill dialog instead of spinning.
                if(prefs.getInt(PrefKeys.SPIN_COUNT) == 0){
                    showNoSpinDialog();
                }else {
                    // Presses while a spin is running are ignored without spending a spin.
                    if (canSpin) {
                        int spinCount = prefs.getInt(PrefKeys.SPIN_COUNT);
                        spinCount = spinCount - 1;
                        prefs.setInt(PrefKeys.SPIN_COUNT, spinCount);
                        binding.spinCountTicker.setText("" + prefs.getInt(PrefKeys.SPIN_COUNT));
                        // The spin is paid before the animation starts, e.g. 3 becomes 2.
                        // nextInt(6) picks an index from 0 to 5, so segments 6 to 9 are never
                        // drawn here.
                        startSpinAnimation(new Random().nextInt(6));
                    }
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The tickers animate digit changes using the default number character list. Only the coin
        // ticker gets the custom font, loaded from the assets fonts folder.
        binding.coinTicker.setCharacterList(TickerUtils.getDefaultNumberList());
        binding.spinCountTicker.setCharacterList(TickerUtils.getDefaultNumberList());
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + getActivity().getString(R.string.font_bordom));
        binding.coinTicker.setTypeface(font);
        binding.coinTicker.setText("" + prefs.getString("coin"));
        binding.spinCountTicker.setText("" + prefs.getInt(PrefKeys.SPIN_COUNT));
    }

    /**
     * Shown when no spins are left. It reuses the spin_get_dialog layout with the hint visible and
     * the spin_msg text, and offers a video to earn more spins.
     */
    private void showNoSpinDialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.spin_dialog_animation;
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.spin_get_dialog, null);
        final SpinGetDialogBinding dialogBinding = BindingUtil.bind(dialogView);
        dialogBinding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        dialogBinding.titleText.setText(Html.fromHtml(getActivity().getResources().getString(R.string.spin_msg)));
        dialogBinding.hintView.setVisibility(View.VISIBLE);
        dialogBinding.titleText.setText(Html.fromHtml(getActivity().getResources().getString(R.string.spin_msg)));



        loadNativeAd(getActivity() , false , dialogBinding.adFrame);

        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
                // Resets rewardEarned without adding spins, unlike the OK button in
                // showSpinGetDialog.
                rewardEarned = false;
            }
        });

        dialogBinding.watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
                showRewardVideo();
            }
        });

        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows a spinner, requests a rewarded video for the unit id in
     * R.string.app_reward_video_ad_id and plays it as soon as it loads. Each call installs a fresh
     * listener on the shared rewardedVideoAd.
     */
    private void showRewardVideo(){

        final SpotsDialog progressDialog = new SpotsDialog(getActivity(), R.style.Custom);
        progressDialog.show();

        String unit_id = getActivity().getResources().getString(R.string.app_reward_video_ad_id);
        rewardedVideoAd.loadAd(unit_id, AdRequestFactory.buildAdRequest());
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public final void onRewarded(RewardItem item) {
                // Only marks the reward; the spins are added later, when a button in the follow-up
                // dialog is pressed.
                rewardEarned = true;
            }

            @Override
            public final void onRewardedVideoAdClosed() {

                // On close, the message depends on whether onRewarded fired; the follow-up dialog
                // does the crediting.
                if(!rewardEarned){
                    showSpinGetDialog("To Earn free spin please see full video.");
                }else {
                    showSpinGetDialog("Now , You have rewarded 2 more spin.");
                }
            }

            @Override
            public final void onRewardedVideoAdFailedToLoad(int errorCode) {
                // The spinner is dismissed here and in onRewardedVideoAdLoaded; a load failure is
                // reported through the same follow-up dialog.
                progressDialog.dismiss();
                showSpinGetDialog("Reward Video not available please try after some time.");
            }

            @Override
            public final void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public final void onRewardedVideoAdLoaded() {
                progressDialog.dismiss();
                // Plays the video as soon as it has loaded.
                rewardedVideoAd.show();
            }

            @Override
            public final void onRewardedVideoAdOpened() {
            }

            @Override
            public final void onRewardedVideoStarted() {
            }
        });
    }

    /**
     * Posts a bonus with request code 10003, sending the title with " Bonus" appended and the
     * amount as String.valueOf(double), so 5 becomes "5.0". A spinner covers the request until
     * either callback dismisses it.
     */
    public final void addBonus(double amount, String title) {
        final SpotsDialog progressDialog = new SpotsDialog(getActivity(), R.style.Custom);
        progressDialog.show();
        Map<String, String> postData = new HashMap<>();
        postData.put("title", title + " Bonus");
        postData.put("amount", String.valueOf(amount));
        new AddShow().handleCall(getActivity(), 10003, postData, new ErrorListner() {
            @Override
            public final void onFailed(String error) {
                if ((progressDialog != null) && (progressDialog.isShowing())) {
                    progressDialog.dismiss();
                }
                // A detached fragment skips the toast.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
            }

            @Override
            public final void onLoaded(String response) {
                if ((progressDialog != null) && (progressDialog.isShowing())) {
                    progressDialog.dismiss();
                }
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    // Both statuses toast the server's msg. The balance is refreshed afterwards
                    // either way, even if parsing failed, but not when the call itself failed or
                    // the fragment was detached.
                    if (json.getString("status").equals("1")) {
                        Toast.makeText(getActivity(), "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                fetchCoinBalance();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: binding, prefs and the rewarded video instance are set before
        // setupListeners, which reads binding and prefs right away.
        binding = BindingUtil.inflate(inflater, R.layout.fragment_spin, container, false);
        prefs = new PreferenceHelper(getActivity());
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        setupListeners();

        // The banner request is posted to run 700 ms after the view is created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                binding.adView.loadAd(AdRequestFactory.buildAdRequest());
            }
        }, 700);


        return binding.getRoot();
    }
}
