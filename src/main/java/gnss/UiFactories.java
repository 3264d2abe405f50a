/*
 * Returns a new ComparatorOptions on every call; nothing is cached.
 */
package gnss;

/**
 * Where the settings layouts come from.
 */
public final class UiFactories {
    public static ComparatorOptions options() {
        return new ComparatorOptions();
    }
}
