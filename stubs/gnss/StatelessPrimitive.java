// Stand-in for a Tink internal (a stateless primitive).
package gnss;

public class StatelessPrimitive {
}
