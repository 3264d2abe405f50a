// Stand-in for a media3 internal (Tracks.Group).
package gnss;

public class TrackGroupEntry {
    /**
     * Always false here, unlike Tracks.Group, which reports whether any of its tracks is selected.
     */
    public boolean isSelected() {
        return false;
    }

    public int getType() {
        return 0;
    }
}
