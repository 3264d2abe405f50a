package gnss;

/**
 * An activity that hosts an ActivityDelegate; it is a ContextWrapperBase.
 */
public interface ActivityComponent {
}
