/*
 * Shows the redeem screen: the cached coin balance, a back button and two withdrawal buttons that
 * each open an input dialog. The dialog, built by showWithdrawDialog, checks that the recipient
 * field and the amount are filled, then hands both to submitWithdraw. submitWithdraw sends them
 * through AddShow.handleCall with request code 10006 while a progress spinner is shown. The
 * server's reply message is then shown in the same dialog layout in message-only mode, where the
 * confirm button only closes it. Each dialog also requests a native ad into its ad frame through
 * loadNativeAd.
 */
package crypto.bitslice;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.spintowin.R;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedeemNowFragment extends Fragment {

    /**
     * View binding for fragment_redeem_now; it is set in onCreateView and read by setupListeners,
     * so setupListeners must run after the inflate.
     */
    private RedeemNowBinding binding;

    /**
     * Loads a native ad into the given container.
     */
    private void loadNativeAd(Context context, final boolean isSmall, final FrameLayout container) {

        // Builds one loader that accepts either native format for the ad unit id in
        // R.string.app_native_ad_id. Whichever format comes back triggers its own listener below,
        // and both end by replacing the container's children.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.app_native_ad_id));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public final void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                try {
                    NativeAppInstallAdView adView = null;
                    // isSmall picks the compact layout; the cast holds only if the inflated
                    // layout's root is a NativeAppInstallAdView.
                    if (isSmall) {
                        adView = (NativeAppInstallAdView) LayoutInflater.from(context).inflate(R.layout.ad_app_install_small, null);
                    } else {
                        adView = (NativeAppInstallAdView) LayoutInflater.from(context).inflate(R.layout.ad_app_install, null);
                    }
                    NativeAdBinder.populateAppInstallAdView(ad, adView);

                    // Clearing first leaves the new ad view as the frame's only child.
                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    // Any inflate, cast or binding error is printed and swallowed, leaving the
                    // container as it was.
                    e.printStackTrace();
                }
            }
        });

        // Same flow for content ads, using the ad_content layouts and the content binder.
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public final void onContentAdLoaded(NativeContentAd ad) {
                try {
                    NativeContentAdView adView = null;
                    if (isSmall) {
                        adView = (NativeContentAdView) LayoutInflater.from(context).inflate(R.layout.ad_content_small, null);
                    } else {
                        adView = (NativeContentAdView) LayoutInflater.from(context).inflate(R.layout.ad_content, null);
                    }
                    NativeAdBinder.populateContentAdView(ad, adView);

                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Video assets inside native ads start muted.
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
                // Load failures surface only as a short toast with the integer error code
                // appended.
                Toast.makeText(context, "Failed to load native ad: "
                        + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build();

        // Starts the asynchronous load; results arrive through the listeners registered above.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }

    private void submitWithdraw(String amount , boolean isPaypal , String number) {
        // The spinner stays up until either callback dismisses it; both callbacks check isShowing
        // first.
        final SpotsDialog progressDialog = new SpotsDialog(getActivity(), R.style.Custom);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("number", number);
        // The payout method is sent as a code: "0" when isPaypal is true, "1" otherwise. Amount
        // and number are sent exactly as typed, without trimming.
        if (isPaypal) {
            params.put("method", "0");
        } else {
            params.put("method", "1");
        }
        // Request code 10006 selects the withdrawal call in AddShow; params carry amount, number
        // and method.
        new AddShow().handleCall(getActivity(), 10006, params, new ErrorListner() {
            @Override
            public final void onFailed(String error) {
                if ((progressDialog != null) && (progressDialog.isShowing())) {
                    progressDialog.dismiss();
                }
                // The fragment may have been detached while the request ran; returning here avoids
                // showing a toast with a null activity.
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
                    // The reply must be a JSON object with string fields msg and status. A missing
                    // field throws JSONException, which is only printed, so no dialog appears.
                    JSONObject json = new JSONObject(response);
                    String msg = json.getString("msg");
                    // Either status leads to the same message-only dialog showing msg. isPaypal is
                    // passed as false because that mode never reads it.
                    if (json.getString("status").equals("1")) {
                        showWithdrawDialog(false , true , msg);
                        return;
                    }
                    showWithdrawDialog(false , true , msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Builds one dialog for two modes. With isMessageOnly false it is an input form for the method
     * chosen by isPaypal. With it true it shows message as the title and hides the inputs and the
     * cancel button, leaving confirm as the only way out, because the dialog is not cancelable.
     */
    private void showWithdrawDialog(final boolean isPaypal, final boolean isMessageOnly, final String message) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show, and the window behind
        // is dimmed to half. setCancelable(false) blocks back-press and outside-touch dismissal,
        // so only the buttons close it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.spin_dialog_animation;
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.withdraw_dialog, null);
        final WithdrawDialogBinding dialogBinding = BindingUtil.bind(dialogView);
        dialogBinding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        if (!isMessageOnly) {
            dialogBinding.submitButton.setText("Submit");
            if (isPaypal) {
                // Html.fromHtml lets the header string resources carry markup; the input type
                // switches the keyboard to email or phone entry.
                dialogBinding.titleText.setText(Html.fromHtml(getActivity().getResources().getString(R.string.paypal_header)));
                dialogBinding.inputField.setHint("Enter Paypal email address");
                dialogBinding.inputField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else {
                dialogBinding.titleText.setText(Html.fromHtml(getActivity().getResources().getString(R.string.paytm_header)));
                dialogBinding.inputField.setHint("Enter Paytm mobile number");
                dialogBinding.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        } else {
            dialogBinding.titleText.setText(message);
            dialogBinding.inputField.setVisibility(View.GONE);
            dialogBinding.amountField.setVisibility(View.GONE);
            dialogBinding.cancelButton.setVisibility(View.GONE);
            dialogBinding.extraField.setVisibility(View.GONE);
        }

        // Every variant of the dialog, including the result message, carries a full-size native
        // ad.
        loadNativeAd(getActivity(), false, dialogBinding.adFrame);

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                if (!isMessageOnly) {
                    // Checks run in order: recipient first, then amount. Whitespace-only input
                    // counts as empty, and the dialog stays open with a toast until both are
                    // filled.
                    if (dialogBinding.inputField.getText().toString().trim().isEmpty()) {
                        if (isPaypal) {
                            Toast.makeText(getActivity(), "Please enter email address", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Please enter mobile number", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (dialogBinding.amountField.getText().toString().trim().isEmpty()) {
                            Toast.makeText(getActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
                        } else {
                            // The input dialog closes before the request starts, so the server
                            // reply later opens a fresh message-only dialog.
                            dialog.dismiss();
                            submitWithdraw(dialogBinding.amountField.getText().toString() , isPaypal , dialogBinding.inputField.getText().toString());
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });


        dialog.setContentView(dialogView);
        // Size is set after setContentView so the dialog spans the screen width and wraps its
        // content height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Setting On click Listener
     */
    private void setupListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Back pops the fragment back stack instead of finishing the activity.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupListeners and the coin text below, which both read
        // it.
        binding = BindingUtil.inflate(inflater, R.layout.fragment_redeem_now, container, false);
        setupListeners();
        // Shows the balance cached under the "coin" preference key, which
        // SpinFragment.fetchCoinBalance writes after each server balance fetch.
        binding.coinText.setText(new PreferenceHelper(getActivity()).getString("coin"));

        binding.paypalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both buttons open the input form (isMessageOnly false) with an empty message;
                // only the isPaypal flag differs.
                showWithdrawDialog(true, false, "");
            }
        });

        binding.paytmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWithdrawDialog(false, false, "");
            }
        });

        // Loads the layout's banner ad with the shared request from AdRequestFactory.
        binding.adView.loadAd(AdRequestFactory.buildAdRequest());
        return binding.getRoot();
    }
}
