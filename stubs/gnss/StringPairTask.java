// Stand-in for a Google Analytics measurement internal (task with a string pair).
package gnss;

import android.app.Activity;

public class StringPairTask implements Runnable {
    public StringPairTask(MeasurementCore core, String first, String second, Object arg, int kind) {
    }

    public StringPairTask(MeasurementCore core, Activity activity, String first, String second) {
    }

    @Override
    public void run() {
    }
}
