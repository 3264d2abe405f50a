// Stand-in for a Google Mobile Ads internal (task run for an initialized adapter).
package gnss;

public class AdapterTaskRunnable implements Runnable {
    public AdapterTaskRunnable(AdapterInitTask task, AdRequestParams request, AdConfiguration config, AdapterInfo adapter,
            int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
