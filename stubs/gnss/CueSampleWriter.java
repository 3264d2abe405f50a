// Stand-in for a media3 internal (subtitle transcoding track output).
package gnss;

public class CueSampleWriter {
    public SampleFormat currentFormat;
    public ScratchBuffer scratch;
    public SampleOutput output;

    public static class SampleFormat {
        public long timeOffsetUs;
    }

    public interface SampleOutput {
        void sampleData(int length, ScratchBuffer data);

        void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
    }
}
