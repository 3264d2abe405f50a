package gnss;

/**
 * Declares no members. It is used only as a type.
 */
public interface Tag {
}
