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
        builder.setCustomTitle(view);
        return this;
    }

    @Override
    public ContextHelper l(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    @Override
    public ContextHelper n(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public ContextHelper h(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        builder.setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

    @Override
    public ContextHelper g(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public ContextHelper i(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public ContextHelper x(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public ContextHelper q(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public ContextHelper z() {
        builder.setCancelable(false);
        return this;
    }

    @Override
    public ContextHelper f() {
        return this;
    }

    @Override
    public ContextHelper v(CharSequence text) {
        return this;
    }

    @Override
    public Dialog a() {
        return builder.show();
    }

    @Override
    public Dialog s() {
        return builder.create();
    }
}
