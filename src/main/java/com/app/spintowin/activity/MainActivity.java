/*
 * Runs the home screen of a coin-reward app. Buttons and a boom menu lead to other screens, and
 * most of them first load an interstitial ad; the next screen opens when that ad closes or fails
 * to load. Fragments go into one container and are added to the back stack. The coin balance is
 * fetched from the backend on create and again each time a fragment is destroyed, saved under
 * "coin" and shown on screen. Other flows cover a timed rating bonus, a lucky-box reward moment,
 * an update prompt, an exit confirmation followed by an ad, and a referral link shortened in the
 * background.
 */
package com.app.spintowin.activity;

import crypto.bitslice.ActivityMainBinding;
import crypto.bitslice.AdRequestFactory;
import crypto.bitslice.AppConstants;
import crypto.bitslice.BaseActivity;
import crypto.bitslice.BindingUtil;
import crypto.bitslice.Destination;
import crypto.bitslice.EarnFragment;
import crypto.bitslice.InviteFragment;
import crypto.bitslice.MenuLayoutBinding;
import crypto.bitslice.NotificationFragment;
import crypto.bitslice.PoptartHost;
import crypto.bitslice.PreferenceHelper;
import crypto.bitslice.ProfileFragment;
import crypto.bitslice.SpinFragment;
import crypto.bitslice.TermsFragment;
import crypto.bitslice.WalletFragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Util;
import com.spintowin.R;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.Poptart;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener so that every item in the menu dialog shares the one onClick
 * handler below.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in onCreate before any network callback can run, because the balance callback writes
     * to coinText.
     */
    ActivityMainBinding mainBinding;

    /**
     * Kept in a field so the dialog's own Ok listener can dismiss it. It is replaced each time a
     * lucky-box moment comes back without a reward.
     */
    private AlertDialog noLuckyDialog;
    /**
     * Null until the first "Rate Now". Each start overwrites the reference, so onResume and
     * onDestroy cancel only the latest timer.
     */
    private CountDownTimer rateTimer;
    private PreferenceHelper sessionManager;
    /**
     * Set by showMenuDialog and dismissed in onClick when still showing.
     */
    Dialog dialog;
    /**
     * Built in onCreate before UrlShortenTask starts. The task reads it on its background thread.
     */
    String shareLink;

    // The rate bonus is paid only if the timer runs out before the activity resumes.
    private void startRateTimer(long millis) {
        // Ticks every 1000 ms, but onTick does nothing; only the end of the whole delay matters.
        rateTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // awardBonus appends " Bonus", so the backend receives the title "Rateus Bonus"
                // and the amount "100.0".
                awardBonus(100, "Rateus");
            }
        }.start();
    }

    /**
     * Uses the target only for its runtime class. The system creates a fresh instance of that
     * activity 500 ms later, so any state set on the passed object is not carried over.
     */
    private void launchActivityDelayed(final Destination target) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, target.getClass()));
            }
        }, 500);
    }

    /**
     * Shows a spinner, then loads a new interstitial on every call. When launchActivity is true,
     * the target must be a Destination; otherwise it must be a Fragment. Any other type fails with
     * a ClassCastException inside the ad callback.
     */
    private void showInterstitialThen(final boolean launchActivity, final Object target) {
        final SpotsDialog loadingDialog = new SpotsDialog(this, R.style.Custom);
        loadingDialog.show();
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.app_interstitial_ad_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The spinner was already dismissed in onAdLoaded, so closing the ad only needs to
                // navigate.
                if (launchActivity) {
                    launchActivityDelayed((Destination) target);
                } else {
                    replaceFragmentDelayed((Fragment) target);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load still navigates, so the user is not left on the spinner with
                // nowhere to go.
                loadingDialog.dismiss();
                if (launchActivity) {
                    launchActivityDelayed((Destination) target);
                } else {
                    replaceFragmentDelayed((Fragment) target);
                }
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
                // Dismisses the spinner before showing the ad so the spinner is gone when the ad
                // closes.
                loadingDialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        // Loading is asynchronous. All later steps, including navigation, happen only from the
        // listener callbacks above.
        interstitialAd.loadAd(AdRequestFactory.buildAdRequest());
    }

    /**
     * Builds one labelled round button with a transparent fill, with zero shadow offset and
     * radius. Its position among the addBuilder calls decides the index passed to setAction.
     */
    private BoomButtonBuilder buildMenuButton(String text, int imageRes) {
        return new TextOutsideCircleButton.Builder().normalImageRes(imageRes).normalText(text).shadowColor(Color.parseColor("#ffffff")).shadowOffsetX(0).shadowOffsetY(0).shadowRadius(Util.dp2px(0.0f)).shadowCornerRadius(Util.dp2px(0.0f)).shadowColor(Color.parseColor("#ee000000")).rippleEffect(true).normalColorRes(R.color.transparent).highlightedColor(Color.BLUE).highlightedColorRes(R.color.colorAccent);
    }

    /**
     * Reward popup failures and results are ignored here, so a failed popup shows nothing further.
     */
    @Override
    public void onPoptartFailed(PoptartHost host, Exception exc) {
    }

    @Override
    public void onPoptartResult(PoptartHost host, Poptart poptart, Exception exc) {
    }

    /**
     * Checks asynchronously whether a newer release exists. If it does, it shows a dialog that
     * can't be cancelled, with the release notes; "Update Now" opens the store listing. Failures
     * of the check are ignored silently.
     */
    private void checkForUpdates() {
        new AppUpdaterUtils(this).withListener(new AppUpdaterUtils.UpdateListener() {
            @Override
            public void onSuccess(Update update, Boolean isUpdateAvailable) {
                if (isUpdateAvailable) {
                    String releaseNotes = update.getReleaseNotes();
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("Update available").setMessage("" + releaseNotes).setCancelable(false).setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            openPlayStore();
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }

            @Override
            public void onFailed(AppUpdaterError error) {
            }
        }).start();
    }

    // Opens the store app, falling back to the web page when no store app is installed.
    private void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // NO_HISTORY keeps the store screen out of the history stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in its own task instead of this app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The web fallback carries none of the flags above and opens in whatever app handles
            // the http link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Shows the menu layout in a full-screen dialog with a transparent background and a 0.9 dim.
     * Every item only dismisses the dialog through onClick.
     */
    private void showMenuDialog() {
        dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().dimAmount = 0.9f;
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        View menuView = LayoutInflater.from(this).inflate(R.layout.menu_layout, null);
        final MenuLayoutBinding menuBinding = BindingUtil.bind(menuView);
        // The item listeners are attached 700 ms after the dialog is set up, so taps made before
        // that do nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                menuBinding.shareItem.setOnClickListener(MainActivity.this);
                menuBinding.updateItem.setOnClickListener(MainActivity.this);
                menuBinding.rateButton.setOnClickListener(MainActivity.this);
                menuBinding.inviteItem.setOnClickListener(MainActivity.this);
                menuBinding.logoutItem.setOnClickListener(MainActivity.this);
                menuBinding.notificationItem.setOnClickListener(MainActivity.this);
                menuBinding.walletItem.setOnClickListener(MainActivity.this);
                menuBinding.profileItem.setOnClickListener(MainActivity.this);
                menuBinding.termsItem.setOnClickListener(MainActivity.this);
            }
        }, 700);
        dialog.setContentView(menuView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Sends request code 10004 with no parameters. For a reply such as
     * {"status":"1","data":{"current_balance":"250"}}, it stores "250" under "coin" and shows 250.
     * Any other status, a failure or bad JSON leaves the displayed balance as it was.
     */
    private void fetchCoinBalance() {
        new AddShow().handleCall(this, 10004, new HashMap<>(), new ErrorListner() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onLoaded(String success) {
                try {
                    JSONObject json = new JSONObject(success);
                    if (json.getString("status").equals("1")) {
                        String balance = json.getJSONObject("data").getString("current_balance");
                        sessionManager.setString("coin", balance);
                        // The displayed text is read back from preferences, so screen and storage
                        // stay in step.
                        mainBinding.coinText.setText("" + sessionManager.getString("coin"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The confirmation is posted 100 ms later on a Handler. "Yes" goes on to the exit ad, and "No"
     * just closes the dialog.
     */
    private void confirmExit() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("Alert..!");
                    builder.setMessage("Are you sure want to exit?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showExitAd();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike showInterstitialThen, the spinner stays up until the ad closes or fails to load.
     * Either outcome leads to the exit screen.
     */
    private void showExitAd() {
        try {
            final SpotsDialog exitDialog = new SpotsDialog(this);
            exitDialog.show();
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.app_interstitial_ad_id));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    exitDialog.dismiss();
                    startExitActivity();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    exitDialog.dismiss();
                    startExitActivity();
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
                    interstitialAd.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
            interstitialAd.loadAd(AdRequestFactory.buildAdRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 400 ms, opens the exit screen, then finishes this activity so that going back from the
     * exit screen does not return here.
     */
    private void startExitActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, ExitActivity.class));
                finish();
            }
        }, 400);
    }

    // Indexes follow the order in which the boom menu buttons are added in onCreate.
    private void setAction(int index) {
        // Indexes 2 ("Rate us") and 5 ("Check Update") both open the store directly. This path
        // starts no rate timer, so no rating bonus is paid from the menu.
        if (index == 0) {
            showInterstitialThen(false, new WalletFragment());
        } else if (index == 1) {
            showInterstitialThen(false, new NotificationFragment());
        } else if (index == 2) {
            openPlayStore();
        } else if (index == 3) {
            showInterstitialThen(false, new ProfileFragment());
        } else if (index == 4) {
            showInterstitialThen(false, new TermsFragment());
        } else if (index == 5) {
            openPlayStore();
        } else if (index == 6) {
            showInterstitialThen(false, new InviteFragment());
        } else if (index == 7) {
            // Preferences are cleared before the login screen starts, and this activity finishes
            // so back cannot return to the logged-in home.
            sessionManager.clearData(this);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With no fragment on the back stack, back asks for exit confirmation. Otherwise the
        // default handling pops the top fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            confirmExit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come first, because every listener below is attached to views from this binding.
        mainBinding = BindingUtil.setContentView(this, R.layout.activity_main);
        sessionManager = new PreferenceHelper(this);
        mainBinding.spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialThen(false, new SpinFragment());
            }
        });
        mainBinding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instance is created only so its class can be launched; passing true casts it
                // to Destination.
                showInterstitialThen(true, new PlayCheckActivity());
            }
        });
        mainBinding.luckyBoxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerKiipMoment(AppConstants.LUCKY_BOX_MOMENT);
            }
        });
        mainBinding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses menu index 6, so this button and the "Invite" menu entry behave the same
                // way.
                setAction(6);
            }
        });
        mainBinding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainBinding.boomMenu.boom();
            }
        });
        mainBinding.earnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialThen(false, new EarnFragment());
            }
        });
        // The eight builders give indexes 0 to 7, matching the branches of setAction.
        mainBinding.boomMenu.addBuilder(buildMenuButton("Wallet", R.drawable.menu_wallet));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Notification", R.drawable.menu_notification));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Rate us", R.drawable.menu_rate));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Profile", R.drawable.menu_profile));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Terms & Cond.", R.drawable.menu_tnc));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Check Update", R.drawable.menu_check_updt));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Invite", R.drawable.menu_invite_earn));
        mainBinding.boomMenu.addBuilder(buildMenuButton("Logout", R.drawable.menu_logout));
        mainBinding.boomMenu.setDimColor(Color.parseColor("#ba000000"));
        mainBinding.boomMenu.setBackPressListened(true);
        mainBinding.boomMenu.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                setAction(index);
            }

            @Override
            public void onBackgroundClick() {
            }

            @Override
            public void onBoomWillShow() {
            }

            @Override
            public void onBoomDidShow() {
            }

            @Override
            public void onBoomWillHide() {
            }

            @Override
            public void onBoomDidHide() {
            }
        });
        // The balance fetch, banner ad load and update check all start here without waiting for
        // each other.
        fetchCoinBalance();
        mainBinding.adView.loadAd(AdRequestFactory.buildAdRequest());
        checkForUpdates();
        // Any fragment being destroyed, such as one popped off the back stack, triggers a balance
        // refresh, so coins earned on that screen show on return. The false argument leaves out
        // child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                super.onFragmentDestroyed(manager, fragment);
                fetchCoinBalance();
            }
        }, false);
        // For package p and user id 42, the link becomes …/details?id=p&referrer=42. The user id
        // comes from preferences set elsewhere.
        this.shareLink = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()).buildUpon().appendQueryParameter("referrer", this.sessionManager.getString("user_id")).build().toString();
        // The shortened link is saved under "share_url" once the background request succeeds;
        // shareLink itself is never changed.
        new UrlShortenTask().execute();
        // Asks before sending the user to the store. Choosing "Rate Now" starts the 20-second
        // bonus timer and then opens the store listing.
        mainBinding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Rate us");
                builder.setMessage("Rate this app and earn 100 coin ?");
                builder.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The timer starts before the store opens, so leaving the app begins the
                        // 20 s countdown. Returning sooner cancels it in onResume.
                        startRateTimer(20000);
                        openPlayStore();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending timer so awardBonus is not called after the activity is gone.
        if (rateTimer != null) {
            rateTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume after onCreate, when rateTimer is still null, so the
        // null check is needed.
        if (rateTimer != null) {
            rateTimer.cancel();
        }
    }

    /**
     * Receives clicks from the menu dialog items. No item carries out its own action here; each
     * click only closes the dialog.
     */
    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * After 500 ms, replaces the container content with a slide animation and adds the transaction
     * to the back stack under the fragment's class name. Back therefore returns to the previous
     * screen, and the popped fragment's destruction triggers a balance refresh.
     */
    private void replaceFragmentDelayed(final Fragment nextScreen) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out).replace(R.id.frame_container, nextScreen).addToBackStack(nextScreen.getClass().getName()).commit();
            }
        }, 500);
    }

    /**
     * Shows a spinner, sets the reward SDK's user id from preferences, then records the named
     * moment. The callback either shows a reward popup or tells the user to try again.
     */
    public void triggerKiipMoment(final String name) {
        final SpotsDialog spotsDialog = new SpotsDialog(this, R.style.Custom);
        try {
            if (!spotsDialog.isShowing()) {
                spotsDialog.show();
            }
            // The value is fixed at 1.0, so saveMoment is always called with a value.
            Double momentValue = Double.valueOf(1.0);
            Kiip.getInstance().setUserId("" + sessionManager.getString("user_id"));
            Kiip.Callback callback = new Kiip.Callback() {
                @Override
                public void onFinished(Kiip kiip, Poptart poptart) {
                    if (spotsDialog != null && spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    // A non-null result is handed to showPoptart and the method returns early. A
                    // null result means no reward is available, and the dialog below is shown
                    // instead.
                    if (poptart != null) {
                        showPoptart(poptart);
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("No Lucky Box...");
                    builder.setMessage("Please Try after few second !!");
                    builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            noLuckyDialog.dismiss();
                        }
                    });
                    // Assigned before show so the Ok listener can dismiss this exact dialog.
                    noLuckyDialog = builder.create();
                    noLuckyDialog.show();
                }

                @Override
                public void onFailed(Kiip kiip, Exception exception) {
                    if (spotsDialog != null && spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    // An SDK failure only shows a toast; nothing is retried.
                    Toast.makeText(MainActivity.this, "Please Try after few second !!", Toast.LENGTH_SHORT).show();
                }
            };
            if (momentValue == null) {
                Kiip.getInstance().saveMoment(name, callback);
            } else {
                Kiip.getInstance().saveMoment(name, momentValue.doubleValue(), callback);
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid moment_value", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends request code 10003 with the title plus " Bonus" and the amount from String.valueOf, so
     * awardBonus(100, "Rateus") sends "Rateus Bonus" and "100.0". The spinner is dismissed on
     * either outcome. The server's message is shown as a toast.
     */
    public void awardBonus(final double bonus, String title) {
        final SpotsDialog spotsDialog = new SpotsDialog(this, R.style.Custom);
        spotsDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("title", title + " Bonus");
        params.put("amount", String.valueOf(bonus));
        new AddShow().handleCall(this, 10003, params, new ErrorListner() {
            @Override
            public void onFailed(String msg) {
                if (spotsDialog != null && spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                // On failure the message from the call is shown and the balance is not refreshed.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onLoaded(String success) {
                if (spotsDialog != null && spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                try {
                    JSONObject json = new JSONObject(success);
                    if (json.getString("status").equals("1")) {
                        Toast.makeText(MainActivity.this, "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after any reply from the server, even one that could not be parsed, so the
                // displayed coins match the server.
                fetchCoinBalance();
            }
        });
    }

    // Shortens the referral share link and stores the result as "share_url".
    @SuppressLint("StaticFieldLeak")
    final class UrlShortenTask extends AsyncTask<String, Void, Void> {

        /**
         * Runs off the main thread. It posts {"longUrl": shareLink} as JSON to the endpoint named
         * by the system property "urlshortener.endpoint", or to the default URL when the property
         * is unset.
         */
        @Override
        protected Void doInBackground(String... params) {
            OkHttpClient okHttpClient = new OkHttpClient();
            String body = "{\"longUrl\": \"" + shareLink + "\"}";
            Request request = new Request.Builder().url(System.getProperty("urlshortener.endpoint", "https://www.googleapis.com/urlshortener/v1/url?key=YOUR_API_KEY")).post(RequestBody.create(MediaType.parse("application/json"), body)).addHeader("content-type", "application/json").addHeader("cache-control", "no-cache").addHeader("postman-token", "0b120074-6866-6fc6-cd4d-1b7ed4edbd5b").build();
            try {
                Response response = okHttpClient.newCall(request).execute();
                try {
                    // If the reply has no "id" field, getString throws, the catch below prints the
                    // error, and "share_url" is left unchanged.
                    String shortUrl = new JSONObject(response.body().string()).getString("id");
                    if (shortUrl == null) {
                        new UrlShortenTask().execute();
                    } else {
                        sessionManager.setString("share_url", shortUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The task produces no result and has no onPostExecute, so all of its work ends in the
            // background thread.
            return null;
        }
    }
}
