package gnss;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The app's dialog builder: title, icon, message, content view, item lists and buttons, each
 * returning the builder, then show() to create and show the dialog or create() to only create it.
 */
public interface DialogBuilder {
    DialogBuilder setTitle(CharSequence title);

    DialogBuilder setTitle(int titleId);

    DialogBuilder setIcon(Drawable icon);

    DialogBuilder setView(View view);

    /** A custom title view. */
    DialogBuilder setCustomView(View view);

    /** The message from a resource. */
    DialogBuilder setMessage(int messageId);

    /** The message as text. */
    DialogBuilder setMessage(CharSequence message);

    /** Multiple-choice items with their checked states. */
    DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

    /** Positive button from a resource. */
    DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    /** Positive button. */
    DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener);

    /** Negative button from a resource. */
    DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    /** Negative button. */
    DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener);

    /** Not cancelable by back or outside touch. */
    DialogBuilder setNotCancelable();

    /** Returns the builder unchanged. */
    DialogBuilder f();

    /** Returns the builder unchanged; the text is not used. */
    DialogBuilder v(CharSequence text);

    /** Creates and shows the dialog. */
    Dialog show();

    /** Creates the dialog without showing it. */
    Dialog create();
}
