// Stand-in for androidx.lifecycle SavedStateHandle.
package gnss;

public class StateHolder {
    public StateProvider stateProvider;
}
