/*
 * Holds the root of the shared titled-screen layout and resolves its back button and title text by
 * id.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.TextView;

import com.spintowin.R;

public final class ScreenBinding extends ViewBinding {
    public final View backButton;
    public final TextView titleText;

    ScreenBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
    }
}
