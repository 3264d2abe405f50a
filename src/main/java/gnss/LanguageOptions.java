/*
 * labelIds and tags run in parallel, index i giving the label and the tag of one language; both
 * lists start with English and "en".
 */
package gnss;

import java.util.ArrayList;
import java.util.List;

import zh.mivania.android.gnst.R;

/**
 * The languages the settings offer besides the system's: their labels and language tags, the
 * one in use when the settings were loaded, and the drop-down that picks one.
 */
public final class LanguageOptions {
    public final ArrayList<Integer> labelIds = new ArrayList<>(List.of(R.string.english));
    public final ArrayList<String> tags = new ArrayList<>(List.of("en"));
    public String current;
    public ChoiceCell selector;
}
