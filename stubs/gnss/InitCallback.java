// Stand-in for the Maps SDK's OnMapsSdkInitializedCallback.
package gnss;

public final class InitCallback {
    public InitCallback(int kind) {
    }
}
