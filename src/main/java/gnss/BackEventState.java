/*
 * Mutable holder of five public int fields and a per-instance LockHolder2.
 */
package gnss;

public final class BackEventState {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public final LockHolder2 internalState = new LockHolder2();
}
