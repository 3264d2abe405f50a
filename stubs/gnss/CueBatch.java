// Stand-in for a media3 internal (CuesWithTiming).
package gnss;

public class CueBatch {
    public ReadOnlyList cues;
    public long startTimeUs;
    public long durationUs;
}
