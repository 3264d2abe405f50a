/*
 * Receives a host's create, resume and pause events, each call passing the host.
 */
package gnss;

/**
 * Told of a LifecycleHost's create, resume and pause.
 */
public interface LifecycleCallbacks {
    void onCreate(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onPause(LifecycleHost owner);
}
