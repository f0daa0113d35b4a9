/*
 * Shows the terms screen from the fragment_tnc layout, with a back button that pops the fragment
 * back stack and a banner ad loaded as the view is created.
 */
package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spintowin.R;

public final class TermsFragment extends Fragment {

    TermsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingUtil.inflate(inflater, R.layout.fragment_tnc, container, false);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to whatever screen pushed this one onto the back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.adView.loadAd(AdRequestFactory.buildAdRequest());

        return binding.getRoot();
    }

}
