/*
 * Background task that, on each run, scrolls a target by one even share of its remaining distance
 * and advances a 250 ms position animation, then sleeps 15 ms. It stays active while steps remain
 * or the animation runs, and it runs at above-normal priority.
 */
package gnss;

public final class SmoothScrollTask extends BackgroundTask {

    public final ScrollTarget target;
    public boolean animating;
    public double startValue;
    public double delta;
    public long startTime;
    public long endTime;
    public int stepsRemaining;


    public SmoothScrollTask(ScrollTarget target) {
        this.target = target;
    }


    @Override
    public void run() throws InterruptedException {
        if (stepsRemaining != 0) {
            double x = CommonUtil.horizontal(target.distanceX, 0L);
            double y = CommonUtil.vertical(target.distanceY, 0L);
            // The remaining distance is split evenly over the steps left: x 90 with 3 steps gives
            // dx 30, then 2 steps share what remains.
            double dx = Math.abs(0.0 - x) / stepsRemaining;
            double dy = Math.abs(0.0 - y) / stepsRemaining;
            dx *= Math.signum(x - 0.0);
            dy *= Math.signum(y - 0.0);
            --stepsRemaining;
            target.scrollBy(dx, dy, (byte) 0, true);
        }
        if (animating) {
            // Once endTime passes, the position snaps to startValue plus the full delta and the
            // target's listener is cleared.
            if (System.currentTimeMillis() >= endTime) {
                animating = false;
                target.setPosition(delta * 1.0f + startValue);
                target.setListener(null);
            } else {
                // The fraction is elapsed time over 250 ms, so 125 ms elapsed moves the position
                // half of delta past startValue.
                float fraction = (System.currentTimeMillis() - startTime) / 250.0f;
                target.setPosition(delta * fraction + startValue);
            }
        }
        // Sleeps 15 ms between runs, so each scroll step and animation update is spaced at least
        // that far apart.
        Thread.sleep(15);
    }

    @Override
    public boolean isActive() {
        return stepsRemaining > 0 || animating;
    }

    @Override
    public ThreadPriority getPriority() {
        return ThreadPriority.ABOVE_NORMAL;
    }
}
