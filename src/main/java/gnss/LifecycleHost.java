/*
 * A host hands out its Lifecycle, which keeps a list of observers and relays each event to every
 * one of them with the host as argument.
 */
package gnss;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen whose lifecycle others can follow.
 */
public interface LifecycleHost {
    Lifecycle getLifecycle();

    /** The observers of a host; the host reports its create, resume and pause here. */
    final class Lifecycle {
        public final LifecycleHost host;
        /**
         * Observers are called in the order they were added, and there is no way to remove one.
         */
        public final List<LifecycleCallbacks> observers = new ArrayList<>();

        public Lifecycle(LifecycleHost host) {
            this.host = host;
        }

        /**
         * No duplicate check: an observer added twice is told of each event twice.
         */
        public void addObserver(LifecycleCallbacks observer) {
            observers.add(observer);
        }

        public void onCreate() {
            for (LifecycleCallbacks observer : observers) {
                observer.onCreate(host);
            }
        }

        public void onResume() {
            for (LifecycleCallbacks observer : observers) {
                observer.onResume(host);
            }
        }

        public void onPause() {
            for (LifecycleCallbacks observer : observers) {
                observer.onPause(host);
            }
        }
    }
}
