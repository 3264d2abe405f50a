package gnss;

/**
 * The base of the app's screens.
 */
public class BaseActivity extends ContextWrapperBase {
}
