/*
 * Keeps owner/observer pairs and the last value; observe and removeObservers synchronize on the
 * instance.
 */
package gnss;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A value screens observe (LiveData's role): observers get the current value when they start
 * observing (if there is one) and every value set later, on the thread that sets it.
 */
public class LiveValue {
    private final List<Object[]> observers = new ArrayList<>();
    public Object value;

    public synchronized void observe(Object owner, Consumer observer) {
        observers.add(new Object[] {owner, observer});
        // Nothing is replayed while the value is null, so set(null) reaches current observers but
        // not later ones.
        if (value != null) {
            observer.accept(value);
        }
    }

    public synchronized void removeObservers(Object owner) {
        // Owners are compared by identity, and every pair of that owner is dropped.
        observers.removeIf(entry -> entry[0] == owner);
    }

    public void set(Object value) {
        this.value = value;
        // Iterates over a copy, so an observer may add or remove observers in its callback without
        // a ConcurrentModificationException.
        for (Object[] entry : new ArrayList<>(observers)) {
            ((Consumer) entry[1]).accept(value);
        }
    }
}
