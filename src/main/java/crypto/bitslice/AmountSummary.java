/*
 * Holds one labelled summary of amounts: a balance, a minimum amount, a fee, a total and a count.
 * Each is set and read through a plain setter and getter, with no checks and no derived values.
 */
package crypto.bitslice;

public final class AmountSummary {
    /**
     * The amount fields are boxed Double, so each stays null until its setter runs, while count
     * starts at 0.
     */
    String label;
    Double balance;
    Double minAmount;
    Double fee;
    Double total;
    int count;

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setBalance(Double balance) {
        this.balance = balance;
    }

    public final void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public final void setFee(Double fee) {
        this.fee = fee;
    }

    public final void setTotal(Double total) {
        this.total = total;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final Double getBalance() {
        return this.balance;
    }

    public final Double getMinAmount() {
        return this.minAmount;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Double getFee() {
        return this.fee;
    }

    public final Double getTotal() {
        return this.total;
    }
}
