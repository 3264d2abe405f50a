package gnss;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;

import at.mivania.android.gnss.gui.GnssActivity;
import at.mivania.android.gnss.gui.about.AboutActivity;
import at.mivania.android.gnss.gui.atmospheric.AtmosphericPressureActivity;
import at.mivania.android.gnss.gui.compass.CompassActivity;
import at.mivania.android.gnss.gui.dropbox.DropboxActivity;
import at.mivania.android.gnss.gui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * Runs one main-menu action chosen by mode, and call() always returns null. Values 0 to 12 each
 * have their own case, and any other value takes the default branch.
 */
public final class MenuActionCallable implements Callable {
    
    public final int                                                       mode;
    public final GnssActivity activity;
    
    /**
     * i is stored unchanged as mode with no check. An unknown value only reaches the default
     * branch in call().
     */
    public MenuActionCallable(final GnssActivity activity, final int i) {
        
        mode = i;
        this.activity = activity;
        
    }
    
    @Override
    public final Object call() {
        
        switch (mode) {
            
            // Most cases first dismiss the activity's current dialog. Cases 9, 11 and the default
            // skip this step.
            case 0:
                final GnssActivity activity0 = activity;
                activity0.dismissDialog();
                // One LocationHelper is shared by both car-location actions below.
                final LocationHelper containerDialogListener = new LocationHelper(0);
                final ActionDialogBuilder getter = new ActionDialogBuilder(1);
                // labels, icons and actions are parallel arrays, so entry i of each belongs to the
                // same row. All three must keep the same length and order.
                getter.labels = new Object[] {R.string.storeCarsLocation, R.string.showCarsLocation, R.string.navigateToStoredCarLocation};
                getter.icons = new Object[] {R.drawable.add_location_xml_24dp, R.drawable.ic_location_car_24px, R.drawable.navigation_xml_24dp};
                getter.title = activity0.getString(R.string.actions);
                getter.subtitle = activity0.getString(R.string.findMyCar);
                getter.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity0), R.drawable.ic_location_car_24px);
                // Row order: store uses ActivityAction 3, and show and navigate use
                // CarLocationAction modes 0 and 1.
                getter.actions = new Callable[] {new ActivityAction(activity0, 3), new CarLocationAction(containerDialogListener, activity0, 0), new CarLocationAction(containerDialogListener, activity0, 1)};
                ((Dialog) getter.build(activity0).dialog).show();
                return null;
                
            case 1:
                final GnssActivity activity1 = activity;
                activity1.dismissDialog();
                final LocationHelper containerDialogListener0 = new LocationHelper(0);
                final ActionDialogBuilder getter0 = new ActionDialogBuilder(1);
                getter0.labels = new Object[] {R.string.saveLocation, R.string.enterLocation, R.string.showLocation, R.string.navigateToLocation, R.string.removeLocations, R.string.backupMyLocations, R.string.restoreMyLocations,
                        R.string.importLocations};
                getter0.icons = new Object[] {
                        R.drawable.ic_baseline_save_24, R.drawable.add_location_xml_24dp, R.drawable.ic_location_fav_24px, R.drawable.navigation_xml_24dp, R.drawable.map_marker_remove_variant,
                        R.drawable.arrow_up_bold_material_xml_24dp, R.drawable.arrow_down_bold_material_xml_24dp, R.drawable.import_material_xml_24dp};
                getter0.title = activity1.getString(R.string.actions);
                getter0.subtitle = activity1.getString(R.string.myLocations);
                getter0.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity1), R.drawable.ic_location_fav_24px);
                // Eight actions match the eight labels. Save and enter are ActivityAction 6 and 7,
                // SavedLocationAction modes 0 to 3 follow in label order, and ActivityAction 8 and
                // 9 close the list.
                getter0.actions = new Callable[] {new ActivityAction(activity1, 6), new ActivityAction(activity1, 7), new SavedLocationAction(containerDialogListener0, activity1, 0), new SavedLocationAction(containerDialogListener0, activity1, 1), new SavedLocationAction(containerDialogListener0, activity1, 2),
                        new SavedLocationAction(containerDialogListener0, activity1, 3), new ActivityAction(activity1, 8), new ActivityAction(activity1, 9)};
                ((Dialog) getter0.build(activity1).dialog).show();
                return null;
                
            case 2:
                final GnssActivity activity2 = activity;
                activity2.dismissDialog();
                final Intent settingsStartIntent = new Intent(activity2, SettingsActivity.class);
                activity2.exportLauncher.launch(settingsStartIntent);
                return null;
                
            case 3:
                final GnssActivity activity3 = activity;
                activity3.dismissDialog();
                // Sharing needs a location; without one only a toast is shown. Any failure while
                // opening the dialog goes to ErrorHandler instead of leaving call().
                if (activity3.toolbarHelper.getLocation() == null) {
                    
                    Toasts.show(activity3, R.string.sorryNoLocationYet);
                    
                } else
                    try {
                        
                        new ShareDialog().show(activity3.getSupportFragmentManager(), "ShareDialog");
                        
                    } catch (final Throwable e) {
                        
                        ErrorHandler.handle(activity3, e);
                        
                    }
                return null;
                
            case 4:
                final GnssActivity activity4 = activity;
                activity4.dismissDialog();
                new ConstellationFilterDialog().show(activity4.getSupportFragmentManager(), "ConstellationFilterDialog");
                return null;
                
            case 5:
                final GnssActivity activity5 = activity;
                activity5.dismissDialog();
                ActivityActions.perform(activity5, activity5.toolbarHelper, new IndexedCallback(4));
                return null;
                
            case 6:
                final GnssActivity activity6 = activity;
                activity6.dismissDialog();
                activity6.startActivity(new Intent(activity6, AboutActivity.class));
                return null;
                
            case 7:
                final GnssActivity activity7 = activity;
                activity7.dismissDialog();
                final GnssUtils gnssUtils = new GnssUtils();
                final ActionDialogBuilder getter1 = new ActionDialogBuilder(1);
                getter1.labels =
                        new Object[] {R.string.showTrackOrRoute, R.string.recordTrack, R.string.importGpxFile, R.string.deleteGpxFiles, R.string.exportGpxFile, R.string.renameGpxFile, R.string.shareGpxFile};
                getter1.icons = new Object[] {R.drawable.routes_xml_24dp, R.drawable.ic_baseline_fiber_manual_record_24, R.drawable.import_material_xml_24dp, R.drawable.delete_forever_material_xml_24dp,
                        R.drawable.export_material_xml_24dp, R.drawable.ic_baseline_drive_file_rename_outline_24, R.drawable.share_material_xml_24dp};
                getter1.title = activity7.getString(R.string.actions);
                getter1.subtitle = activity7.getString(R.string.myTracks);
                getter1.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity7), R.drawable.routes_xml_24dp);
                // Seven actions for seven labels. Rows two and three are ActivityAction 4 and 5,
                // and the rest are GpxActionTask modes 0 to 4 sharing one GnssUtils.
                getter1.actions = new Callable[] {
                        new GpxActionTask(gnssUtils, activity7, 0), new ActivityAction(activity7, 4), new ActivityAction(activity7, 5), new GpxActionTask(gnssUtils, activity7, 1), new GpxActionTask(gnssUtils, activity7, 2), new GpxActionTask(gnssUtils, activity7, 3), new GpxActionTask(gnssUtils, activity7, 4)};
                ((Dialog) getter1.build(activity7).dialog).show();
                return null;
                
            case 8:
                final GnssActivity activity8 = activity;
                activity8.dismissDialog();
                final ActionDialogBuilder getter2 = new ActionDialogBuilder(1);
                getter2.labels = new Object[] {R.string.injectPsdsData, R.string.injectTimeData, R.string.clearAssistData};
                getter2.icons = new Object[] {R.drawable.ic_baseline_location_searching_24, R.drawable.ic_baseline_access_time_24, R.drawable.ic_baseline_clear_24};
                getter2.title = activity8.getString(R.string.actions);
                getter2.subtitle = activity8.getString(R.string.assistData);
                getter2.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity8), R.drawable.ic_agps_24px);
                getter2.actions = new Callable[] {new ActivityAction(activity8, 0), new ActivityAction(activity8, 1), new ActivityAction(activity8, 2)};
                final String assistData = activity8.getString(R.string.assistData);
                final Drawable wikipediaIcon = ResourceUtils.loadDrawable(activity8, R.drawable.wikipedia_button_pixel_24dp);
                final String wikipediaAssistedGnss = activity8.getString(R.string.wikipediaAssistedGnss);
                // Adds an extra button to the dialog, labelled with the assistData string and the
                // Wikipedia icon, that runs LinkAction mode 5 with the wikipediaAssistedGnss
                // string.
                final LinkAction runnable = new LinkAction(activity8, 5, wikipediaAssistedGnss);
                ((ArrayList) getter2.buttons).add(new DialogButton(assistData, wikipediaIcon, runnable));
                ((Dialog) getter2.build(activity8).dialog).show();
                return null;
                
            case 9:
                // Opens the Dropbox screen without dismissing any dialog first.
                activity.startActivity(new Intent(activity, DropboxActivity.class));
                return null;
                
            // When activity.progressDialog is already set, only dismissDialog is called. Otherwise
            // a new popup is built, stored on the activity, filled and shown.
            case 10:
                final GnssActivity activity9 = activity;
                final OverflowPopup progressDialog = activity9.progressDialog;
                if (progressDialog != null)
                    activity9.dismissDialog();
                else if (progressDialog == null) {
                    
                    final Context context = AltitudeCorrector.getContext(activity9);
                    final FrameLayout compactContainer = activity9.compactContainer;
                    final OverflowPopup progressDialog2 = new OverflowPopup();
                    progressDialog2.anchor = compactContainer;
                    final ActionMenu menu = new ActionMenu(context);
                    progressDialog2.menu = menu;
                    menu.callback = new MenuCallback(15, progressDialog2);
                    final PopupHelper menuPopupHelper2 = new PopupHelper(R.attr.popupMenuStyle, 0, context, compactContainer, menu, false);
                    progressDialog2.popupHelper = menuPopupHelper2;
                    menuPopupHelper2.gravity = 8388661; // Gravity.TOP | Gravity.END
                    final DismissHandler onDismissListener = new DismissHandler(1, progressDialog2);
                    menuPopupHelper2.onDismissListener = onDismissListener;
                    
                    // Stored before the menu is filled, because the lines below read the menu back
                    // through activity9.progressDialog.
                    activity9.progressDialog = progressDialog2;
                    
                    final PopupHelper helper = (PopupHelper) progressDialog2.popupHelper;
                    // Icons are forced both on the helper, for popups it creates later, and on its
                    // popup when one already exists.
                    helper.forceShowIcon = true;
                    final PopupView popup = helper.popup;
                    if (popup != null)
                        popup.setForceShowIcon(true);
                    
                    final ActionMenu menu2 = (ActionMenu) activity9.progressDialog.menu;
                    final MenuContributor[] contributors = activity9.menuContributors;
                    // Every contributor adds its items before the share entry is added.
                    for (final MenuContributor contributor : contributors)
                        contributor.addItems(activity9, menu2);
                    
                    final AppShareInfo shareInfo = AppShareInfos.create(activity9);
                    final Context context1 = AltitudeCorrector.getContext(activity9);
                    CharSequence sequence = "";
                    try {
                        
                        sequence = activity9.getText(R.string.shareThisAppWithFriends);
                        
                    } catch (final Exception e) {
                        
                        // an empty label is used instead
                        
                    }
                    ShareMenuItems.add(context1, menu2, sequence, DrawableUtils.getIcon(context1, R.drawable.ic_baseline_group_24), shareInfo);
                    
                    final OverflowPopup current = activity9.progressDialog;
                    // The click listener is attached before the popup is shown.
                    current.menuItemClickListener = new MenuItemClickHandler(activity9);
                    final PopupHelper helper1 = (PopupHelper) current.popupHelper;
                    // Shows only when not already showing. A missing anchor throws
                    // IllegalStateException instead of showing.
                    if (!helper1.isShowing()) {
                        
                        if (helper1.anchorView == null)
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        helper1.showPopup(0, 0, false, false);
                        
                    }
                    
                } else {
                    
                    final PopupHelper helper = (PopupHelper) progressDialog.popupHelper;
                    if (!helper.isShowing()) {
                        
                        if (helper.anchorView == null)
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        helper.showPopup(0, 0, false, false);
                        
                    }
                    
                }
                return null;
                
            case 11:
                activity.startActivity(new Intent(activity, AtmosphericPressureActivity.class));
                return null;
                
            case 12:
                final GnssActivity activity10 = activity;
                activity10.dismissDialog();
                // The location is read once, and that same value goes to LocationViewAction.
                // Without a location a toast is shown, and errors go to ErrorHandler.
                final Location location = activity10.toolbarHelper.getLocation();
                if (location == null) {
                    
                    Toasts.show(activity10, R.string.sorryNoLocationYet);
                    
                } else
                    try {
                        
                        final View contentView = activity10.viewHolder.getContentView();
                        new LocationViewAction(contentView, location).call();
                        
                    } catch (final Throwable e) {
                        
                        ErrorHandler.handle(activity10, e);
                        
                    }
                return null;
                
            // Any mode outside 0 to 12 opens the compass screen.
            default:
                activity.startActivity(new Intent(activity, CompassActivity.class));
                return null;
                
        }
        
    }
    
}
