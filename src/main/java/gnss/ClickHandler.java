/*
 * One click listener serves many buttons: the kind fixed at construction picks the action, and
 * each case casts the target to the type that action needs. The actions run callbacks and drop
 * their exceptions, dismiss dialogs or popups, clear a text field, toggle password masking, toggle
 * a lazily built action popup, open a file picker, forward a clicked list position, and reset
 * location settings to defaults. A kind outside 0 to 15 dismisses the target as a PopupWindow. If
 * the kind and the target's type do not match, the click fails with a ClassCastException.
 */
package gnss;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gnss.gui.findMyCar.ShowCarLocationActivity;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import zh.mivania.android.gnst.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 15 each have their own branch, and every other value
     * uses the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, and its runtime type must match what that branch casts
     * it to.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClickAction clickAction = (ClickAction) this.target;
                // Any exception from perform is caught and discarded, so a failing action leaves
                // the click with no visible effect and no error.
                try {
                    clickAction.perform();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            case 2:
                // Builds an ActivityTask from the activity and code 16 and runs it right away on
                // the calling thread.
                new ActivityTask(16, (Activity) this.target).run();
                return;
            case 3:
                ClearTextIconHandler clearHandler = (ClearTextIconHandler) this.target;
                EditText editText = clearHandler.editText;
                // With no bound field the click does nothing. Otherwise the text is cleared and
                // the clear icon is refreshed, even when getText returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearHandler.refreshClearIcon();
                    return;
                }
                return;
            case 4:
                RawTextDialog.show((BaseActivity) ((ActivityBinding) this.target).activity, R.raw.contribution);
                return;
            case 5:
                ((ActionHost) this.target).performAction();
                return;
            case 6:
                OptionsOwner owner = (OptionsOwner) this.target;
                // A null target fails here with NullPointerException before any dialog is built,
                // and the new OptionsDialog is not kept, so only its constructor's effects matter.
                Objects.requireNonNull(owner);
                new OptionsDialog(owner, owner.getOptions());
                return;
            case 7:
                GpxActivity gpxActivity = (GpxActivity) this.target;
                // Works as a toggle: a missing or hidden popup is shown, a showing one is
                // dismissed, and without an action menu nothing happens.
                if (gpxActivity.actionMenu != null) {
                    PopupWindow popupWindow = gpxActivity.actionMenu.popup;
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        ActionMenuPopup menu = gpxActivity.actionMenu;
                        PopupWindow popupWindow2 = menu.popup;
                        Context context = menu.context;
                        // The popup is built on the first show and reused afterwards, and later
                        // clicks only recompute its size so they can position it.
                        if (popupWindow2 == null) {
                            int width = menu.popupWidth();
                            // The popup height is fixed at 56 dp converted to pixels.
                            int height = Math.round(DisplayUtil.dpToPx(context, 56.0f));
                            menu.popup = new PopupWindow(context);
                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setBackgroundColor(AltitudeCorrector.backgroundColor(context));
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            // In right-to-left layout the items are added in array order, and in
                            // left-to-right layout they are added last to first.
                            if (AppServices.getInstance().isRightToLeft()) {
                                for (MenuItemEntry menuItemEntry : menu.items) {
                                    menu.addItem(menuItemEntry, linearLayout);
                                }
                            } else {
                                int length = menu.items.length;
                                for (int i = length - 1; i >= 0; i--) {
                                    menu.addItem(menu.items[i], linearLayout);
                                }
                            }
                            menu.popup.setContentView(linearLayout);
                            menu.popup.setWidth(width);
                            menu.popup.setHeight(height);
                            menu.popup.setAnimationStyle(AppServices.getInstance().isRightToLeft() ? R.style.Animation_Slide_Left_Window : R.style.Animation_Slide_Right_Window);
                        }
                        Supplier anchor = menu.anchor;
                        View anchorView = (View) anchor.get();
                        int width2 = menu.popupWidth();
                        int height2 = Math.round(DisplayUtil.dpToPx(context, 56.0f));
                        // In right-to-left layout the x offset is the anchor's width, and
                        // otherwise it is minus the popup width. The y offset lifts the popup by a
                        // tenth of the anchor height plus half the popup height: a 100 px anchor
                        // and a 147 px popup give -10 - 73 = -83.
                        menu.popup.showAsDropDown(anchorView, AppServices.getInstance().isRightToLeft() ? ((View) anchor.get()).getWidth() : -width2, (-anchorView.getHeight()) / 10 - height2 / 2);
                        return;
                    }
                    PopupWindow popupWindow3 = gpxActivity.actionMenu.popup;
                    if (popupWindow3 != null) {
                        popupWindow3.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // The shared dialog is dismissed before the target runnable runs.
                DialogHolder.dialog.dismiss();
                ((Runnable) this.target).run();
                return;
            case 9:
                PickerButton pickerButton = (PickerButton) this.target;
                FilePicker filePicker = (FilePicker) pickerButton.picker;
                // If the activity behind the weak reference is gone, the click does nothing.
                BaseActivity activity = (BaseActivity) ((WeakReference) filePicker.activityRef).get();
                if (activity != null) {
                    ResultLauncher launcher = filePicker.launcher;
                    // With a result launcher, the system picker opens for any file type. Without
                    // one, the app's file browser is started for the activity, and the picker's
                    // listener receives the chosen file.
                    if (launcher != null) {
                        FileIntents.launchPicker(launcher, activity, "*/*");
                        return;
                    }
                    new ActivityRunner(activity, new FileBrowserRequest((FileSelectionCallback) (ContextHolder) filePicker.listener, activity.getString(R.string.pleaseSelectFile), new FileBrowserOptions(activity, false), 6)).run();
                    return;
                }
                return;
            case 10:
                ((UnfinishedAction) this.target).trigger();
                throw null;
            case 11:
                PasswordToggleHandler toggleHandler = (PasswordToggleHandler) this.target;
                TextView textView = toggleHandler.textView;
                if (textView != null) {
                    // The caret position is saved before the masking changes and put back
                    // afterwards, and a negative value, which means no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleHandler.textView;
                    // A password mask is removed, and any other transformation, including none, is
                    // replaced by the mask.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleHandler.textView.setTransformationMethod(null);
                    } else {
                        toggleHandler.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleHandler.textView.setSelection(selectionEnd);
                    }
                    toggleHandler.refreshToggleIcon();
                    return;
                }
                return;
            case 12:
                MenuItemEntry entry = (MenuItemEntry) this.target;
                try {
                    ((Callable) entry.action).call();
                    return;
                } catch (Exception ignored2) {
                    return;
                }
            case 13:
                ItemClickBinding binding = (ItemClickBinding) this.target;
                Objects.requireNonNull(((RecyclerView) binding.recyclerView));
                // A null holder gives position -1. The position is passed to positionAction, and
                // the Runnable it returns runs at once.
                ItemHolder holder = RecyclerView.N(view);
                int position = holder != null ? holder.position() : -1;
                ((Runnable) ((ItemFunction) binding.positionAction).apply(position)).run();
                return;
            case 14:
                SettingsFragment settings = ((DefaultsButton) this.target).settings;
                ((NumberSetting) settings.findSetting("smallestDisplacement")).setValue(5.0d, 1);
                settings.findSetting("desiredInterval").setIntValue(10000);
                settings.findSetting("fastestInterval").setIntValue(1000);
                ((NumberSetting) settings.findSetting("minHorizontalAccuracy")).setValue(15.0d, 1);
                ((NumberSetting) settings.findSetting("minVerticalAccuracy")).setValue(10.0d, 1);
                ((ToggleSetting) settings.findSetting("dop")).setChecked(false);
                ((ToggleSetting) settings.findSetting("filter")).setChecked(true);
                ((ToggleSetting) settings.findSetting("pressure")).setChecked(false);
                ((NumberSetting) settings.findSetting("corr")).setValue(0.0d, 1);
                return;
            case 15:
                Dialog dialog = ((ShowCarLocationActivity) this.target).carDialog;
                // Does nothing when the car dialog was never created or is null.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                ((PopupWindow) this.target).dismiss();
                return;
        }
    }
}
