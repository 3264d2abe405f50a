/*
 * Declares a fluent dialog builder: every setter returns a ContextHelper so calls chain, and the
 * chain ends with show() or create(). Callers code against this interface, and the implementation
 * decides how the dialog is built.
 */
package gnss;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The app's dialog builder: title, icon, message, content view, item lists and buttons, each
 * returning the builder, then show() to create and show the dialog or create() to only create it.
 */
public interface ContextHelper {
    ContextHelper setTitle(CharSequence title);

    ContextHelper setTitle(int titleId);

    ContextHelper setIcon(Drawable icon);

    /**
     * The content view goes in the dialog's body, unlike setCustomView, which takes the title's
     * place.
     */
    ContextHelper setView(View view);

    /** A custom title view. */
    ContextHelper setCustomView(View view);

    /** The message from a resource. */
    ContextHelper setMessage(int messageId);

    /** The message as text. */
    ContextHelper setMessage(CharSequence message);

    /** Multiple-choice items with their checked states. */
    ContextHelper setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

    /** Positive button from a resource. */
    ContextHelper setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    /** Positive button. */
    ContextHelper setPositiveButton(String text, DialogInterface.OnClickListener listener);

    /** Negative button from a resource. */
    ContextHelper setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    /** Negative button. */
    ContextHelper setNegativeButton(String text, DialogInterface.OnClickListener listener);

    /** Not cancelable by back or outside touch. */
    ContextHelper setNotCancelable();

    /** Returns the builder unchanged. */
    ContextHelper f();

    /** Returns the builder unchanged; the text is not used. */
    ContextHelper v(CharSequence text);

    /** Creates and shows the dialog. */
    Dialog show();

    /** Creates the dialog without showing it. */
    Dialog create();
}
