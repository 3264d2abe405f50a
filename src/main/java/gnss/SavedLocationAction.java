/*
 * Loads the saved places on every call and, if there are any, acts on mode. Modes 0 and 1 pick one
 * place to show or to navigate to. Mode 2 opens a multi-choice dialog that rewrites the list
 * without the ticked entries. Any other mode writes every place to the backup file. The dialog
 * work happens in callbacks after call returns, and toasts report counts and the backup path.
 */
package gnss;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * The my-locations rows on the saved places: mode 0 shows a picked one on the map with the
 * others, 1 navigates to a picked one, 2 removes the ticked ones, 3 backs them all up to
 * LocationItem.backupFile. Without saved places a toast says so.
 */
public final class SavedLocationAction implements Callable {
    public final LocationHelper helper;
    public final Activity activity;
    public final int mode;

    public SavedLocationAction(LocationHelper helper, Activity activity, int mode) {
        this.helper = helper;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object call() throws Exception {
        // Reloaded on every call, so each action works on the stored list.
        final ArrayList<LocationItem> items = LocationItem.load(activity);
        // An empty list stops every mode here, so no empty picker, dialog or backup is produced.
        if (items.isEmpty()) {
            Toasts.show(activity, R.string.noSavedLocations);
            return null;
        }
        switch (mode) {
            case 0:
                // The whole list goes along with the picked place so the map can show the others
                // too.
                helper.pick(activity, R.string.showLocation, items, item -> LocationHelper.start(activity, LocationItem.mapIntent(activity, item, items)));
                return null;
            case 1:
                helper.pick(activity, R.string.navigateToLocation, items, item -> LocationHelper.start(activity, item.navigationIntent(activity)));
                return null;
            case 2:
                // Names and checked flags share indexes with items, which lets the OK handler map
                // ticks back to places.
                final CharSequence[] names = new CharSequence[items.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = items.get(i).name;
                }
                // All flags start false, and the listener updates them as boxes change.
                final boolean[] checked = new boolean[names.length];
                new ContextHelperNew(activity, false).setTitle(R.string.removeLocations).setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // Rebuilds the list from the unticked places. Example: with 5 places
                            // and 2 ticked, 3 are saved and the toast reports 2 removed.
                            final ArrayList<LocationItem> kept = new ArrayList<>();
                            for (int i = 0; i < checked.length; i++) {
                                if (!checked[i]) {
                                    kept.add(items.get(i));
                                }
                            }
                            // Save failures go to ErrorHandler instead of escaping the dialog
                            // callback.
                            try {
                                LocationItem.save(activity, kept);
                                toast(activity, R.string.xLocationsRemoved, items.size() - kept.size(), null);
                            } catch (Exception e) {
                                ErrorHandler.handle(activity, e);
                            }
                        }).setNegativeButton(android.R.string.cancel, null).show();
                return null;
            default:
                // Mode 3 and every mode value above 2 reach this branch.
                final File backup = LocationItem.backupFile(activity);
                LocationItem.write(backup, items);
                toast(activity, R.string.xLocationsBackedUpToY, items.size(), backup.getPath());
                return null;
        }
    }

    static void toast(Activity activity, int textId, int count, String detail) {
        // The text is formatted with the count and the detail. The detail is null for removals and
        // the backup path for backups.
        Toast.makeText(activity, activity.getString(textId, count, detail), Toast.LENGTH_LONG).show();
    }
}
