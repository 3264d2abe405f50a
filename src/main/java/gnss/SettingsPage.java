/*
 * Lets the settings screen fill, store, title, give an icon to and display each page. load() and
 * save() return the page so calls can be chained.
 */
package gnss;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One page of the settings screen: load() fills it from the preferences, save() stores it.
 */
public interface SettingsPage {
    SettingsPage load();

    SettingsPage save();

    String getTitle();

    Drawable getIcon();

    View getView();
}
