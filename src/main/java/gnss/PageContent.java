/*
 * Describes a main-screen page: its info, its view and its data supplier.
 */
package gnss;

import android.view.View;

import java.util.function.Supplier;

/**
 * A page of the main screen. Its supplier gives the page's current data.
 */
public interface PageContent {
    PageInfo getPageInfo();

    View getView();

    /**
     * Each supplier default calls the other, so an implementation overrides at least one of them.
     */
    default Supplier getSupplier() {
        return getValueSupplier();
    }

    default Supplier getValueSupplier() {
        return getSupplier();
    }

    /** Stops the page's updates. */
    default void unregister() {
    }
}
