// Stand-in for a Tink internal (PrimitiveConstructor).
package gnss;

public class RegistryEntry {
    public RegistryEntry(Class keyClass, Class primitiveClass, Object constructionFunction) {
    }
}
