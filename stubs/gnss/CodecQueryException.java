// Stand-in for a media3 internal (MediaCodecUtil.DecoderQueryException).
package gnss;

public class CodecQueryException extends Exception {
}
