/*
 * Builds a vertical layout whose last child is a FrameLayout of stacked pages. Each addPage
 * appends a tab to the current row, starting a new row when the previous one is full, and adds the
 * page to the frame. Selection dims the other tabs and hides their pages. This relies on each
 * tab's index matching its page's child index.
 */
package gnss;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs in rows of the given number of columns above the selected page; the first page added is
 * selected.
 */
public final class RegisterImpl implements Register {
    public final RegisterHelper helper = new RegisterHelper();
    public final int columns;
    public final LinearLayout root;
    public final FrameLayout pages;
    public final List<View> tabs = new ArrayList<>();
    public LinearLayout row;

    public RegisterImpl(Context context, int columns) {
        this.columns = columns;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        pages = new FrameLayout(context);
        // Height 0 with weight 1 lets the page area take all the height left after the tab rows.
        root.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Override
    public Register addPage(View page, int titleId, int iconId) {
        final Context context = root.getContext();
        // Example with 3 columns: tabs 0, 3 and 6 each open a new row.
        if (tabs.size() % columns == 0) {
            row = new LinearLayout(context);
            // Inserted just before the page frame, so tab rows stay above the pages, in order.
            root.addView(row, root.getChildCount() - 1);
        }
        final TextView tab = new TextView(context);
        tab.setText(titleId);
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(iconId), null, null);
        // The index is captured now. It matches the page's child index because tabs and pages grow
        // together.
        final int index = tabs.size();
        tab.setOnClickListener(view -> select(index));
        tabs.add(tab);
        row.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        pages.addView(page, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Selecting tab 0 after every addition keeps the first page shown and the newly added page
        // hidden.
        select(0);
        return this;
    }

    public void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setAlpha(i == index ? 1f : 0.5f);
            // Assumes pages holds exactly one child per tab, added in the same order.
            pages.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View getView() {
        return root;
    }
}
