// Stand-in for androidx.savedstate SavedStateRegistry.SavedStateProvider.
package gnss;

public interface StateProvider {
}
