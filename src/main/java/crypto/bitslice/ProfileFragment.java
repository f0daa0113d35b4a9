/*
 * A titled screen whose only content is the profile title string.
 */
package crypto.bitslice;

import com.spintowin.R;

public final class ProfileFragment extends TitledFragment {

    @Override
    int titleRes() {
        return R.string.profile_title;
    }
}
