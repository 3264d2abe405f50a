// Stand-in for a Jackson internal (JsonGenerator error reporting).
package gnss;

public final class ErrorReporter {
    public static void reportError(String message) {
    }
}
