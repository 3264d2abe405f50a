/*
 * Codec failure built from an IllegalStateException together with the info of the decoder
 * involved.
 */
package gnss;

public final class IllegalStateWrapperException extends CodecFailureException {
    public IllegalStateWrapperException(IllegalStateException illegalStateException, DecoderInfo decoderInfo) {
        super(illegalStateException, decoderInfo);
    }
}
