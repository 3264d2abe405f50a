/*
 * An adapter that also serves as the ItemFunction for its clicks: rows are built from the views
 * stored in items, and a row with an action gets a ClickHandler that turns the position back into
 * that action through apply. attach installs the adapter on the panel's own RecyclerView.
 */
package gnss;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list of ListItems in a RecyclerView of spanCount columns; a click on a row with an action
 * runs it (ClickHandler case 13).
 */
public final class ListPanel extends RecyclerView.Adapter implements ItemFunction {
    public final RecyclerView recyclerView;
    public final ArrayList<ListItem> items = new ArrayList<>();

    public ListPanel(Context context) {
        recyclerView = new RecyclerView(context);
    }

    public void setSpanCount(int spanCount) {
        recyclerView.setSpanCount(spanCount);
    }

    /** Shows the current items. */
    public void attach() {
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the viewType passed to onCreateViewHolder equals
        // the position and the holder wraps that row's own view.
        return position;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ItemHolder(items.get(position).view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Rows without an action get no click listener.
        if (items.get(position).action != null) {
            holder.itemView.setOnClickListener(new ClickHandler(13, new ItemClickBinding(recyclerView, this)));
        }
    }

    @Override
    public Object apply(int position) {
        return items.get(position).action;
    }
}
