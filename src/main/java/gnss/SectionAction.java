/*
 * Runs one of three actions of the GPX info screen, chosen by kind. Kind 0 reads the stored
 * partition preferences and opens a two-level dialog that can change them. Kind 1 asks the
 * activity to show InfoFragment, and every other kind asks it to show PartitionFragment. label()
 * turns any option of these settings into the text the dialogs show.
 */
package gnss;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import at.mivania.android.gnss.gui.gpx.info.GpxInfoActivity;

import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * Actions of the GPX info screen. Kind 0: the sections page's display settings (section type,
 * distance, duration, pace or speed: preferences gui.gpx.partition.*); 1: show the general page;
 * 2: show the sections page.
 */
public final class SectionAction implements Callable<Object> {
    static final String[] KEYS = {"sectionType", "distance", "duration", "tempoType"};
    /** The options PartitionFragment falls back to: DISTANCE, ONE, FIVE, PACE. */
    static final int[] DEFAULTS = {0, 1, 2, 0};
    static final int[] TITLES = {R.string.sectionsBy, R.string.sectionDistance, R.string.sectionDuration, R.string.paceOrSpeed};
    public final GpxInfoActivity activity;
    public final int kind;

    public SectionAction(GpxInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                // The option arrays follow the order of KEYS, so index i of KEYS, DEFAULTS, TITLES
                // and options always describes the same setting.
                final Enum<?>[][] options = {SectionType.values(), PartitionDistance.values(), PartitionDuration.values(), TempoType.values()};
                final SharedPreferences prefs = (SharedPreferences) AppServices.settings().prefs;
                final CharSequence[] rows = new CharSequence[KEYS.length];
                final int[] chosen = new int[KEYS.length];
                for (int i = 0; i < KEYS.length; i++) {
                    // An unset key gives null, which matches no option name, so the default
                    // ordinal stays. A stored name that no enum constant has falls back the same
                    // way.
                    final String name = prefs.getString("gui.gpx.partition." + KEYS[i], null);
                    chosen[i] = DEFAULTS[i];
                    for (Enum<?> option : options[i]) {
                        if (option.name().equals(name)) {
                            chosen[i] = option.ordinal();
                        }
                    }
                    // Each row reads "Title: value". For example, the sections-by row shows the
                    // label of the chosen SectionType.
                    rows[i] = activity.getString(TITLES[i]) + ": " + label(options[i][chosen[i]]);
                }
                // Tapping a row opens a second dialog that lists every option of that setting,
                // with the current one checked.
                new AlertDialog.Builder(activity).setTitle(R.string.displaySettings).setItems(rows, (dialog, row) -> {
                    final CharSequence[] labels = new CharSequence[options[row].length];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = label(options[row][i]);
                    }
                    new AlertDialog.Builder(activity).setTitle(TITLES[row]).setSingleChoiceItems(labels, chosen[row], (choiceDialog, which) -> {
                        // The enum name is stored, not the ordinal, because the lookup above
                        // matches against option names.
                        AppServices.settings().putString("gui.gpx.partition." + KEYS[row], options[row][which].name());
                        choiceDialog.dismiss();
                        // When sectionIndex is 1, PartitionFragment is shown again after the
                        // change.
                        if (activity.sectionIndex == 1) {
                            activity.showFragment(PartitionFragment.class);
                        }
                    }).show();
                }).show();
                return null;
            case 1:
                return activity.showFragment(InfoFragment.class);
            default:
                return activity.showFragment(PartitionFragment.class);
        }
    }

    /** The text the settings show for an option. */
    String label(Enum<?> option) {
        // The ordinal indexes the enum's VALUES array, so VALUES needs one entry per constant, in
        // declaration order.
        final int i = option.ordinal();
        if (option instanceof PartitionDistance) {
            return String.format("%.1f %s", PartitionDistance.VALUES[i] / 1000, AppServices.settings().getLengthUnit().getSymbol());
        }
        if (option instanceof PartitionDuration) {
            return Math.round(PartitionDuration.VALUES[i] / 60) + " min";
        }
        // Options are matched by identity: DISTANCE, DURATION and PACE get their own strings, and
        // every other constant, such as TempoType.SPEED, gets the speed string.
        return activity.getString(option == SectionType.DISTANCE ? R.string.distance : option == SectionType.DURATION ? R.string.duration
                : option == TempoType.PACE ? R.string.pace : R.string.speed);
    }
}
