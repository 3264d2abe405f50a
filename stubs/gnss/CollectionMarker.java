// Stand-in for a Kotlin stdlib internal (a collection marker interface).
package gnss;

public interface CollectionMarker {
}
