// Stand-in for a Dagger internal (Providers: adapts a provider).
package gnss;

public final class Providers {
    public static ValueProvider wrap(ValueProvider provider) {
        return provider;
    }
}
