// Stand-in for Play services' RuntimeRemoteException.
package gnss;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(Exception cause) {
        super(cause);
    }
}
