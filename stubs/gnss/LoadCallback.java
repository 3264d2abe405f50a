// Stand-in for a Google Mobile Ads internal (ad load callback).
package gnss;

public class LoadCallback {
    public final Object future;

    public LoadCallback(int kind, Object future) {
        this.future = future;
    }

    public void onFailed(int error) {
    }
}
