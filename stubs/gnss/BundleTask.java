// Stand-in for a Google Analytics measurement internal (task with a bundle).
package gnss;

import android.os.Bundle;

public class BundleTask implements Runnable {
    public BundleTask(MeasurementCore core, Bundle bundle, int kind) {
    }

    @Override
    public void run() {
    }
}
