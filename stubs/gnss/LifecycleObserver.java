// Stand-in for androidx.lifecycle DefaultLifecycleObserver.
package gnss;

public interface LifecycleObserver {
    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
