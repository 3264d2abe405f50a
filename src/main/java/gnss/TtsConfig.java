package gnss;

/**
 * Speech settings for a TextToSpeechHelper.
 */
public final class TtsConfig {
    /** 1 is the normal rate. */
    public float speechRate = 1f;
    /** 1 is the normal pitch. */
    public float pitch = 1f;
}
