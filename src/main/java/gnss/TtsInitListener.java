/*
 * Finishes setting up the activity's speech engine. On success it sets the device's default
 * language; otherwise it clears the activity's field, so later code finds no engine.
 */
package gnss;

import android.speech.tts.TextToSpeech;

import at.mivania.android.gnss.gui.GnssActivity;

import java.util.Locale;

/**
 * Sets the engine to the device's language once it is ready; an engine that fails is dropped.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final GnssActivity activity;

    public TtsInitListener(GnssActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // The field is read when the callback runs, so an engine the activity has already dropped
        // stays null.
        final TextToSpeech engine = activity.textToSpeech;
        if (status == TextToSpeech.SUCCESS && engine != null) {
            engine.setLanguage(Locale.getDefault());
        } else {
            activity.textToSpeech = null;
        }
    }
}
