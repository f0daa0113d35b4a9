/*
 * Parses JSON with a plain Gson into the two response models. It checks that each getter returns
 * the value under its JSON key, such as created_date, user_id and total_coin, and that statuses
 * and counts stay strings.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class GsonModelsTest {

    @Test
    public void modelsReadTheirSerializedNames() {
        Gson gson = new Gson();
        TransactionResponse transactions = gson.fromJson("{\"status\":\"1\",\"data\":[{\"text\":\"Spin Bonus\","
                + "\"id\":\"42\",\"created_date\":\"2019-03-01 10:15:00\"}]}", TransactionResponse.class);
        assertEquals("1", transactions.getStatus());
        // The "data" array fills getTransactions here and getUsers below, one item per element.
        TransactionResponse.TransactionItem item = transactions.getTransactions().get(0);
        assertEquals("Spin Bonus", item.getText());
        assertEquals("42", item.getId());
        assertEquals("2019-03-01 10:15:00", item.getCreatedDate());

        UserListResponse users = gson.fromJson("{\"status\":\"0\",\"data\":[{\"name\":\"Asha\","
                + "\"user_id\":\"7\",\"total_coin\":\"1250\"}]}", UserListResponse.class);
        assertEquals("0", users.getStatus());
        UserListResponse.UserCoin user = users.getUsers().get(0);
        assertEquals("Asha", user.getName());
        assertEquals("7", user.getUserId());
        assertEquals("1250", user.getTotalCoin());
    }
}
