/*
 * One-method callback; ProgressPopup implements it by updating its dialog.
 */
package gnss;

/**
 * Told how far a long task (copying or moving map files) has got, in percent.
 */
public interface ProgressListener {
    void onProgress(double percent);
}
