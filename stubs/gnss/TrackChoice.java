// Stand-in for a media3 internal (ExoTrackSelection).
package gnss;

public interface TrackChoice {
}
