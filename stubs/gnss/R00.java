// Stand-in for a Play services internal (connection failed listener).
package gnss;

public interface R00 {
    void onConnectionFailed(pd result);
}
