/*
 * Holds a subject and text and builds the system chooser that sends them as plain text.
 */
package gnss;

import android.content.Intent;

/**
 * What "share this app" sends: a subject and a text with the store links.
 */
public final class AppShareInfo {
    public final String subject;
    public final String text;

    public AppShareInfo(String subject, String text) {
        this.subject = subject;
        this.text = text;
    }

    /** The system chooser for sending the text. */
    public Intent createChooser(CharSequence title) {
        // Both extras go into a plain-text SEND intent wrapped in a chooser, so the user picks the
        // receiving app every time.
        return Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text), title);
    }
}
