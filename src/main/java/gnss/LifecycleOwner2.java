package gnss;

/**
 * A screen that owns view models and the observers it registers.
 */
public interface LifecycleOwner2 {
}
