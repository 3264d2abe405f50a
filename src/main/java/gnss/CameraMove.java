/*
 * Holds one wrapped camera update so that it can wait in a queue until it is applied.
 */
package gnss;

/**
 * One camera change for the map (move, zoom or fit to bounds), queued by GoogleMapDelegate while
 * an animation runs and applied in arrival order; wrapper is the Maps SDK's update.
 */
public final class CameraMove {
    public final WrappedObject wrapper;

    public CameraMove(WrappedObject wrapper) {
        this.wrapper = wrapper;
    }
}
