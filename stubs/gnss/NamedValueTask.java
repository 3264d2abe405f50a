// Stand-in for a Google Analytics measurement internal (task with a name pair and a value).
package gnss;

public class NamedValueTask implements Runnable {
    public NamedValueTask(MeasurementCore core, String first, String second, Object value) {
    }

    public NamedValueTask(MeasurementCore core, String first, String second, boolean flag, ResultBundleReceiver receiver) {
    }

    @Override
    public void run() {
    }
}
