/*
 * Inflates the invite screen, shows the referral link stored under "share_url", and wires two
 * buttons: share sends that link as plain text through a chooser, and back pops the activity's
 * back stack. The link is read once per onCreateView, so a later change to the stored value shows
 * only when the view is next created.
 */
package crypto.bitslice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spintowin.R;

/**
 * Shows the referral link MainActivity stored as "share_url" and shares it as text.
 */
public final class InviteFragment extends Fragment {

    InviteBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingUtil.inflate(inflater, R.layout.fragment_invite, container, false);

        // A missing key reads as "", so the text view and the shared extra are then empty rather
        // than null.
        final String shareUrl = new PreferenceHelper(getActivity()).getString("share_url");
        binding.linkText.setText(shareUrl);

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                startActivity(Intent.createChooser(intent, getString(R.string.invite_chooser)));
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return binding.getRoot();
    }
}
