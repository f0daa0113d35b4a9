/*
 * Holds the menu layout's root and resolves its nine item views by id in the constructor, so
 * callers read fields instead of repeating findViewById. An id absent from the inflated tree
 * leaves its field null, because findViewById returns null for it.
 */
package crypto.bitslice;

import android.view.View;

import com.spintowin.R;

public final class MenuLayoutBinding extends ViewBinding {
    public final View shareItem;
    public final View updateItem;
    public final View rateButton;
    public final View inviteItem;
    public final View logoutItem;
    public final View notificationItem;
    public final View walletItem;
    public final View profileItem;
    public final View termsItem;

    MenuLayoutBinding(View root) {
        super(root);
        shareItem = root.findViewById(R.id.share_item);
        updateItem = root.findViewById(R.id.update_item);
        rateButton = root.findViewById(R.id.rate_button);
        inviteItem = root.findViewById(R.id.invite_item);
        logoutItem = root.findViewById(R.id.logout_item);
        notificationItem = root.findViewById(R.id.notification_item);
        walletItem = root.findViewById(R.id.wallet_item);
        profileItem = root.findViewById(R.id.profile_item);
        termsItem = root.findViewById(R.id.terms_item);
    }
}
