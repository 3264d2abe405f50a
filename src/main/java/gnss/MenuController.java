/*
 * Bundles an activity with a result contract and its callback as plain fields. It has no behaviour
 * of its own.
 */
package gnss;

import android.app.Activity;

/**
 * An activity-result registration made when a map screen is built: the contract and the callback
 * its result would go to. The screens never launch it.
 */
public final class MenuController {
    public final Activity activity;
    /**
     * Typed as Object, so users cast contract and callback to what they expect.
     */
    public final Object contract;
    public final Object callback;

    public MenuController(Activity activity, Object contract, Object callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }
}
