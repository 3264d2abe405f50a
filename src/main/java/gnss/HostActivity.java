/*
 * Gives the activity one lazily created HostFragmentManager, which all three accessors return. It
 * also routes activity results to the ResultLauncher registered under the request code and lets
 * the platform handle any other code.
 */
package gnss;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * An activity that hosts the app's fragments.
 */
public class HostActivity extends Activity {
    private HostFragmentManager fragments;
    /** The result launchers of this activity by request code. */
    public final SparseArray<ResultLauncher> launchers = new SparseArray<>();

    public final HostFragmentManager getSupportFragmentManager() {
        // Created on the first call and reused after that, so every accessor returns the same
        // instance.
        if (fragments == null) {
            fragments = new HostFragmentManager(this);
        }
        return fragments;
    }

    public final HostFragmentManager getFragmentStack() {
        return getSupportFragmentManager();
    }

    public final HostFragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        final ResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            // A registered request code delivers the result code and the possibly null intent to
            // the launcher's callback; unregistered codes get the default handling.
            launcher.callback.onResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
