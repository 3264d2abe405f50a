// Stand-in for a Kotlin stdlib internal (Function2).
package gnss;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
