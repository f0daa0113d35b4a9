package crypto.bitslice;

/**
 * The history list for type "1": withdrawals.
 */
public final class RedeemHistoryFragment extends TransactionHistoryFragment {

    @Override
    String historyType() {
        return "1";
    }
}
