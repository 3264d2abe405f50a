/*
 * Buffers texts in pending and hands them to an Android TextToSpeech engine that is created on
 * first use. speak() only queues a text. flush() either starts the engine, with this object as its
 * init listener, or, once onInit has marked it ready, applies the language, rate and pitch and
 * passes on every pending text. All methods except setConfig are synchronized on this object,
 * which guards pending, engine and ready.
 */
package gnss;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Speaks texts. The engine starts with the first flush, and queued texts are spoken once it is
 * ready; an engine that fails to start drops them.
 */
public final class TextToSpeechHelper implements TextToSpeech.OnInitListener {
    public final Context context;
    /** The language to speak (a Locale). */
    public final ObservableProperty localeProperty = new ObservableProperty(Locale.getDefault());
    public final List<String> pending = new ArrayList<>();
    public TtsConfig config = new TtsConfig();
    public TextToSpeech engine;
    public boolean ready;

    public TextToSpeechHelper(Context context) {
        this.context = context;
    }

    public void setConfig(TtsConfig config) {
        this.config = config;
    }

    /** Queues a text; with TextToSpeech.QUEUE_FLUSH (0) the texts not spoken yet are dropped. */
    public synchronized void speak(String text, int queueMode) {
        // QUEUE_FLUSH clears only the texts not yet handed to the engine; texts already passed on
        // are still spoken.
        if (queueMode == TextToSpeech.QUEUE_FLUSH) {
            pending.clear();
        }
        pending.add(text);
    }

    /** Speaks the queued texts, starting the engine first if needed. */
    public synchronized void flush() {
        if (engine == null) {
            // This first call speaks nothing; the queue waits for onInit, which calls flush again
            // on success.
            engine = new TextToSpeech(context, this);
        } else if (ready) {
            // The settings are applied on every flush, so a new locale or TtsConfig takes effect
            // from the next flush.
            engine.setLanguage((Locale) localeProperty.get());
            engine.setSpeechRate(config.speechRate);
            engine.setPitch(config.pitch);
            for (String text : pending) {
                // Each text is passed with QUEUE_ADD, so the engine speaks them in queue order
                // after anything it is already saying.
                engine.speak(text, TextToSpeech.QUEUE_ADD, null, null);
            }
            pending.clear();
        }
    }

    @Override
    public synchronized void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            flush();
        } else {
            // After a failure, engine stays set and ready stays false. Later flushes then neither
            // speak nor start a new engine until shutdown clears the field.
            pending.clear();
        }
    }

    public synchronized void shutdown() {
        if (engine != null) {
            engine.shutdown();
            // Clearing engine makes the next flush create a new one; pending texts are kept.
            engine = null;
            ready = false;
        }
    }
}
