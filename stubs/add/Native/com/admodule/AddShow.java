// Stand-in for the app's backend module: the app's server can't be had, so the coin ledger is kept
// on the device, in a SharedPreferences file of its own, and handleCall answers, later on the main
// looper, with the JSON the server would send:
//   10004 balance; 10003 (title, amount) credit, a row of type "0";
//   10005 (type) that type's rows, newest first; 10006 (amount, number, method "0" PayPal,
//   "1" Paytm) withdrawal, a row of type "1". Any other code fails.
package add.Native.com.admodule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AddShow {
    private static final String LEDGER_FILE = "admodule_ledger";
    private static final String BALANCE = "balance";
    private static final String ROWS = "rows";

    private final Gson gson = new Gson();

    public void handleCall(Context context, int requestCode, Map<String, String> params, final ErrorListner listener) {
        SharedPreferences ledger = context.getSharedPreferences(LEDGER_FILE, Context.MODE_PRIVATE);
        final String response;
        switch (requestCode) {
            case 10004:
                response = balance(ledger);
                break;
            case 10003:
                response = credit(ledger, params.get("title"), params.get("amount"));
                break;
            case 10005:
                response = history(ledger, params.get("type"));
                break;
            case 10006:
                response = withdraw(ledger, params.get("amount"), params.get("number"), params.get("method"));
                break;
            default:
                response = null;
        }
        final int code = requestCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    listener.onLoaded(response);
                } else {
                    listener.onFailed("Unknown request code " + code);
                }
            }
        });
    }

    private String balance(SharedPreferences ledger) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_balance", plain(balanceOf(ledger)));
        return answer("1", "data", data);
    }

    private String credit(SharedPreferences ledger, String title, String amountText) {
        BigDecimal amount = positive(amountText);
        if (amount == null) {
            return answer("0", "msg", "Amount must be a positive number");
        }
        record(ledger, balanceOf(ledger).add(amount), "0", title, amount);
        return answer("1", "msg", plain(amount) + " coins added");
    }

    private String withdraw(SharedPreferences ledger, String amountText, String number, String method) {
        BigDecimal amount = positive(amountText);
        if (amount == null) {
            return answer("0", "msg", "Amount must be a positive number");
        }
        BigDecimal balance = balanceOf(ledger);
        if (amount.compareTo(balance) > 0) {
            return answer("0", "msg", "Amount is more than your balance of " + plain(balance));
        }
        String way = "0".equals(method) ? "PayPal" : "Paytm";
        record(ledger, balance.subtract(amount), "1", "Redeem to " + way + " " + number, amount);
        return answer("1", "msg", "Redeem request of " + plain(amount) + " coins to " + way + " " + number + " sent");
    }

    private String history(SharedPreferences ledger, String type) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : rowsOf(ledger)) {
            if (row.get("type").equals(type)) {
                row.remove("type");
                rows.add(0, row);
            }
        }
        return answer("1", "data", rows);
    }

    private void record(SharedPreferences ledger, BigDecimal balance, String type, String title, BigDecimal amount) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("title", title);
        row.put("amount", plain(amount));
        row.put("created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        List<Map<String, String>> rows = rowsOf(ledger);
        rows.add(row);
        ledger.edit().putString(BALANCE, plain(balance)).putString(ROWS, gson.toJson(rows)).apply();
    }

    private List<Map<String, String>> rowsOf(SharedPreferences ledger) {
        return gson.fromJson(ledger.getString(ROWS, "[]"), new TypeToken<List<Map<String, String>>>() {
        }.getType());
    }

    private static BigDecimal balanceOf(SharedPreferences ledger) {
        return new BigDecimal(ledger.getString(BALANCE, "0"));
    }

    /** The amount as a number above zero, or null when it is not one. */
    private static BigDecimal positive(String amountText) {
        try {
            BigDecimal amount = new BigDecimal(amountText.trim());
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
    }

    private String answer(String status, String key, Object value) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", status);
        json.put(key, value);
        return gson.toJson(json);
    }
}
