/*
 * Drives the main activity through the shared test base. Each test starts the activity, opens a
 * screen by clicking a main-screen button or a boom-menu entry, then checks texts, stored
 * preferences, started intents and the strings returned by backend(code). The helpers share the
 * field screen: open and menu set it from currentScreen after a click, view looks ids up inside
 * it, and back clicks its back button and records what is left. Some tests destroy the activity
 * while a bonus or withdrawal is still pending, then check that the balance change still reaches
 * the backend.
 */
package com.app.spintowin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.robinhood.ticker.TickerView;
import com.spintowin.R;

import crypto.bitslice.PrefKeys;
import crypto.bitslice.PreferenceHelper;
import crypto.bitslice.SpinFragment;
import crypto.bitslice.TransactionHistoryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The screens reached from the main screen, each opened by its button or boom-menu index. */
public class ScreensTest extends AppTestBase {
    /**
     * The fragment recorded by the last open, menu or back call; view reads ids from it, so one of
     * those must run first.
     */
    Fragment screen;

    /**
     * Clicks the button and records whatever currentScreen reports afterwards. It returns that
     * fragment so callers can check its class inline.
     */
    Fragment open(View button) {
        button.performClick();
        return screen = currentScreen();
    }

    /**
     * Opens the boom menu, then clicks the index-th BoomButton that find meets in the newest
     * dialog's view tree. In these tests 0 gives the wallet, 1 notifications, 3 the profile and 4
     * the terms.
     */
    Fragment menu(int index) {
        activity.mainBinding.menuButton.performClick();
        return open(find(latestDialog().getWindow().getDecorView(), BoomButton.class, index));
    }

    /**
     * Reads from the recorded screen's view. When back has left screen null, this throws a
     * NullPointerException.
     */
    View view(int id) {
        return screen.getView().findViewById(id);
    }

    /**
     * Looks in whichever dialog was shown most recently, such as the result dialog that follows a
     * spin.
     */
    static View inDialog(int id) {
        return latestDialog().findViewById(id);
    }

    /**
     * TickerView is read through its own getText. Any view that is neither a TickerView nor a
     * TextView fails the cast with a ClassCastException.
     */
    static String text(View view) {
        return view instanceof TickerView ? ((TickerView) view).getText() : ((TextView) view).getText().toString();
    }

    /**
     * Gives the simple class name of the fragment left after the back button, or null when none is
     * left, which the tests treat as being back on the main screen.
     */
    String back() {
        view(R.id.back_button).performClick();
        screen = currentScreen();
        return screen == null ? null : screen.getClass().getSimpleName();
    }

    @Test
    public void spinWithNoneLeftAsksThenUsesOneAndOkCreditsTheShownPrize() throws Exception {
        start();
        open(activity.mainBinding.spinButton);
        // With no spins stored, the spin button only shows the "No spins left." dialog instead of
        // spinning.
        view(R.id.spin_button).performClick();
        assertTrue(text(inDialog(R.id.title_text)).startsWith("No spins left."));
        inDialog(R.id.ok_button).performClick();
        PreferenceHelper prefs = new PreferenceHelper(activity);
        // Two spins are stored directly so the next click really spins; it spends one, leaving 1
        // in both the preference and the ticker.
        prefs.setInt(PrefKeys.SPIN_COUNT, 2);
        view(R.id.spin_button).performClick();
        assertEquals(1, prefs.getInt(PrefKeys.SPIN_COUNT));
        assertEquals("1", text(view(R.id.spin_count_ticker)));
        idle(5000); // both wheel animations, stepped by the window's frames
        String prize = text(inDialog(R.id.result_text));
        inDialog(R.id.ok_button).performClick();
        idle(100);
        assertEquals(prize, text(view(R.id.coin_ticker))); // balance was 0
        // The balance is matched as a quoted string: a prize of 15 must appear as
        // "current_balance":"15".
        assertTrue(backend(10004).contains("\"current_balance\":\"" + prize + "\""));
        // A Spin Bonus row is expected in the type 0 history exactly when the prize is not "0".
        assertEquals(!prize.equals("0"), backend(10005, "type", "0").contains("\"title\":\"Spin Bonus\""));
        ((SpinFragment) screen).addBonus(5, "Spin"); // then the app is closed while the bonus is pending
        // Destroying the activity right after addBonus must not lose the pending 5 coins: with a
        // prize of 15, the backend must end at 20.
        controller.pause().stop().destroy();
        idle(100);
        assertTrue(backend(10004).contains("\"current_balance\":\"" + (Integer.parseInt(prize) + 5) + "\""));
    }

    @Test
    public void rewardedVideoGivesTwoSpinsOnItsDialogsOk() throws Exception {
        start();
        open(activity.mainBinding.spinButton);
        view(R.id.video_button).performClick();
        idle(100);
        assertEquals("Now , You have rewarded 2 more spin.", text(inDialog(R.id.title_text)));
        inDialog(R.id.watch_video_button).performClick(); // another video before OK keeps the first's spins
        idle(100);
        inDialog(R.id.ok_button).performClick();
        // Two videos at 2 spins each, both confirmed by one OK, give the 4 checked here.
        assertEquals(4, new PreferenceHelper(activity).getInt(PrefKeys.SPIN_COUNT));
        assertEquals("4", text(view(R.id.spin_count_ticker)));
    }

    @Test
    public void inviteSharesTheStoredLinkThroughAChooser() throws Exception {
        start();
        PreferenceHelper prefs = new PreferenceHelper(activity);
        // The share link is not stored yet when start returns, so the test waits until the
        // preference is non-empty before reading it.
        waitFor(() -> !prefs.getString("share_url").isEmpty());
        String link = prefs.getString("share_url");
        open(activity.mainBinding.inviteButton);
        assertEquals(link, text(view(R.id.link_text)));
        view(R.id.share_button).performClick();
        // Share must start a chooser wrapping an ACTION_SEND intent whose text is the stored link.
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void earnNotificationProfileAndTermsOpenWithTheirTextAndBackReturns() {
        start();
        // Each opener returns the fragment it opened, so index i pairs openers, screens and texts.
        List<Supplier<Fragment>> openers = Arrays.asList(() -> open(activity.mainBinding.earnButton),
                () -> menu(1), () -> menu(3), () -> menu(4));
        String[] screens = {"EarnFragment", "NotificationFragment", "ProfileFragment", "TermsFragment"};
        String[] texts = {"Earn", "Notification", "Profile", activity.getString(R.string.terms_text)};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], openers.get(i).get().getClass().getSimpleName());
            assertEquals(texts[i], text(find(screen.getView(), TextView.class, 1))); // after the back button
            // A null result means back left no fragment, that is, each of these screens sits
            // directly on the main screen.
            assertNull(back());
        }
    }

    /**
     * Only children the RecyclerView has laid out are read, so rows not attached at the moment are
     * not counted.
     */
    List<String> rowTitles() {
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(text(list.getChildAt(i).findViewById(R.id.title_text)));
        return titles;
    }

    @Test
    public void walletShowsBalanceAndEachHistoryOnlyItsOwnRows() throws Exception {
        // Seeds one 25-coin bonus titled Test Bonus and one 5-coin redeem to 555 with method 1,
        // before the activity starts.
        backend(10003, "title", "Test Bonus", "amount", "25");
        backend(10006, "amount", "5", "number", "555", "method", "1");
        start();
        menu(0);
        assertEquals("20", text(view(R.id.coin_text)));
        view(R.id.transaction_history_button).performClick(); // back before the screen opens
        activity.onBackPressed();
        // A back press that comes before the history screen opens must leave no fragment at all,
        // not even the wallet.
        assertNull(currentScreen());
        menu(0);
        assertEquals("TransactionHistoryFragment", open(view(R.id.transaction_history_button)).getClass().getSimpleName());
        // Each history shows only its own kind: the bonus among transactions, and the redeem
        // titled "Redeem to Paytm 555".
        assertEquals(Arrays.asList("Test Bonus"), rowTitles());
        assertEquals("WalletFragment", back());
        assertEquals("RedeemHistoryFragment", open(view(R.id.redeem_history_button)).getClass().getSimpleName());
        assertEquals(Arrays.asList("Redeem to Paytm 555"), rowTitles());
        back();
        view(R.id.transaction_history_button).performClick(); // closed before the screen asks for its rows
        // Waits only until the fragment is attached, then destroys the activity and idles; the
        // test passes if finishing the late row request throws nothing.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TransactionHistoryFragment);
        controller.pause().stop().destroy();
        idle(1000);
    }

    /**
     * Fills both dialog fields and presses confirm. Callers pass blanks or spaces to reach each
     * validation message.
     */
    void submit(String number, String amount) {
        ((EditText) inDialog(R.id.input_field)).setText(number);
        ((EditText) inDialog(R.id.amount_field)).setText(amount);
        inDialog(R.id.confirm_button).performClick();
    }

    @Test
    public void redeemNowChecksItsFieldsAndSendsTheWithdrawal() throws Exception {
        backend(10003, "title", "Test Bonus", "amount", "100");
        start();
        menu(0);
        assertEquals("RedeemNowFragment", open(view(R.id.redeem_now_button)).getClass().getSimpleName());
        view(R.id.paypal_button).performClick();
        submit("", "10");
        assertEquals("Please enter email address", ShadowToast.getTextOfLatestToast());
        // The number is checked before the amount: "" with "10" gave the email message, while a
        // space-only amount gives the amount message.
        submit("me@example.com", " ");
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        // 500 is over the seeded balance of 100, so a dialog reports it rather than a toast.
        submit("me@example.com", "500");
        idle(100);
        assertEquals("Amount is more than your balance of 100", text(inDialog(R.id.title_text)));
        inDialog(R.id.confirm_button).performClick();
        view(R.id.paytm_button).performClick();
        submit(" ", "");
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        // 40 of the 100 coins is sent, so the backend balance must become 60.
        submit("555", "40");
        idle(100);
        assertEquals("Redeem request of 40 coins to Paytm 555 sent", text(inDialog(R.id.title_text)));
        assertTrue(backend(10004).contains("\"current_balance\":\"60\""));
        inDialog(R.id.confirm_button).performClick();
        view(R.id.paytm_button).performClick();
        submit("555", "10"); // then the app is closed while the withdrawal is pending
        controller.pause().stop().destroy();
        idle(100);
        // The withdrawal submitted just before destroy must still land: 60 minus 10 gives 50.
        assertTrue(backend(10004).contains("\"current_balance\":\"50\""));
    }
}
