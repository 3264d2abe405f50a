// Stand-in for a measurement (Play services) internal (a session that runs service tasks).
package gnss;

public class ServiceSession {
    public boolean closed;

    public void reportException(Exception exc, boolean fatal, boolean allowRetry) {
    }
}
