// Stand-in for a Kotlin stdlib internal (ClassReference).
package gnss;

public interface ClassRef extends TypeReference, Jb {
}
