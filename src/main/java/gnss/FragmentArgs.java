/*
 * Default methods over a fragment's argument Bundle and host, usable by any class that supplies
 * getArguments, setArguments and getActivity.
 */
package gnss;

import android.app.Activity;
import android.os.Bundle;

/**
 * Argument and host helpers shared by the app's fragments and dialog fragments.
 */
public interface FragmentArgs {
    Bundle getArguments();

    void setArguments(Bundle arguments);

    Activity getActivity();

    default HostActivity getHostActivity() {
        // Throws ClassCastException when the host is not a HostActivity, and returns null while
        // detached.
        return (HostActivity) getActivity();
    }

    default Bundle requireArgs() {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    default void putArgument(String key, String value) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Creates the bundle on first use, so putArgument works before any arguments were set.
            setArguments(arguments = new Bundle());
        }
        arguments.putString(key, value);
    }

    default void putStringArg(String key, String value) {
        putArgument(key, value);
    }

    default String getStringArg(String key, String fallback) {
        final Bundle arguments = getArguments();
        // A missing bundle and a missing key both give the fallback.
        return arguments == null ? fallback : arguments.getString(key, fallback);
    }
}
