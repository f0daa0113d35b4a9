/*
 * Gson model for a reply that holds a status string and a data array of users. Each user has a
 * name, a user id and a coin total, all kept as strings.
 */
package crypto.bitslice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {

    /**
     * Filled from the data key, and left null when that key is absent.
     */
    @SerializedName("data")
    private List<UserCoin> users;

    @SerializedName("status")
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public List<UserCoin> getUsers() {
        return users;
    }

    public void setUsers(List<UserCoin> users) {
        this.users = users;
    }

    public static final class UserCoin {

        @SerializedName("name")
        private String name ;

        @SerializedName("user_id")
        private String userId;

        /**
         * total_coin is a string here, so any arithmetic on it needs parsing by the caller.
         */
        @SerializedName("total_coin")
        private String totalCoin;

        public final void setTotalCoin(String totalCoin) {
            this.totalCoin = totalCoin;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getTotalCoin() {
            return this.totalCoin;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
