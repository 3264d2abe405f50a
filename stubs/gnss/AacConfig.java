// Stand-in for a media3 internal (AacUtil.Config).
package gnss;

public final class AacConfig {
    public AacConfig(int sampleRateHz, int channelCount, String codecs) {
    }
}
