// Stand-in for a media3 internal (the player id passed to a LoadControl).
package gnss;

public class PlayerContext {
}
