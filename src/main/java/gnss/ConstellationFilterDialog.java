/*
 * Builds a multi-choice dialog with one row per GnssSystem, pre-ticked from the systems currently
 * stored. The checked array is shared by the tick listener and the OK handler. OK turns the ticks
 * into a set of enum names, writes it to preferences, then copies the stored systems into every
 * compass page of the main screen and redraws them; Cancel changes nothing.
 */
package gnss;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import at.mivania.android.gnss.gui.GnssActivity;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import zh.mivania.android.gnst.R;

/**
 * Ticks the satellite systems the sky plot shows. OK stores them (AppServices.getSatelliteSystems
 * reads "gnss.systems") and redraws the main screen's sky plot with them.
 */
public final class ConstellationFilterDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final GnssSystem[] systems = GnssSystem.values();
        final EnumSet<GnssSystem> shown = AppServices.getInstance().getSatelliteSystems();
        final CharSequence[] names = new CharSequence[systems.length];
        // Captured by both lambdas below, so the OK handler sees the ticks made while the dialog
        // was open.
        final boolean[] checked = new boolean[systems.length];
        for (int i = 0; i < systems.length; i++) {
            // Rows show the enum constant names, and the same names are what is stored.
            names[i] = systems[i].name();
            checked[i] = shown.contains(systems[i]);
        }
        return new ContextHelperNew(getActivity(), false).setTitle(R.string.constellations).setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Unticking every row stores an empty set.
                    final Set<String> chosen = new HashSet<>();
                    for (int i = 0; i < systems.length; i++) {
                        if (checked[i]) {
                            chosen.add(systems[i].name());
                        }
                    }
                    ((SharedPreferences) AppServices.getInstance().prefs).edit().putStringSet("gnss.systems", chosen).apply();
                    final Activity activity = getActivity();
                    // Pages are updated only when the dialog sits over the main GNSS screen; from
                    // any other activity only the stored set changes.
                    if (activity instanceof GnssActivity) {
                        for (PageContent page : ((GnssActivity) activity).pages) {
                            if (page instanceof CompassView) {
                                final EnumSet<GnssSystem> plotted = ((CompassView) page).drawable.systems;
                                // Cleared and refilled in place, so the drawable keeps its own set
                                // object.
                                plotted.clear();
                                plotted.addAll(AppServices.getInstance().getSatelliteSystems());
                                ((CompassView) page).invalidate();
                            }
                        }
                    }
                }).setNegativeButton(android.R.string.cancel, null).create();
    }
}
