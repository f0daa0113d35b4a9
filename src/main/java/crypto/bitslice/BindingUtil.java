/*
 * Sets or inflates a layout and returns a typed view binding chosen by the tag on the root view.
 * setContentView and inflate both end in bind, which casts the result of the tag switch to
 * whatever type the caller assigns it to. A layout paired with the wrong binding type therefore
 * fails at the caller as a ClassCastException, not inside this class.
 */
package crypto.bitslice;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a layout's views by the tag on its root ("layout/NAME"), in place of generated data binding.
 */
public final class BindingUtil {

    public static <T extends ViewBinding> T setContentView(Activity activity, int layout) {
        activity.setContentView(layout);
        // The first child of the content frame is the root just set by setContentView, so its tag
        // picks the binding.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }

    public static <T extends ViewBinding> T inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach) {
        // Inflating without attaching returns the root itself rather than the parent; when attach
        // is true the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> T bind(View root) {
        // T is inferred from the caller's assignment, so a layout bound to the wrong type throws
        // ClassCastException where the result is assigned.
        return (T) create(root);
    }

    private static ViewBinding create(View root) {
        // String.valueOf turns a missing tag into "null", which falls through to default instead
        // of throwing a NullPointerException in the switch.
        switch (String.valueOf(root.getTag())) {
            case "layout/activity_main":
                return new ActivityMainBinding(root);
            case "layout/menu_layout":
                return new MenuLayoutBinding(root);
            case "layout/fragment_spin":
                return new SpinFragmentBinding(root);
            case "layout/spin_get_dialog":
                return new SpinGetDialogBinding(root);
            case "layout/spin_reward_dialog":
                return new SpinRewardDialogBinding(root);
            case "layout/fragment_redeem_now":
                return new RedeemNowBinding(root);
            case "layout/withdraw_dialog":
                return new WithdrawDialogBinding(root);
            case "layout/fragment_wallet":
                return new WalletBinding(root);
            case "layout/fragment_transacation_history":
                return new HistoryBinding(root);
            case "layout/transaction_history_list_item":
                return new HistoryItemBinding(root);
            case "layout/fragment_tnc":
                return new TermsBinding(root);
            case "layout/fragment_screen":
                return new ScreenBinding(root);
            case "layout/fragment_invite":
                return new InviteBinding(root);
            default:
                // An untagged layout, or one whose tag has no case, fails here with that tag in
                // the message.
                throw new IllegalArgumentException("No binding for view tag " + root.getTag());
        }
    }
}
