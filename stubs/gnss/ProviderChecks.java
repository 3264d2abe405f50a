// Stand-in for a Dagger internal (Preconditions for provided values).
package gnss;

public final class ProviderChecks {
    /**
     * Never throws here, unlike Dagger's Preconditions, which throws on a null value, as its
     * checkBuilderRequirement does on a missing requirement.
     */
    public static void checkNotNull(Object value) {
    }

    public static void checkBuilderRequirement(Object requirement, Class type) {
    }
}
