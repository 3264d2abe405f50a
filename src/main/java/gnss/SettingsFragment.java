/*
 * Builds the track recording settings page once, in its constructor, adding each setting to both
 * the layout and the settings list in display order. load() and save() loop over that list,
 * reading from or writing to AppServices.getInstance(), so every setting added through number() or
 * toggle() takes part in both. findSetting() looks up a setting by its short key.
 */
package gnss;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zh.mivania.android.gnst.R;

/**
 * The recording and location settings page: the tracks.rec.* preferences the recording reads,
 * with their defaults where unset, and a button that resets them.
 */
public final class SettingsFragment implements SettingsPage {
    public final Activity activity;
    public final List<Setting> settings = new ArrayList<>();
    public final SettingsLayout layout;

    public SettingsFragment(Activity activity) {
        this.activity = activity;
        layout = UiFactories.options().createLayout(activity, false);
        layout.addHeading(R.string.locationUpdates, 2);
        // Each number setting takes a fallback used where the preference is unset and a count of
        // decimals. The two millisecond intervals use 0 decimals and the others use 1.
        number(R.string.smallestDisplacement, "smallestDisplacement", "tracks.rec.smallestDisplacement", 5, 1);
        number(R.string.desiredInterval, "desiredInterval", "tracks.rec.desiredIntervalMs", 10000, 0);
        number(R.string.fastestInterval, "fastestInterval", "tracks.rec.fastestIntervalMs", 1000, 0);
        number(R.string.minHorizontalAccuracy, "minHorizontalAccuracy", "tracks.rec.minHorizontalAccuracy", 15, 1);
        layout.addHeading(R.string.altitude, 2);
        number(R.string.minVerticalAccuracy, "minVerticalAccuracy", "tracks.rec.minVerticalAccuracy", 10, 1);
        toggle(new ToggleSetting(activity, "filter", "tracks.rec.filterAltitude", R.string.filterAltitude, true));
        toggle(new ToggleSetting(activity, "pressure", "tracks.rec.useAirPressureForAltitude", R.string.useAirPressureForAltitude, false));
        number(R.string.altitudeCorrection, "corr", "tracks.rec.altitudeCorrection", 0, 1);
        toggle(new ToggleSetting(activity, "dop", "tracks.rec.saveDop", R.string.saveDop, false));
        // The defaults button spans both columns. finish() then closes the last row and sets
        // column stretching.
        layout.addSpanning(new DefaultsButton(activity, this), 2).finish();
    }

    private void number(int labelId, String key, String prefKey, double fallback, int decimals) {
        final NumberSetting setting = new NumberSetting(activity, key, prefKey, fallback, decimals);
        settings.add(setting);
        // A label cell and the value cell fill one row of two columns.
        layout.addLabel(labelId).addCell(setting).newRow();
    }

    private void toggle(ToggleSetting setting) {
        settings.add(setting);
        // Toggles carry their own label, so each spans both columns on its own.
        layout.addSpanning(setting, 2).newRow();
    }

    public Setting findSetting(String key) {
        // Linear search: the first setting with the key wins, and null is returned when none has
        // it.
        for (Setting setting : settings) {
            if (setting.key.equals(key)) {
                return setting;
            }
        }
        return null;
    }

    @Override
    public SettingsPage load() {
        for (Setting setting : settings) {
            setting.load(AppServices.getInstance());
        }
        return this;
    }

    @Override
    public SettingsPage save() {
        for (Setting setting : settings) {
            setting.save(AppServices.getInstance());
        }
        return this;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.trackRecording);
    }

    @Override
    public Drawable getIcon() {
        return DrawableUtils.getIcon(activity, R.drawable.ic_baseline_record_circle_24);
    }

    @Override
    public View getView() {
        return layout.getView();
    }
}
