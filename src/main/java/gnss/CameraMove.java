package gnss;

/**
 * One camera change for the map (move, zoom or fit to bounds), queued by GoogleMapDelegate while
 * an animation runs and applied in arrival order.
 */
public final class CameraMove {
}
