/*
 * Owns a two-field form, name and coordinates, that show puts into a dialog; applyValue turns the
 * coordinates text and the name field into a LocationItem and adds it to my locations. Any bad
 * input ends in a toast and saves nothing.
 */
package gnss;

import android.app.Activity;

import zh.mivania.android.gnst.R;

/**
 * The "enter location" dialog: a name and the coordinates in decimal degrees ("48.2085, 16.3731");
 * OK (GpxDialogClickListener 5) adds the place to my locations.
 */
public final class InputValueDialog {
    public final Activity activity;
    public final InputForm form;

    public InputValueDialog(Activity activity) {
        this.activity = activity;
        form = new InputForm(activity).add(new InputField(activity, "name", activity.getString(R.string.name), ""))
                .add(new InputField(activity, "coordinates", activity.getString(R.string.coordinatesHint), ""));
    }

    public void show() {
        new ContextHelperNew(activity, false).setTitle(R.string.enterLocation).setView(form)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(this, 5, form.findField("coordinates")))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void applyValue(String coordinates) {
        final LocationItem item;
        try {
            // Runs of semicolons, commas or whitespace separate the numbers: "48.2085, 16.3731"
            // gives two parts, while one or three numbers, or a leading separator (which yields an
            // empty first part), fail the count.
            final String[] parts = coordinates.split("[;,\\s]+");
            if (parts.length != 2) {
                throw new IllegalArgumentException(coordinates);
            }
            final String name = form.findField("name").getValue();
            // A blank name falls back to the coordinates text; the altitude is unknown (NaN) and
            // the time is now.
            item = new LocationItem(name.isEmpty() ? coordinates : name, Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.NaN, System.currentTimeMillis());
        } catch (RuntimeException e) {
            Toasts.show(activity, R.string.invalidCoordinates);
            return;
        }
        LocationItem.add(activity, item);
    }
}
