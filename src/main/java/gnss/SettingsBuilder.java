/*
 * Setters for title and count return a SettingsBuilder, so calls can be chained.
 */
package gnss;

public interface SettingsBuilder extends TextWrapper {
    SettingsBuilder withTitle(String title);
    SettingsBuilder withCount(int count);
}
