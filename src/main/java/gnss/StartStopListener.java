/*
 * A pair of callbacks, one for starting and one for stopping.
 */
package gnss;

public interface StartStopListener {

    void onStart();

    void onStop();
}
