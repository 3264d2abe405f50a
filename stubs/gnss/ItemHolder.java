// Stand-in for androidx.recyclerview's RecyclerView.ViewHolder: an item view and its adapter position.
package gnss;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int position = -1;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int position() {
        return position;
    }
}
