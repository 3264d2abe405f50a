// Stand-in for a media3 internal (SeekMap).
package gnss;

public interface SeekIndex {
}
