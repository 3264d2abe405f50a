// Stand-in for androidx savedstate's SavedStateRegistryController.
package gnss;

public class SavedStateController {
    public final Object registry = new SavedStateStore();
}
