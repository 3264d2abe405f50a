/*
 * Reports whether the track recording service is recording or paused.
 */
package gnss;

/**
 * The state of the track recording service, as screens see it.
 */
public interface ServiceStateListener {
    boolean isRecording();

    boolean isPaused();
}
