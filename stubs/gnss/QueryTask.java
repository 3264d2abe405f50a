// Stand-in for a Google Analytics measurement internal (query task answering a result receiver).
package gnss;

public class QueryTask implements Runnable {
    public QueryTask(MeasurementCore core, ResultBundleReceiver receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
