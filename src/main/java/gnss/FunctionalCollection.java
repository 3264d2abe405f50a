package gnss;

/**
 * Adds no members to CollectionMarker.
 */
public interface FunctionalCollection extends CollectionMarker {
}
