// Stand-in for a media3 internal (time to position mapping).
package gnss;

public interface C20 {
    long o(long value);
}
