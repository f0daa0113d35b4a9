/*
 * A titled screen whose only content is the notification title string.
 */
package crypto.bitslice;

import com.spintowin.R;

public final class NotificationFragment extends TitledFragment {

    @Override
    int titleRes() {
        return R.string.notification_title;
    }
}
