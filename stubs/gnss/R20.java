// Stand-in for a media3 internal (WAV seek map).
package gnss;

public class R20 {
    public long e;
    public long j;
}
