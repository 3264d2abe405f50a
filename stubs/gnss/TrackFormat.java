// Stand-in for a media3 internal (Format).
package gnss;

public class TrackFormat {
    public String sampleMimeType;
}
