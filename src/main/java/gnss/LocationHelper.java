/*
 * One helper is shared by a dialog's rows so that selected survives between picks; pick shows the
 * list and hands the chosen item on, and start launches an intent while catching a missing app.
 */
package gnss;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.function.Consumer;

/**
 * Shared by the rows of one places dialog (find my car, my locations): picks a saved place,
 * offering the one picked last (first: index selected), and starts the screens and apps the
 * rows open.
 */
public final class LocationHelper {
    public int selected;

    public LocationHelper(int selected) {
        this.selected = selected;
    }

    /** A list of the items' names; tapping one closes it and hands the item on. */
    public void pick(Context context, int titleId, List<LocationItem> items, Consumer<LocationItem> then) {
        final CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
        }
        // The checked row is selected, clamped to the last row when the list is shorter: selected
        // 5 with 3 items checks row 2; an empty list gives -1, which checks none.
        new AlertDialog.Builder(context).setTitle(titleId).setSingleChoiceItems(names, Math.min(selected, names.length - 1), (dialog, which) -> {
            // The choice is stored before closing, so the next pick offers it.
            selected = which;
            dialog.dismiss();
            then.accept(items.get(which));
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Starts an activity; without an app for the intent the error is shown. */
    public static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorHandler.handle(context, e);
        }
    }
}
