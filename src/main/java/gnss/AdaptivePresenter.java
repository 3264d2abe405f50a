/*
 * Wraps a page so that its view sits inside inner and inner sits inside outer, while the page's
 * info, supplier and unregistering are passed straight through to the page.
 */
package gnss;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Supplier;

/**
 * A page laid out for the screen's orientation (ResourceUtils.createAdaptivePresenter): the
 * page's view goes into inner and inner into outer. Info, data and unregistering are the page's.
 */
public class AdaptivePresenter implements PageContent {
    public final ViewGroup outer;
    public final PageContent page;
    public final ViewGroup inner;

    public AdaptivePresenter(Context context, ViewGroup outer, PageContent page, ViewGroup inner) {
        this.outer = outer;
        this.page = page;
        this.inner = inner;
    }

    @Override
    public PageInfo getPageInfo() {
        return page.getPageInfo();
    }

    @Override
    public View getView() {
        // The views are nested only on the first call; later calls return the same outer group.
        // Adding them again would fail, because a view that already has a parent cannot be added a
        // second time.
        if (inner.getChildCount() == 0) {
            inner.addView(page.getView());
            outer.addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return outer;
    }

    @Override
    public Supplier getSupplier() {
        return page.getSupplier();
    }

    @Override
    public void unregister() {
        page.unregister();
    }
}
