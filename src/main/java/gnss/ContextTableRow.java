package gnss;

import android.content.Context;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.TableRow;

public final class ContextTableRow extends TableRow {
    public final ContextMenuOwner owner;

    public ContextTableRow(ContextMenuOwner contextMenuOwner, Context context) {
        super(context);
        this.owner = contextMenuOwner;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return new AdapterView.AdapterContextMenuInfo(null, 0, 0L);
    }

}
