// Stand-in for a Kotlin stdlib internal (CoroutineContext).
package gnss;

public interface SlotFactory {
    default Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    /**
     * Drops other here, unlike CoroutineContext.plus, which merges both contexts.
     */
    default SlotFactory plus(SlotFactory other) {
        return this;
    }

    default Object get(Object key) {
        return null;
    }
}
