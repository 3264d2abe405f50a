/*
 * A form cell holding a Defaults button whose click goes to ClickHandler kind 14 together with
 * this cell.
 */
package gnss;

import android.content.Context;
import android.widget.Button;

import zh.mivania.android.gnst.R;

/**
 * Resets the recording settings page to the default values (ClickHandler kind 14).
 */
public final class DefaultsButton extends BaseView {
    public final SettingsFragment settings;

    public DefaultsButton(Context context, SettingsFragment settings) {
        // The button is built here and handed to BaseView, so view is that button and the cast
        // below always holds.
        super(new Button(context));
        this.settings = settings;
        ((Button) view).setText(R.string.defaults);
        view.setOnClickListener(new ClickHandler(14, this));
    }
}
