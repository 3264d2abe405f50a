/*
 * Drives the Dropbox backup screen. restoreCredential takes a saved or freshly authorized
 * credential, installs it in DropboxSession and starts a DropboxTask on the executor. When no
 * credential is available it runs a failure call. buildMenu builds the form of sign-in, backup and
 * restore rows plus a help footer. Both methods treat the component as a ContextWrapperBase. Any
 * exception from starting work is turned into a MessageAction dialog that is posted to the UI
 * thread.
 */
package gnss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import at.mivania.android.gnss.gui.dropbox.DropboxActivity;

import com.dropbox.core.android.AuthActivity;

import java.util.concurrent.ExecutorService;

import zh.mivania.android.gnst.R;

public final class DropboxPresenter implements ActivityDelegate {

    /**
     * Left-hand icons, indexed like menuItems: sign in, upload backup, download restore.
     */
    public static final int[] ICONS = { R.drawable.login_xml_24dp,
            R.drawable.cloud_upload_xml_24dp,
            R.drawable.cloud_download_xml_24dp };

    public final String appKey;
    public final ExecutorService executor;
    public final DropboxActivity activity;
    public final ResultCallback successCallback, failureCallback;

    public FormBuilder form;
    public ComparatorOptions forms;

    public TextCell header;
    public ActionRow[] menuItems;

    /**
     * Form, header and menu rows stay null until buildMenu fills them.
     */
    public DropboxPresenter(DropboxActivity activity, ExecutorService executor, ResultAction successCallback,
                                      ResultAction failureCallback) {

        this.appKey = "YOUR_DROPBOX_APP_KEY";
        this.activity = activity;

        this.forms = null;
        this.form = null;
        this.header = null;
        this.menuItems = null;

        this.executor = executor;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    /**
     * Under a lock on ResourceUtils.class, tries the stored credential first and the auth helper's
     * credential second, then records the signed-in user id.
     */
    @Override
    public void restoreCredential(ActivityComponent component) {
        SharedPreferences prefs;
        String savedCredentialString, userId, oldUserId;
        StoredCredential credential;

        final Context context = (ContextWrapperBase) component;
        // Failure action, shared by the parse-error path and the no-credential path.
        final PresenterCall sendFailure = new PresenterCall(this, 0, context);

        synchronized (ResourceUtils.class) {
            prefs = context.getSharedPreferences("com.example.dropbox",
                    Context.MODE_PRIVATE);

            // retrieve & verify credential
            savedCredentialString = prefs.getString("credential", null);
            // A stored credential is used only while ResourceUtils.enabled is false. Otherwise the
            // else branch clears the flag and asks the auth helper instead.
            if (savedCredentialString != null
                    && !ResourceUtils.enabled) {
                try {
                    // If the saved text cannot be parsed, CredentialParseException skips the task
                    // and runs sendFailure.
                    DropboxSession.setCredential((StoredCredential) StoredCredential
                            .READER.read(savedCredentialString));
                    try {
                        new DropboxTask(this, 0, context).runOn(executor);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        final String message = e.getMessage();
                        // The dialog needs an Activity to run on the UI thread. If the unwrapped
                        // context is not one, the app's current activity is used instead.
                        Context dialogContext = ContextUnwrapper.unwrap(context);
                        MessageAction dialog = new MessageAction(dialogContext,
                                7, message);
                        Activity dialogActivity = dialogContext instanceof Activity
                                ? (Activity) dialogContext : null;
                        (dialogActivity != null ? dialogActivity : App.get()
                                .getCurrentActivity()).runOnUiThread(new RunnableAdapter(dialog,0));
                    }
                } catch (CredentialParseException e) {
                    try {
                        sendFailure.call();
                    } catch (Throwable t) {
                        t.printStackTrace();
                        final String message = t.getMessage();
                        Context dialogContext = ContextUnwrapper.unwrap(context);
                        MessageAction dialog = new MessageAction(dialogContext,
                                7, message);
                        Activity dialogActivity = dialogContext instanceof Activity
                                ? (Activity) dialogContext : null;
                        (dialogActivity != null ? dialogActivity : App.get()
                                .getCurrentActivity()).runOnUiThread(new RunnableAdapter(dialog,0));
                    }
                }
            } else {
                // The flag is cleared so that the next call reads the saved credential again.
                ResourceUtils.enabled = false;
                credential = DropboxAuthHelper.getCredential();
                if (credential != null) {
                    // The new credential is persisted before the session uses it, so a later call
                    // can restore it through the first branch.
                    prefs.edit()
                            .putString("credential", credential.toString())
                            .apply();
                    // Session state is reset before the new credential is set.
                    DropboxSession.state.setValue(null);
                    DropboxSession
                            .setCredential(credential);
                    try {
                        new DropboxTask(this, 0, context).runOn(executor);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        final String message = e.getMessage();
                        Context dialogContext = ContextUnwrapper.unwrap(context);
                        MessageAction dialog = new MessageAction(dialogContext,
                                7, message);
                        Activity dialogActivity = dialogContext instanceof Activity
                                ? (Activity) dialogContext : null;
                        (dialogActivity != null ? dialogActivity : App.get()
                                .getCurrentActivity()).runOnUiThread(new RunnableAdapter(dialog,0));
                    }
                } else {
                    try {
                        sendFailure.call();
                    } catch (Throwable t) {
                        t.printStackTrace();
                        final String message = t.getMessage();
                        Context dialogContext = ContextUnwrapper.unwrap(context);
                        MessageAction dialog = new MessageAction(dialogContext,
                                7, message);
                        Activity dialogActivity = dialogContext instanceof Activity
                                ? (Activity) dialogContext : null;
                        (dialogActivity != null ? dialogActivity : App.get()
                                .getCurrentActivity()).runOnUiThread(new RunnableAdapter(dialog,0));
                    }
                }
            }

            // retrieve user info
            if (DropboxAuthHelper.getCredential() == null) {
                userId = null;
            } else {
                // A credential is present here, so the auth result intent must exist;
                // Checks.notNull guards that before the UID extra is read.
                Intent result = AuthActivity.result;
                Checks.notNull(result);
                userId = result.getStringExtra("UID");
            }
            oldUserId = prefs.getString("user-id", null);
            // The id is written only when it differs, which avoids a preference write on every
            // call.
            if (userId != null && !userId.equals(oldUserId)) {
                // store user id
                prefs.edit().putString("user-id", userId).apply();
            }
        }
    }

    /**
     * Builds the whole screen and installs it as the content view. Callers must run it before
     * using form, header or menuItems.
     */
    @Override
    public void buildMenu(ActivityComponent component) {

        final ActionRow[] items = new ActionRow[3];
        final ContextWrapperBase holder = (ContextWrapperBase) component;
        MenuClickListener listener;

        form = (forms = UiFactories.options())
                .createBuilder(holder, false);

        // Listener indexes 0, 1 and 2 match the row order, and the icon loop below pairs ICONS[i]
        // with menuItems[i]. Reordering one without the others mismatches actions and icons.
        listener = new MenuClickListener(this, holder, 0);
        items[0] = new ActionRow(holder, holder.getString(R.string.signInToDropbox), listener);

        listener = new MenuClickListener(this, holder, 1);
        items[1] = new ActionRow(holder, holder.getString(R.string.backupToDropbox), listener);

        listener = new MenuClickListener(this, holder, 2);
        items[2] = new ActionRow(holder, holder.getString(R.string.restoreFromDropbox), listener);

        menuItems = items;

        for (int i = 0, n = menuItems.length; i < n; ++i) {
            TextView itemText = menuItems[i].textView;
            Drawable leftIcon = DrawableUtils
                    .tintedDrawable(holder, ICONS[i], ThemeUtils.iconColor(holder));
            // Every row shows the same Dropbox logo on the right, with 8 dp between text and
            // icons.
            Drawable rightIcon = ResourceUtils.loadDrawable(holder, R.drawable.dropbox_official_xml_24dp);
            itemText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null,
                    rightIcon, null);
            itemText.setCompoundDrawablePadding(
                    Math.round(UiUtils.dpToPx(holder, 8f)));
        }

        // hidden until there is something to show
        header = new TextCell(holder, "");
        // The header sits between sign-in and backup but takes no space while GONE.
        header.view.setVisibility(View.GONE);

        // Fixes the visible order of the rows: sign in, header, backup, restore.
        form.add(menuItems[0]).next()
                .add(header).next()
                .add(menuItems[1]).next()
                .add(menuItems[2]).next();

        // supporting rows
        FormBuilder footer = form.addSection().next();

        // help icon with the explanation text to its right
        Context context = activity;
        // The help row is built on the activity field, while the rest of the form uses holder.
        ViewGroup helpRow = new RelativeLayout(context);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        Drawable helpIcon = ResourceUtils.loadDrawable(context, R.drawable.help_browser);
        ViewCell iconCell = new ViewCell(context, helpIcon, null, false, false);
        // RIGHT_OF below refers to the icon by id, so the icon must get a generated id before the
        // text's rules are built.
        int iconId = View.generateViewId();
        View iconView = (ImageView) iconCell.view;
        iconView.setId(iconId);
        helpRow.addView(iconView, iconParams);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, iconId);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        String helpString = context.getString(R.string.backupRestoreMyLocationsMyTracks);
        TextCell helpText = new TextCell(context, helpString);
        // 4 dp of left padding separates the help text from the icon.
        int padding = Math.round(UiUtils.dpToPx(context, 4.0F));
        View helpTextView = helpText.view;
        helpTextView.setPadding(padding, 0, 0, 0);
        helpRow.addView(helpTextView, textParams);
        footer.add(new ViewCell(helpRow)).next();

        // The form is wrapped in a ScrollView so that all rows stay reachable on short screens.
        ScrollView scrollView = new ScrollView(holder);
        scrollView.addView(UiUtils.wrap(holder, form.getView()));

        // show the content view and reflect it in the ui
        holder.setContentView(scrollView);
        // There may be no app bar, so the Up arrow is enabled only when one exists.
        AppBar actionBar = holder.getAppBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUp(true);
        }
    }
}
