/*
 * Implements ContextHelper by forwarding each call to one AlertDialog.Builder and returning
 * itself, so chains written against the interface build a platform AlertDialog. The builder is
 * made in the constructor and kept for the object's life. show() and create() both build from its
 * current settings, so each call yields a new dialog.
 */
package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The dialog builder for the app's own themed activities: an AlertDialog.Builder on the
 * activity's context, optionally with a dialog theme.
 */
public final class ContextHelperNew implements ContextHelper {
    private final AlertDialog.Builder builder;

    /** The flag only tells the overloads apart; it changes nothing. */
    public ContextHelperNew(Context context, boolean flag) {
        // Theme 0 makes AlertDialog.Builder take its alert dialog theme from the context's own
        // theme.
        this(context, 0, flag);
    }

    public ContextHelperNew(Context context, int themeResId, boolean flag) {
        builder = new AlertDialog.Builder(context, themeResId);
    }

    @Override
    public ContextHelper setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    @Override
    public ContextHelper setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    @Override
    public ContextHelper setIcon(Drawable icon) {
        builder.setIcon(icon);
        return this;
    }

    @Override
    public ContextHelper setView(View view) {
        builder.setView(view);
        return this;
    }

    @Override
    public ContextHelper setCustomView(View view) {
        // Maps to setCustomTitle: the view replaces the title area, not the body; setView sets the
        // body.
        builder.setCustomTitle(view);
        return this;
    }

    @Override
    public ContextHelper setMessage(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    @Override
    public ContextHelper setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public ContextHelper setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        builder.setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

    @Override
    public ContextHelper setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public ContextHelper setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public ContextHelper setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public ContextHelper setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public ContextHelper setNotCancelable() {
        // Blocks dismissal by the back button and by outside touches; the buttons still close the
        // dialog.
        builder.setCancelable(false);
        return this;
    }

    @Override
    public ContextHelper f() {
        // Both f() and v() leave the builder untouched and return this, so they can sit in a chain
        // without effect.
        return this;
    }

    @Override
    public ContextHelper v(CharSequence text) {
        return this;
    }

    @Override
    public Dialog show() {
        // Builds a new dialog from the builder's current settings and shows it; calling it again
        // yields another dialog.
        return builder.show();
    }

    @Override
    public Dialog create() {
        // The same build without showing, for callers that show it themselves, such as
        // onCreateDialog in a dialog fragment.
        return builder.create();
    }
}
