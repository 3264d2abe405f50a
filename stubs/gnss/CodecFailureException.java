// Stand-in for a media3 internal (MediaCodecDecoderException).
package gnss;

public class CodecFailureException extends Exception {
    public CodecFailureException(Throwable cause, DecoderInfo decoderInfo) {
        super(cause);
    }
}
