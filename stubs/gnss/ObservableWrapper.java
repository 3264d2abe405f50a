// Stand-in for Guava's Futures callback listener.
package gnss;

public class ObservableWrapper implements Runnable {
    public ObservableWrapper(ListenableFutureHolder future, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
