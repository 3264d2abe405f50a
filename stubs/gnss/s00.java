// Stand-in for a Play services internal (API client connection state).
package gnss;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class s00 {
    public ConnectionCallbacks g;
    public pd l;
    public boolean m;
    public final Lock n = new ReentrantLock();

    /** Handles the connection result in l. */
    public static void h(s00 state) {
    }

    /** Reports a resumed connection. */
    public static void g(s00 state, int cause, boolean flag) {
    }
}
