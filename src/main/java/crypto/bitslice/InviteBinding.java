/*
 * Holds the invite layout's root and looks up its back button, link text and share button by id
 * once, when the binding is built.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.TextView;

import com.spintowin.R;

public final class InviteBinding extends ViewBinding {
    public final View backButton;
    public final TextView linkText;
    public final View shareButton;

    InviteBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        linkText = root.findViewById(R.id.link_text);
        shareButton = root.findViewById(R.id.share_button);
    }
}
