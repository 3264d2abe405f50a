/*
 * Settings page that builds a grid of toggle, choice and text cells for units, display, altitude
 * reference, list visibility, language and map night mode. The constructor lays out every cell
 * once under string keys. load() looks cells up by key, fills them from AppServices and
 * SharedPreferences and keeps the loaded values in fields. save() reads the cells back, writes
 * them to the PreferenceStore, applies the chosen language and sets an activity result when a
 * remembered value changed. load() must run before save(), because save() compares against the
 * fields load() set.
 */
package gnss;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.Html;
import android.view.View;

import at.mivania.android.gnss.GnssApp;
import at.mivania.android.gnss.gui.findMyCar.ShowCarLocationActivity;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;
import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import zh.mivania.android.gnst.R;

public final class DisplaySettingsPage implements SettingsPage {
    public final Activity activity;
    /**
     * Values loaded by load(), which save() compares the new selections against; they hold null
     * and false until load() has run.
     */
    public CoordinateFormat coordinateFormat;
    public SpeedUnit speedUnit;
    public LengthUnit lengthUnit;
    public final SettingsLayout layout;
    public int altitudeFormat;
    public final View view;
    public boolean narrowFont = false;
    public boolean useToolbar = false;
    public boolean showSpeedometer = false;
    public boolean showSeconds = false;
    public boolean showBearingInDegrees = false;

    public DisplaySettingsPage(Activity activity) {
        this.activity = activity;
        ComparatorOptions options = UiFactories.options();
        // main holds the whole page, while altitudeLayout collects the two altitude descriptions
        // and is nested into main as a single cell further down.
        SettingsLayout main = options.createLayout(activity, false);
        SettingsLayout altitudeLayout = options.createLayout(activity, false);
        ToggleCell keepScreenOnCell = new ToggleCell(activity, "keepScreenOn", activity.getString(R.string.keepScreenOn));
        ToggleCell narrowFontCell = new ToggleCell(activity, "useNarrowFont", activity.getString(R.string.useNarrowFont));
        ToggleCell toolbarCell = new ToggleCell(activity, "useToolbar", activity.getString(R.string.useToolbar));
        TextCell textCell = new TextCell(activity, "");
        ToggleCell speedometerCell = new ToggleCell(activity, "showSpeedometer", activity.getString(R.string.showSpeedometerInMap));
        ToggleCell secondsCell = new ToggleCell(activity, "showSeconds", activity.getString(R.string.showSecondsForRiseAndSet));
        ToggleCell bearingCell = new ToggleCell(activity, "showBearingInDegrees", activity.getString(R.string.showBearingInDegrees));
        ToggleCell tracksCell = ComparatorOptions.createToggle(activity, activity.getString(R.string.myTracks), "lvTracks");
        ToggleCell locationsCell = ComparatorOptions.createToggle(activity, activity.getString(R.string.myLocations), "lvLocs");
        ToggleCell carCell = ComparatorOptions.createToggle(activity, activity.getString(R.string.findMyCar), "");
        ChoiceCell coordsCell = new ChoiceCell("coords", activity, CoordinateFormat.values());
        int[] stringIds = IntEnums.stringIds;
        // Both descriptions are string resources picked through IntEnums and parsed from HTML;
        // each row later gets its own link button.
        HtmlCell altitudeCell = new HtmlCell(activity, Html.fromHtml(GnssApp.getInstance().getString(stringIds[IntEnums.ordinal(1)]), 0), "");
        HtmlCell altitudeCell2 = new HtmlCell(activity, Html.fromHtml(GnssApp.getInstance().getString(stringIds[IntEnums.ordinal(2)]), 0), "");
        // textCell sits in the row right under the coordinate choice and is handed to the listener
        // on that choice's spinner.
        SelectionListener listener = new SelectionListener(2, textCell);
        coordsCell.spinner.setOnItemSelectedListener(listener);
        main.addHeading(R.string.units, 2);
        // Each chain ends its row with newRow. The keys "coords", "length" and "speed" are what
        // load() and save() pass to findByKey, and the options follow values() order, so a spinner
        // position equals the enum ordinal.
        SettingsLayout unitsEnd = main.addLabel(R.string.coordinates).addCell(coordsCell).newRow().addSpanning(textCell, 2).newRow().addLabel(R.string.ulength).addChoice("length", LengthUnit.values()).newRow().addLabel(R.string.speed).addChoice("speed", SpeedUnit.values()).newRow();
        unitsEnd.addHeading(R.string.display, 2);
        // Spanning 2 makes each toggle fill both grid columns, while the altitude heading spans
        // only one.
        unitsEnd.addSpanning(keepScreenOnCell, 2).newRow().addSpanning(narrowFontCell, 2).newRow().addSpanning(toolbarCell, 2).newRow().addHeading(R.string.altitudeAbove, 1);
        SettingsLayout firstRow = altitudeLayout.addSpanning(altitudeCell, 2);
        Drawable drawable = DrawableUtils.loadDrawable(activity, R.drawable.wikipedia_button_pixel_24dp);
        AltitudeLinkAction action = new AltitudeLinkAction(activity, 0);
        // Each description row ends with a button whose AltitudeLinkAction gets index 0 for the
        // first row and 1 for the second; both buttons get the same tag.
        SettingsLayout firstButton = firstRow.addButton(drawable, action, false);
        firstButton.tag("", "gAltitude");
        SettingsLayout secondButton = firstButton.newRow().addSpanning(altitudeCell2, 2).addButton(DrawableUtils.loadDrawable(activity, R.drawable.wikipedia_button_pixel_24dp), new AltitudeLinkAction(activity, 1), false);
        secondButton.tag("", "gAltitude");
        // Column 0, which holds the description text, is made stretchable and shrinkable before
        // the nested layout is finished.
        secondButton.newRow().setColumnStretchable(0, true).setColumnShrinkable(0).finish();
        // The finished altitude sub-layout becomes one cell of main that spans both columns.
        main.addSpanning(new NestedCell(altitudeLayout), 2).newRow();
        main.addHeading(R.string.showCurrentValues, 2);
        SettingsLayout listsEnd = main.addSpanning(tracksCell, 2).newRow().addSpanning(locationsCell, 2).newRow().addSpanning(carCell, 2).newRow();
        listsEnd.addHeading(R.string.language, 2);
        LanguageOptions languages = GnssApp.getInstance().languages;
        Objects.requireNonNull(languages);
        ArrayList labels = new ArrayList();
        // Position 0 is the system default, and the label for labelIds entry i lands at position i
        // + 1, which load() and save() pair with tags entry i.
        labels.add(activity.getString(R.string.system));
        for (Integer labelId : languages.labelIds) {
            labels.add(activity.getText(labelId.intValue()));
        }
        ChoiceCell languageCell = new ChoiceCell("language", activity, labels.toArray());
        // Stored on the shared LanguageOptions so that load() and save() reach this spinner
        // without a key lookup.
        languages.selector = languageCell;
        SettingsLayout languageEnd = listsEnd.addSpanning(languageCell, 2).newRow();
        languageEnd.addHeading(R.string.miscellaneous, 2);
        languageEnd.addSpanning(speedometerCell, 2).newRow().addSpanning(secondsCell, 2).newRow().addSpanning(bearingCell, 2).newRow();
        NightMode[] modes = NightMode.values();
        int length = modes.length;
        String[] modeLabels = new String[length];
        int i = 0;
        while (i < length) {
            NightMode mode = modes[i];
            // Labels come from NightMode.labelIds indexed by ordinal in values() order, so load()
            // can select by ordinal and save() can index values() by position.
            modeLabels[i] = activity.getString(NightMode.labelIds[mode.ordinal()]);
            i++;
        }
        ChoiceCell nightModeCell = new ChoiceCell("nightMode", activity, modeLabels);
        main.addHeading(R.string.nightModeForMaps, 2);
        main.addSpanning(nightModeCell, 2).newRow();
        main.finish();
        this.layout = main;
        // The view is taken only after main.finish(), once every row has been added.
        this.view = this.layout.getView();
    }

    @Override
    public final SettingsPage load() {
        // Each enum-backed choice is set from AppServices, and its value is kept in a field at the
        // same time for save() to compare.
        AppServices services = AppServices.getInstance();
        SettingsLayout layout = this.layout;
        ((ChoiceView) layout.findByKey("coords")).setSelection((this.coordinateFormat = services.getCoordinateFormat()).ordinal());
        ((ChoiceView) layout.findByKey("length")).setSelection((this.lengthUnit = services.getLengthUnit()).ordinal());
        ((ChoiceView) layout.findByKey("speed")).setSelection((this.speedUnit = services.getSpeedUnit()).ordinal());
        CheckableCell keepScreenOn = (CheckableCell) layout.findByKey("keepScreenOn");
        SharedPreferences prefs = (SharedPreferences) services.prefs;
        // keepScreenOn is shown but not kept in a field, so changing only this toggle does not set
        // the activity result in save().
        keepScreenOn.setChecked(prefs.getBoolean("keepScreenOn", false));
        this.narrowFont = prefs.getBoolean("gui.font.useNarrow", false);
        ((CheckableCell) layout.findByKey("useNarrowFont")).setChecked(this.narrowFont);
        this.useToolbar = prefs.getBoolean("gui.landscape.toolbar", false);
        ((CheckableCell) layout.findByKey("useToolbar")).setChecked(this.useToolbar);
        int format = services.getAltitudeFormat();
        this.altitudeFormat = format;
        ((CheckableCell) layout.findByKey(IntEnums.nameOf(format).toLowerCase())).setChecked(true);
        // Unlike the other toggles here, the speedometer defaults to shown when the key is absent.
        this.showSpeedometer = prefs.getBoolean("gui.map.showSpeedometer", true);
        ((CheckableCell) layout.findByKey("showSpeedometer")).setChecked(this.showSpeedometer);
        this.showSeconds = prefs.getBoolean("gui.astro.showSecondsRiseSet", false);
        ((CheckableCell) layout.findByKey("showSeconds")).setChecked(this.showSeconds);
        this.showBearingInDegrees = prefs.getBoolean("gui.bearing.showInDegrees", false);
        ((CheckableCell) layout.findByKey("showBearingInDegrees")).setChecked(this.showBearingInDegrees);
        ((CheckableCell) layout.findByKey("lvTracks")).setChecked(prefs.getBoolean(AppServices.visibilityKey(GpxActivity.class), true));
        ((CheckableCell) layout.findByKey("lvLocs")).setChecked(prefs.getBoolean(AppServices.visibilityKey(ShowMyLocationsActivity.class), true));
        ((CheckableCell) layout.findByKey("")).setChecked(prefs.getBoolean(AppServices.visibilityKey(ShowCarLocationActivity.class), true));
        ((ChoiceView) layout.findByKey("nightMode")).setSelection(AppServices.getInstance().getNightMode().ordinal());
        LanguageOptions languages = GnssApp.getInstance().languages;
        PreferenceStore store = AppServices.getInstance();
        ArrayList tags = languages.tags;
        String language = null;
        // On Android 13 (TIRAMISU) and later the language comes from the app locales in
        // LocaleManager; older versions read the gui.language preference, which may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Primary language subtag of the first application locale
            String tag = this.activity.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags().split(",")[0].split("-")[0];
            // For example, "de-AT,en-US" gives "de". An empty locale list gives an empty tag, so
            // language stays null and the system entry is selected.
            if (!tag.isEmpty()) {
                language = tag;
            }
        } else {
            language = ((SharedPreferences) store.prefs).getString("gui.language", null);
        }
        // Kept so that save() can tell whether the language changed.
        languages.current = language;
        // The shift by one accounts for the leading system entry. With tags [en, de], "de" selects
        // position 2, while null or an unlisted tag selects 0.
        int index = tags.indexOf(language);
        if (index < 0) {
            index = 0;
        } else {
            index++;
        }
        languages.selector.select(index);
        return this;
    }

    @Override
    public final String getTitle() {
        return this.activity.getString(R.string.general);
    }

    @Override
    public final SettingsPage save() {
        String language;
        PreferenceStore store = AppServices.getInstance();
        CoordinateFormat[] values = CoordinateFormat.values();
        SettingsLayout layout = this.layout;
        // The spinner position indexes values() directly, which holds because the choice was built
        // from the same array.
        CoordinateFormat format = values[((ChoiceView) layout.findByKey("coords")).getSelection()];
        Objects.requireNonNull(store);
        store.putString("coords.format", format.name());
        LengthUnit lengthUnit = LengthUnit.values()[((ChoiceView) layout.findByKey("length")).getSelection()];
        store.putString("unit.length", lengthUnit.name());
        SpeedUnit speedUnit = SpeedUnit.values()[((ChoiceView) layout.findByKey("speed")).getSelection()];
        store.putString("unit.speed", speedUnit.name());
        // Written without comparing to a remembered value; like the list visibility toggles below,
        // it never triggers the activity result.
        store.putBoolean("keepScreenOn", ((CheckableCell) layout.findByKey("keepScreenOn")).isChecked());
        boolean narrowFont = ((CheckableCell) layout.findByKey("useNarrowFont")).isChecked();
        store.putBoolean("gui.font.useNarrow", narrowFont);
        boolean useToolbar = ((CheckableCell) layout.findByKey("useToolbar")).isChecked();
        store.putBoolean("gui.landscape.toolbar", useToolbar);
        int altitudeFormat = ((CheckableCell) layout.findByKey("")).isChecked() ? 1 : 2;
        store.putString("altitude.format", IntEnums.nameOf(altitudeFormat));
        boolean showSpeedometer = ((CheckableCell) layout.findByKey("showSpeedometer")).isChecked();
        store.putBoolean("gui.map.showSpeedometer", showSpeedometer);
        boolean showSeconds = ((CheckableCell) layout.findByKey("showSeconds")).isChecked();
        store.putBoolean("gui.astro.showSecondsRiseSet", showSeconds);
        boolean showBearingInDegrees = ((CheckableCell) layout.findByKey("showBearingInDegrees")).isChecked();
        store.putBoolean("gui.bearing.showInDegrees", showBearingInDegrees);
        boolean showTracks = ((CheckableCell) layout.findByKey("lvTracks")).isChecked();
        store.putBoolean(AppServices.visibilityKey(GpxActivity.class), showTracks);
        boolean showLocations = ((CheckableCell) layout.findByKey("lvLocs")).isChecked();
        store.putBoolean(AppServices.visibilityKey(ShowMyLocationsActivity.class), showLocations);
        boolean showCar = ((CheckableCell) layout.findByKey("")).isChecked();
        store.putBoolean(AppServices.visibilityKey(ShowCarLocationActivity.class), showCar);
        PreferenceStore nightModeStore = AppServices.getInstance();
        // Night mode is saved but, like keepScreenOn, is not part of the change check below.
        NightMode mode = NightMode.values()[((ChoiceView) layout.findByKey("nightMode")).getSelection()];
        Objects.requireNonNull(nightModeStore);
        nightModeStore.putString("maps.nightMode", mode.name());
        LanguageOptions languages = GnssApp.getInstance().languages;
        PreferenceStore languageStore = AppServices.getInstance();
        // Position 0 is the system entry and maps to null; position p maps to tags entry p − 1.
        int selectedItemPosition = languages.selector.spinner.getSelectedItemPosition();
        if (selectedItemPosition > 0) {
            language = languages.tags.get(selectedItemPosition - 1);
        } else {
            language = null;
        }
        // On Android 13 and later the choice goes to LocaleManager, where an empty list means the
        // system default. Older versions write or remove gui.language through the store's editor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.activity.getSystemService(LocaleManager.class).setApplicationLocales(language != null ? new LocaleList(Locale.forLanguageTag(language)) : LocaleList.getEmptyLocaleList());
        } else if (language == null) {
            ((SharedPreferences.Editor) languageStore.editor).remove("gui.language");
        } else {
            ((SharedPreferences.Editor) languageStore.editor).putString("gui.language", language);
        }
        // Objects.equals treats two nulls as equal, so staying on the system entry counts as
        // unchanged.
        boolean languageChanged = !Objects.equals(language, languages.current);
        // Any difference from the values kept by load() sets the result code. Reference comparison
        // is exact here for the enum constants.
        if (this.coordinateFormat != format || this.lengthUnit != lengthUnit || this.speedUnit != speedUnit || this.narrowFont != narrowFont || altitudeFormat != this.altitudeFormat || this.useToolbar != useToolbar || this.showSpeedometer != showSpeedometer || this.showSeconds != showSeconds || this.showBearingInDegrees != showBearingInDegrees || languageChanged) {
            this.activity.setResult(16386);
        }
        return this;
    }

    @Override
    public final Drawable getIcon() {
        return DrawableUtils.loadDrawable(this.activity, R.drawable.preferences_system_small);
    }

    @Override
    public final View getView() {
        return this.view;
    }
}
