/*
 * Dialog fragment base that can also be shown from a FragmentStack, through the manager that stack
 * holds.
 */
package gnss;

/**
 * The app's dialog fragments, on the platform's.
 */
public class BaseDialogFragment extends android.app.DialogFragment implements FragmentArgs {
    public final void show(FragmentStack stack, String tag) {
        show(stack.manager, tag);
    }
}
