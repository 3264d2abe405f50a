/*
 * Speaks one of two fixed texts for a boolean, through a shared TextToSpeechHelper.
 */
package gnss;

import android.speech.tts.TextToSpeech;

/**
 * The two spoken texts of a yes/no state, such as "accuracy is low" / "accuracy is OK".
 */
public final class SpokenStates {
    public final TextToSpeechHelper tts;
    public final String whenFalse;
    public final String whenTrue;

    public SpokenStates(TextToSpeechHelper tts, String whenFalse, String whenTrue) {
        this.tts = tts;
        this.whenFalse = whenFalse;
        this.whenTrue = whenTrue;
    }

    /**
     * The text queues behind anything already pending instead of replacing it, and is then
     * flushed. On a fresh helper the first flush only starts the engine, so the text is spoken
     * once the engine is ready.
     */
    public void say(boolean state) {
        tts.speak(state ? whenTrue : whenFalse, TextToSpeech.QUEUE_ADD);
        tts.flush();
    }
}
