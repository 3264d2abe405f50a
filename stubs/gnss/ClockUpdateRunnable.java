// Stand-in for a material internal (RadialViewGroup layout update task).
package gnss;

public final class ClockUpdateRunnable implements Runnable {
    public ClockUpdateRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
