// Stand-in for a Google Analytics measurement internal (task with a string).
package gnss;

public class StringTask implements Runnable {
    public StringTask(MeasurementCore core, String value, int kind) {
    }

    @Override
    public void run() {
    }
}
