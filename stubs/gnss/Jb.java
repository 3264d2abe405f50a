// Stand-in for a Kotlin stdlib internal (ClassBasedDeclarationContainer).
package gnss;

public interface Jb {
    Class<?> jClass();
}
