package crypto.bitslice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the history answer (request 10005): the "data" array maps to items. Fields absent
 * from the JSON stay null.
 */
public class HistoryResponse {

    @SerializedName("data")
    private List<HistoryItem> items;

    public List<HistoryItem> getItems() {
        return items;
    }

    public static final class HistoryItem {

        @SerializedName("title")
        private String title;

        @SerializedName("amount")
        private String amount;

        @SerializedName("created_date")
        private String createdDate;

        public final String getTitle() {
            return this.title;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getCreatedDate() {
            return this.createdDate;
        }
    }
}
