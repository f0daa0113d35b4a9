/*
 * Shared base of the plain titled screens: each subclass supplies only a string resource through
 * titleRes. onCreateView inflates the common screen layout, sets that title, and makes the back
 * button pop the activity's back stack.
 */
package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spintowin.R;

/**
 * A screen with its title and a back button that pops it off the activity's back stack.
 */
public abstract class TitledFragment extends Fragment {

    ScreenBinding binding;

    abstract int titleRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingUtil.inflate(inflater, R.layout.fragment_screen, container, false);

        // titleRes must return a string resource id, because the int overload of setText looks its
        // argument up as one.
        binding.titleText.setText(titleRes());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return binding.getRoot();
    }
}
