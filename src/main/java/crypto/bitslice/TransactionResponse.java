/*
 * Gson model for a reply that holds a status string and a data array of transaction entries. Each
 * entry has an id, text and creation date, all kept as strings.
 */
package crypto.bitslice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionResponse {

    /**
     * Gson fills this from the data key and leaves it null when the key is missing, so callers of
     * getTransactions must allow for null.
     */
    @SerializedName("data")
    private List<TransactionItem> transactions;

    @SerializedName("status")
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public List<TransactionItem> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<TransactionItem> transactions) {
        this.transactions = transactions;
    }

    public static final class TransactionItem {

        @SerializedName("text")
        private String text;

        @SerializedName("id")
        private String id;

        /**
         * created_date is kept as the raw string from the reply; nothing here parses it.
         */
        @SerializedName("created_date")
        private String createdDate;

        public final void setId(String id) {
            this.id = id;
        }

        public final void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public final String getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

        public final String getCreatedDate() {
            return this.createdDate;
        }

        public final void setText(String text) {
            this.text = text;
        }
    }
}
