// Stand-in for androidx.recyclerview's RecyclerView: a scrolling grid (spanCount columns) that binds all of its adapter's items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnss.ItemHolder;

public class RecyclerView extends ScrollView {
    private final LinearLayout column;
    private Adapter adapter;
    private int spanCount = 1;

    public RecyclerView(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new ScrollView.LayoutParams(-1, -2));
    }

    /** The holder of the item view, or null when view is not an item of a RecyclerView. */
    public static ItemHolder N(View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
    }

    /**
     * RecyclerView has no span count of its own; GridLayoutManager holds it.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        bind();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        bind();
    }

    /**
     * Creates and binds a new holder for every item on each call, unlike RecyclerView, which binds
     * only the items in view and reuses holders.
     */
    void bind() {
        column.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spanCount);
                column.addView(row, -1, -2);
            }
            final ItemHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            final View view = holder.itemView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            final LayoutParams params = new LayoutParams(0, -2, 1f);
            params.holder = holder;
            row.addView(view, params);
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        ItemHolder holder;

        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ItemHolder holder, int position);
    }
}
