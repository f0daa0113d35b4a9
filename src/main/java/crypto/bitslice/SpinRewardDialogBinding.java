/*
 * Holds the reward dialog's root and resolves by id its title, result image, result text, ad frame
 * and OK button. The typed fields let callers set the text and image and add views to the frame
 * without casts.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.spintowin.R;

public final class SpinRewardDialogBinding extends ViewBinding {
    public final TextView titleText;
    public final ImageView resultImage;
    public final TextView resultText;
    public final FrameLayout adFrame;
    public final View okButton;

    SpinRewardDialogBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.title_text);
        resultImage = root.findViewById(R.id.result_image);
        resultText = root.findViewById(R.id.result_text);
        adFrame = root.findViewById(R.id.ad_frame);
        okButton = root.findViewById(R.id.ok_button);
    }
}
