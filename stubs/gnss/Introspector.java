// Stand-in for a library internal (introspector a feature is built with).
package gnss;

public class Introspector {
}
