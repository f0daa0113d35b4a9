/*
 * Holds the back button, list and ad view of the transaction history screen, found by id under a
 * root tagged layout/fragment_transacation_history; an id the root lacks leaves its field null.
 */
package crypto.bitslice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.gms.ads.AdView;

import com.spintowin.R;

public final class HistoryBinding extends ViewBinding {
    public final View backButton;
    public final RecyclerView recyclerView;
    public final AdView adView;

    HistoryBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        adView = root.findViewById(R.id.ad_view);
    }
}
