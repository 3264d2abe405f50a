/*
 * Carries a kind and a target; when an animation finishes, it hands the target to
 * DelegatingWrapper with kind 11 to dispatch the next message.
 */
package gnss;

/**
 * Map callbacks chosen by kind. 11: a camera animation of target (a GoogleMapDelegate) ended, so
 * the next queued camera update runs.
 */
public final class MapCallback {
    public final int kind;
    public final Object target;

    public MapCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onFinish() {
        new DelegatingWrapper(11, target).dispatchNextMessage();
    }
}
