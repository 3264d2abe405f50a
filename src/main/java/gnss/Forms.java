package gnss;

/**
 * Where the app's forms come from.
 */
public final class Forms {
    public static ComparatorOptions options() {
        return new ComparatorOptions();
    }
}
