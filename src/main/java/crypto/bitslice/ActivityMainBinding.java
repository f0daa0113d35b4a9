/*
 * Holds the views of the main activity layout, each looked up once by id under the given root.
 * BindingUtil builds it when a root carries the tag layout/activity_main. A field is null when the
 * root has no view with that id, because findViewById returns null then. The fields are final, so
 * views added under the root later are not picked up.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.nightonke.boommenu.BoomMenuButton;

import com.spintowin.R;

public final class ActivityMainBinding extends ViewBinding {
    public final TextView coinText;
    public final View spinButton;
    public final View playButton;
    public final View luckyBoxButton;
    public final View inviteButton;
    public final View menuButton;
    public final View earnButton;
    public final View rateButton;
    public final BoomMenuButton boomMenu;
    public final AdView adView;

    /**
     * Package-private, so callers get it through BindingUtil's tag switch rather than by
     * constructing it.
     */
    ActivityMainBinding(View root) {
        super(root);
        coinText = root.findViewById(R.id.coin_text);
        spinButton = root.findViewById(R.id.spin_button);
        playButton = root.findViewById(R.id.play_button);
        luckyBoxButton = root.findViewById(R.id.lucky_box_button);
        inviteButton = root.findViewById(R.id.invite_button);
        menuButton = root.findViewById(R.id.menu_button);
        earnButton = root.findViewById(R.id.earn_button);
        rateButton = root.findViewById(R.id.rate_button);
        boomMenu = root.findViewById(R.id.boom_menu);
        adView = root.findViewById(R.id.ad_view);
    }
}
