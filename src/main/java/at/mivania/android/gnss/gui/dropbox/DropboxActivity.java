/*
 * Hands the screen to a DropboxPresenter, which runs its work on the shared executor and reports
 * through ResultAction 0 and 1. The presenter builds the menu once in onCreate and restores the
 * stored credential on every resume.
 */
package at.mivania.android.gnss.gui.dropbox;

import android.os.Bundle;

import at.mivania.android.gnss.GnssApp;
import gnss.ActivityComponent;
import gnss.BaseActivity;
import gnss.DropboxPresenter;
import gnss.ResultAction;
import zh.mivania.android.gnst.R;

/**
 * The Dropbox screen (DropboxPresenter): sign in, back up and restore my locations and my
 * tracks.
 */
public final class DropboxActivity extends BaseActivity implements ActivityComponent {
    public DropboxPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.dropbox);
        presenter = new DropboxPresenter(this, GnssApp.getInstance().executor, new ResultAction(this, 0),
                new ResultAction(this, 1));
        presenter.buildMenu(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.restoreCredential(this);
    }
}
