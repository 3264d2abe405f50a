// Stand-in for a Guava internal (Function).
package gnss;

public interface ValueFunction {
    Object apply(Object input);
}
