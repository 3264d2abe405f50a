// Stand-in for a media3 internal (listener called with a source, a track and a time).
package gnss;

public interface EventHandler {
    void handle(EventSource source, int track, long timeUs);
}
