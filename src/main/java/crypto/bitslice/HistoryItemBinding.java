/*
 * Holds the three text views of one history list row, title, date and amount, each looked up by id
 * once when BindingUtil binds a root tagged layout/transaction_history_list_item.
 */
package crypto.bitslice;

import android.view.View;
import android.widget.TextView;

import com.spintowin.R;

public final class HistoryItemBinding extends ViewBinding {
    public final TextView titleText;
    public final TextView dateText;
    public final TextView amountText;

    HistoryItemBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.title_text);
        dateText = root.findViewById(R.id.date_text);
        amountText = root.findViewById(R.id.amount_text);
    }
}
