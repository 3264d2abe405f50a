// Stand-in for a Dagger-provided Google Mobile Ads internal (provider of a native ad's model).
package gnss;

public interface ListSource {
    ItemList provide();
}
