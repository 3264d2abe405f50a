// Stand-in for a library internal (an event a source dispatches).
package gnss;

public class SourceEvent {
}
