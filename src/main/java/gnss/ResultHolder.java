/*
 * Holds a pending result, and reads of it are synchronized on this holder.
 */
package gnss;

public final class ResultHolder extends PendingBase {
    public PendingValue result;

    public final synchronized PendingValue getResult() {
        return this.result;
    }

    public ResultHolder(int i) {
        super(i);
    }
}
