// Stand-in for a media3 internal (MediaCodecInfo).
package gnss;

public class DecoderInfo {
    public String name;
}
