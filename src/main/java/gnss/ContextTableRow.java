/*
 * A table row that keeps a ContextMenuOwner and, whenever context-menu info is requested, returns
 * a new info object with a null view, position 0 and id 0.
 */
package gnss;

import android.content.Context;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.TableRow;

public final class ContextTableRow extends TableRow {
    public final ContextMenuOwner owner;

    public ContextTableRow(ContextMenuOwner owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return new AdapterView.AdapterContextMenuInfo(null, 0, 0L);
    }

}
