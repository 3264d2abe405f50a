/*
 * Builds a RegisterImpl for the activity, laying its tabs out in the given number of columns.
 */
package gnss;

import android.app.Activity;

/**
 * Makes registers; kind 1 is the About screen's.
 */
public final class RegisterFactory {
    public final int kind;

    public RegisterFactory(int kind) {
        this.kind = kind;
    }

    public Register create(Activity activity, int columns) {
        return new RegisterImpl(activity, columns);
    }
}
