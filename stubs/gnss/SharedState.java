// Stand-in for a library internal (a shared singleton).
package gnss;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
}
