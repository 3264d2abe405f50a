// Stand-in for a Guava internal (Futures.CallbackListener).
package gnss;

public class ListenerTask implements Runnable {
    public ListenerTask(ListenableFutureHolder future, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
