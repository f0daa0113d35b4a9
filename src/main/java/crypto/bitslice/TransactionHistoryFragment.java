/*
 * Shows a list of history entries in a RecyclerView under a back button and a banner ad.
 * onCreateView sets up the list, then after a short delay loadHistory makes the AddShow call for
 * the history type. It parses the JSON reply with Gson into a HistoryResponse and swaps its items
 * into the items list that HistoryAdapter reads from. The adapter and the fragment share that one
 * list, so each change to it must be followed by a notifyDataSetChanged call. A native ad loader
 * that fills a given container with an app-install or content ad is also defined here.
 */
package crypto.bitslice;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.gson.Gson;
import com.spintowin.R;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryFragment extends Fragment {

    HistoryBinding binding;
    HistoryAdapter adapter;
    /**
     * Backing list for HistoryAdapter; it starts empty, so the list first shows no rows, and
     * loadHistory replaces its contents on each successful reply.
     */
    ArrayList<HistoryResponse.HistoryItem> items = new ArrayList<>();

    /**
     * Asks for one native ad under the app's native ad unit id. Whichever format arrives, app
     * install or content, goes into container, in the small or full layout chosen by isSmall.
     */
    private void loadNativeAd(final Context context, final boolean isSmall, final FrameLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(context
                , context.getResources().getString(R.string.app_native_ad_id));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                NativeAppInstallAdView adView;

                if (isSmall)
                    adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_small, null);
                else
                    adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                NativeAdBinder.populateAppInstallAdView(ad, adView);
                // Clearing first keeps only the latest ad in the container if more than one loads.
                container.removeAllViews();
                container.addView(adView);

            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                NativeContentAdView adView;

                if (isSmall)
                    adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content_small, null);
                else
                    adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);

                NativeAdBinder.populateContentAdView(ad, adView);
                container.removeAllViews();
                container.addView(adView);
            }
        });

        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only shows a toast with the error code; container keeps whatever
                // it held.
                Toast.makeText(context, "Failed to load native ad: "
                        + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder()
                .addTestDevice("AEBD57A9CD99AD82560C6EDA4B1C16283").build());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before setupList, which reads its recyclerView, backButton and
        // adView.
        binding = BindingUtil.inflate(inflater, R.layout.fragment_transacation_history, container, false);

        setupList();

        // The history request starts 300 ms after the view is returned, not inside onCreateView.
        // The list and back button are already set up by then. A screen left before then asks
        // for nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    loadHistory();
                }
            }
        }, 300);

        return binding.getRoot();
    }

    /**
     * Creates the adapter over the shared items list, attaches it with a vertical linear layout,
     * wires the back button to pop the back stack and loads the banner ad.
     */
    private void setupList() {
        adapter = new HistoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.adView.loadAd(AdRequestFactory.buildAdRequest());
    }

    /**
     * The history type asked for: "0" for transactions.
     */
    String historyType() {
        return "0";
    }

    /**
     * Shows a spinner, then asks for history of historyType(). The spinner is dismissed first on both
     * failure and success. On failure the list keeps its previous contents.
     */
    private void loadHistory() {

        final SpotsDialog dialog = new SpotsDialog(getActivity(), R.style.Custom);
        dialog.show();
        Map<String, String> parameters = new HashMap<>();
        // The type parameter comes from historyType, so a subclass that overrides it asks for a
        // different kind of history through the same flow.
        parameters.put("type", historyType());

        new AddShow().handleCall(getActivity(), 10005, parameters, new ErrorListner() {
            @Override
            public void onFailed(String error) {
                // Both callbacks check isShowing before dismissing, so a dialog that is already
                // gone is not dismissed again.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onLoaded(String response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // throws JSONException when the response is not valid JSON
                    new JSONObject(response);

                    Gson gson = new Gson();

                    final HistoryResponse historyResponse = gson.fromJson(response,
                            HistoryResponse.class);

                    // Clearing before adding replaces the old rows rather than appending to them,
                    // so repeated loads never duplicate entries.
                    items.clear();
                    items.addAll(historyResponse.getItems());
                    // The adapter holds no copy of the data, so this full refresh is what makes
                    // the new rows appear.
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged; the dialog is already
                    // dismissed and the list keeps its previous rows.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Binds each entry of the shared items list to one row of transaction_history_list_item, using
     * a single view type.
     */
    final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.transaction_history_list_item, parent, false);
            return new HistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            // Title, created date and amount are set as text straight from the item, with no
            // formatting.
            viewHolder.binding.titleText.setText(items.get(position).getTitle());
            viewHolder.binding.dateText.setText(items.get(position).getCreatedDate());
            viewHolder.binding.amountText.setText(items.get(position).getAmount());
        }

        @Override
        public int getItemCount() {
            // The row count follows items directly, so it is only correct once
            // notifyDataSetChanged has been called after a change.
            return items.size();
        }

        /**
         * Holds the row's binding so onBindViewHolder can set the three text views without looking
         * them up again.
         */
        final class HistoryViewHolder extends RecyclerView.ViewHolder {

            HistoryItemBinding binding;

            public HistoryViewHolder(View itemView) {
                super(itemView);
                this.binding = BindingUtil.bind(itemView);
            }
        }
    }
}
