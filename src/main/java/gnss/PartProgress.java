/*
 * Rescales one file's percentage into the batch's overall percentage and forwards it.
 */
package gnss;

/**
 * The progress of one file in a batch, passed on as the progress of the whole batch.
 */
public final class PartProgress implements ProgressListener {
    public final ProgressListener listener;
    public final long doneBefore;
    public final long total;
    public final long partLength;

    public PartProgress(ProgressListener listener, long doneBefore, long total, long partLength) {
        this.listener = listener;
        this.doneBefore = doneBefore;
        this.total = total;
        this.partLength = partLength;
    }

    @Override
    public void onProgress(double percent) {
        // Progress is dropped when there is no listener or total is 0. Example: 300 done before, a
        // part of length 200 at 50 %, and a total of 1000 give (300 + 100) × 100 / 1000 = 40 %.
        if (listener != null && total > 0) {
            listener.onProgress((doneBefore + partLength * percent / 100.0) * 100.0 / total);
        }
    }
}
