package gnss;

/**
 * The app's fragments, on the platform's.
 */
public class Fragment extends android.app.Fragment implements FragmentArgs {
}
