// Stand-in for a media3 internal (ListenerSet event).
package gnss;

public interface ItemHandler {
    void accept(Object listener);
}
