/*
 * Holds a dialog layout's root and resolves by id its title, hint, ad frame, and watch-video and
 * OK buttons. adFrame is typed as FrameLayout, so a caller can add child views to it without a
 * cast.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spintowin.R;

public final class SpinGetDialogBinding extends ViewBinding {
    public final TextView titleText;
    public final View hintView;
    public final FrameLayout adFrame;
    public final View watchVideoButton;
    public final View okButton;

    SpinGetDialogBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.title_text);
        hintView = root.findViewById(R.id.hint_view);
        adFrame = root.findViewById(R.id.ad_frame);
        watchVideoButton = root.findViewById(R.id.watch_video_button);
        okButton = root.findViewById(R.id.ok_button);
    }
}
