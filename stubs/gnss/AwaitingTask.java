// Stand-in for a Google Analytics measurement internal (task answering a result receiver).
package gnss;

public class AwaitingTask implements Runnable {
    public AwaitingTask(MeasurementCore core, Object arg, ResultBundleReceiver receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
