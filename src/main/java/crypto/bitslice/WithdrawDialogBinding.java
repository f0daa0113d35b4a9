/*
 * Holds the withdraw dialog's root and resolves by id a title, two editable fields, an extra view,
 * an ad frame, and cancel, confirm and submit buttons. submitButton is typed as TextView, unlike
 * the other buttons, so its label can be changed directly. The assignment throws
 * ClassCastException if the layout's view is not one.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spintowin.R;

public final class WithdrawDialogBinding extends ViewBinding {
    public final TextView titleText;
    public final EditText inputField;
    public final EditText amountField;
    public final View extraField;
    public final FrameLayout adFrame;
    public final View cancelButton;
    public final View confirmButton;
    public final TextView submitButton;

    WithdrawDialogBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.title_text);
        inputField = root.findViewById(R.id.input_field);
        amountField = root.findViewById(R.id.amount_field);
        extraField = root.findViewById(R.id.extra_field);
        adFrame = root.findViewById(R.id.ad_frame);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
