package gnss;

import android.media.MediaCodec;

/** Thrown when a failure occurs instantiating a decoder. */
public final class DecoderInitException extends Exception {

  /** The {@link DecoderInfo} describing the decoder that could not be instantiated. */
  public final DecoderInfo decoderInfo;
  /** The sample MIME type of the format. */
  public final String mimeType;
  /** An optional developer-facing diagnostic information string for the error. */
  public final String diagnosticInfo;

  public DecoderInitException(TrackFormat format, Exception cause, DecoderInfo decoderInfo) {
    super("Decoder init failed: " + decoderInfo.name + ", " + format, cause);
    this.mimeType = format.sampleMimeType;
    this.decoderInfo = decoderInfo;
    this.diagnosticInfo =
        cause instanceof MediaCodec.CodecException
            ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
            : null;
  }

  public DecoderInitException(TrackFormat format, CodecQueryException cause, int errorCode) {
    super("Decoder init failed: [" + errorCode + "], " + format, cause);
    mimeType = format.sampleMimeType;
    decoderInfo = null;
    diagnosticInfo =
        ErrorMessages.format(
            Math.abs(errorCode), "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_");
  }

  public DecoderInitException(
      String message,
      Throwable cause,
      String mimeType,
      DecoderInfo decoderInfo,
      String diagnosticInfo) {
    super(message, cause);
    this.mimeType = mimeType;
    this.decoderInfo = decoderInfo;
    this.diagnosticInfo = diagnosticInfo;
  }
}
