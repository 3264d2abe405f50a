// Stand-in for a Kotlin stdlib internal (KClass).
package gnss;

public interface TypeReference {
}
