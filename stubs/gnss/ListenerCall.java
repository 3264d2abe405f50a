// Stand-in for a library internal (a call made on each listener).
package gnss;

public class ListenerCall {
    public ListenerCall(int kind, Object argument) {
    }
}
