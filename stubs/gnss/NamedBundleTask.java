// Stand-in for a Google Analytics measurement internal (task with a name pair and a bundle).
package gnss;

import android.os.Bundle;

public class NamedBundleTask implements Runnable {
    public NamedBundleTask(MeasurementCore core, String first, String second, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
