/*
 * A MenuItemEntry for the action popup that carries two Boolean suppliers; ActionMenuPopup reads
 * visibleWhen for showing and enabledWhen for enabling, in place of the fixed visible flag.
 */
package gnss;

import android.app.Activity;

import java.util.function.Supplier;

/**
 * An item of the GPX screen's action popup, shown and enabled as its suppliers say.
 */
public final class ActionItem extends MenuItemEntry {
    public final Supplier visibleWhen;
    public final Supplier enabledWhen;

    public ActionItem(int labelId, int iconId, Activity activity, Supplier visibleWhen, Supplier enabledWhen, Object action) {
        super(labelId, iconId, action, true, true);
        this.visibleWhen = visibleWhen;
        this.enabledWhen = enabledWhen;
    }
}
