// Stand-in for a Play services internal (GoogleApiClient.ConnectionCallbacks).
package gnss;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);
}
