// Stand-in for a library internal (an event stream).
package gnss;

public class EventStream {
    public void write(int code, Object value) {
    }
}
