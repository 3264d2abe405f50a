package gnss;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The app's dialog builder: title, icon, message, content view, item lists and buttons, each
 * returning the builder, then a() to create and show the dialog or s() to only create it.
 */
public interface ContextHelper {
    ContextHelper setTitle(CharSequence title);

    ContextHelper setTitle(int titleId);

    ContextHelper setIcon(Drawable icon);

    ContextHelper setView(View view);

    /** A custom title view. */
    ContextHelper setCustomView(View view);

    /** The message from a resource. */
    ContextHelper l(int messageId);

    /** The message as text. */
    ContextHelper n(CharSequence message);

    /** Multiple-choice items with their checked states. */
    ContextHelper h(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

    /** Positive button from a resource. */
    ContextHelper g(int textId, DialogInterface.OnClickListener listener);

    /** Positive button. */
    ContextHelper i(String text, DialogInterface.OnClickListener listener);

    /** Negative button from a resource. */
    ContextHelper x(int textId, DialogInterface.OnClickListener listener);

    /** Negative button. */
    ContextHelper q(String text, DialogInterface.OnClickListener listener);

    /** Not cancelable by back or outside touch. */
    ContextHelper z();

    /** Returns the builder unchanged. */
    ContextHelper f();

    /** Returns the builder unchanged; the text is not used. */
    ContextHelper v(CharSequence text);

    /** Creates and shows the dialog. */
    Dialog a();

    /** Creates the dialog without showing it. */
    Dialog s();
}
