/*
 * Gives TitledFragment the earn title string to show.
 */
package crypto.bitslice;

import com.spintowin.R;

public final class EarnFragment extends TitledFragment {

    @Override
    int titleRes() {
        return R.string.earn_title;
    }
}
