/*
 * Runs one menu action of a GnssActivity, chosen by the mode given at construction, and returns
 * null from every branch. Several modes fill an ActionDialogBuilder with labels, icons and actions
 * at matching indexes and show the built dialog. Others start an activity, launch settings through
 * the activity's launcher, show a dialog fragment or open the overflow popup. Most modes first
 * call activity.dismissDialog, so an open dialog closes before the next one appears. Modes 9 and
 * 11 and the default skip it, and mode 10 calls it only when a popup is already stored.
 */
package gnss;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import at.mivania.android.gnss.gui.GnssActivity;
import at.mivania.android.gnss.gui.about.AboutActivity;
import at.mivania.android.gnss.gui.atmospheric.AtmosphericPressureActivity;
import at.mivania.android.gnss.gui.compass.CompassActivity;
import at.mivania.android.gnss.gui.dropbox.DropboxActivity;
import at.mivania.android.gnss.gui.settings.SettingsActivity;

import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

public final class MenuActionCallable implements Callable {
    
    /**
     * Picks the branch in call(). Modes 0 to 12 have their own cases.
     */
    public final int                                                       mode;
    /**
     * Every branch reads or writes state on this activity, such as its dialog, location source,
     * overflow popup and menu contributors.
     */
    public final GnssActivity activity;
    
    /**
     * mode is stored unchanged with no check. An unknown value only reaches the default
     * branch in call().
     */
    public MenuActionCallable(final GnssActivity activity, final int mode) {
        
        this.mode = mode;
        this.activity = activity;
        
    }
    
    @Override
    public final Object call() {
        
        switch (mode) {
            
            case 0:
                activity.dismissDialog();
                // One LocationHelper is shared by both CarLocationAction entries, so showing the
                // car and navigating to it use the same helper.
                final LocationHelper carLocationHelper = new LocationHelper(0);
                final ActionDialogBuilder carBuilder = new ActionDialogBuilder(1);
                // Labels, icons and actions are index-aligned arrays of equal length, so adding a
                // row means extending all three at the same position.
                carBuilder.labels = new Object[] {R.string.storeCarsLocation, R.string.showCarsLocation, R.string.navigateToStoredCarLocation};
                carBuilder.icons = new Object[] {R.drawable.add_location_xml_24dp, R.drawable.ic_location_car_24px, R.drawable.navigation_xml_24dp};
                carBuilder.title = activity.getString(R.string.actions);
                carBuilder.subtitle = activity.getString(R.string.findMyCar);
                carBuilder.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity), R.drawable.ic_location_car_24px);
                // Store uses ActivityAction 3, and show and navigate use CarLocationAction modes 0
                // and 1.
                carBuilder.actions = new Callable[] {new ActivityAction(activity, 3), new CarLocationAction(carLocationHelper, activity, 0), new CarLocationAction(carLocationHelper, activity, 1)};
                carBuilder.build(activity).dialog.show();
                return null;
                
            case 1:
                activity.dismissDialog();
                final LocationHelper myLocationHelper = new LocationHelper(0);
                final ActionDialogBuilder locationsBuilder = new ActionDialogBuilder(1);
                locationsBuilder.labels = new Object[] {R.string.saveLocation, R.string.enterLocation, R.string.showLocation, R.string.navigateToLocation, R.string.removeLocations, R.string.backupMyLocations, R.string.restoreMyLocations,
                        R.string.importLocations};
                locationsBuilder.icons = new Object[] {
                        R.drawable.ic_baseline_save_24, R.drawable.add_location_xml_24dp, R.drawable.ic_location_fav_24px, R.drawable.navigation_xml_24dp, R.drawable.map_marker_remove_variant,
                        R.drawable.arrow_up_bold_material_xml_24dp, R.drawable.arrow_down_bold_material_xml_24dp, R.drawable.import_material_xml_24dp};
                locationsBuilder.title = activity.getString(R.string.actions);
                locationsBuilder.subtitle = activity.getString(R.string.myLocations);
                locationsBuilder.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity), R.drawable.ic_location_fav_24px);
                // Eight actions match the eight labels and icons. Entries 2 to 5 are
                // SavedLocationAction modes 0 to 3 on one shared helper. The save, enter, restore
                // and import rows use ActivityAction modes 6, 7, 8 and 9.
                locationsBuilder.actions = new Callable[] {new ActivityAction(activity, 6), new ActivityAction(activity, 7), new SavedLocationAction(myLocationHelper, activity, 0), new SavedLocationAction(myLocationHelper, activity, 1), new SavedLocationAction(myLocationHelper, activity, 2),
                        new SavedLocationAction(myLocationHelper, activity, 3), new ActivityAction(activity, 8), new ActivityAction(activity, 9)};
                locationsBuilder.build(activity).dialog.show();
                return null;
                
            case 2:
                activity.dismissDialog();
                final Intent settingsStartIntent = new Intent(activity, SettingsActivity.class);
                // Goes through settingsLauncher instead of startActivity, so the settings result
                // reaches whatever callback that launcher was registered with.
                activity.settingsLauncher.launch(settingsStartIntent);
                return null;
                
            case 3:
                activity.dismissDialog();
                // Without a location fix, only a toast appears. Any Throwable while showing the
                // share dialog goes to ErrorHandler instead of leaving call().
                if (activity.locationSource.getLocation() == null) {
                    
                    Toasts.show(activity, R.string.sorryNoLocationYet);
                    
                } else
                    try {
                        
                        new ShareDialog().show(activity.getSupportFragmentManager(), "ShareDialog");
                        
                    } catch (final Throwable e) {
                        
                        ErrorHandler.handle(activity, e);
                        
                    }
                return null;
                
            case 4:
                activity.dismissDialog();
                // The tag lets the fragment manager find this dialog again by name.
                new ConstellationFilterDialog().show(activity.getSupportFragmentManager(), "ConstellationFilterDialog");
                return null;
                
            case 5:
                activity.dismissDialog();
                ActivityActions.perform(activity, activity.locationSource, new IndexedCallback(4));
                return null;
                
            case 6:
                activity.dismissDialog();
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return null;
                
            case 7:
                activity.dismissDialog();
                // The same fresh GnssUtils is passed to every GpxActionTask. It has no instance
                // fields, so it behaves like any other instance.
                final GnssUtils gnssUtils = new GnssUtils();
                final ActionDialogBuilder tracksBuilder = new ActionDialogBuilder(1);
                tracksBuilder.labels =
                        new Object[] {R.string.showTrackOrRoute, R.string.recordTrack, R.string.importGpxFile, R.string.deleteGpxFiles, R.string.exportGpxFile, R.string.renameGpxFile, R.string.shareGpxFile};
                tracksBuilder.icons = new Object[] {R.drawable.routes_xml_24dp, R.drawable.ic_baseline_fiber_manual_record_24, R.drawable.import_material_xml_24dp, R.drawable.delete_forever_material_xml_24dp,
                        R.drawable.export_material_xml_24dp, R.drawable.ic_baseline_drive_file_rename_outline_24, R.drawable.share_material_xml_24dp};
                tracksBuilder.title = activity.getString(R.string.actions);
                tracksBuilder.subtitle = activity.getString(R.string.myTracks);
                tracksBuilder.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity), R.drawable.routes_xml_24dp);
                // Seven actions for seven labels. Rows two and three are ActivityAction 4 and 5,
                // and the rest are GpxActionTask modes 0 to 4 sharing one GnssUtils.
                tracksBuilder.actions = new Callable[] {
                        new GpxActionTask(gnssUtils, activity, 0), new ActivityAction(activity, 4), new ActivityAction(activity, 5), new GpxActionTask(gnssUtils, activity, 1), new GpxActionTask(gnssUtils, activity, 2), new GpxActionTask(gnssUtils, activity, 3), new GpxActionTask(gnssUtils, activity, 4)};
                tracksBuilder.build(activity).dialog.show();
                return null;
                
            case 8:
                activity.dismissDialog();
                final ActionDialogBuilder assistBuilder = new ActionDialogBuilder(1);
                assistBuilder.labels = new Object[] {R.string.injectPsdsData, R.string.injectTimeData, R.string.clearAssistData};
                assistBuilder.icons = new Object[] {R.drawable.ic_baseline_location_searching_24, R.drawable.ic_baseline_access_time_24, R.drawable.ic_baseline_clear_24};
                assistBuilder.title = activity.getString(R.string.actions);
                assistBuilder.subtitle = activity.getString(R.string.assistData);
                assistBuilder.titleIcon = DrawableUtils.getIcon(AltitudeCorrector.getContext(activity), R.drawable.ic_agps_24px);
                assistBuilder.actions = new Callable[] {new ActivityAction(activity, 0), new ActivityAction(activity, 1), new ActivityAction(activity, 2)};
                // Besides the three action rows, one extra DialogButton is added before
                // build(activity). It carries the assistData label and a Wikipedia icon, and it
                // runs LinkAction mode 5 with the wikipediaAssistedGnss string.
                final String assistData = activity.getString(R.string.assistData);
                final Drawable wikipediaIcon = ResourceUtils.loadDrawable(activity, R.drawable.wikipedia_button_pixel_24dp);
                final String wikipediaAssistedGnss = activity.getString(R.string.wikipediaAssistedGnss);
                final LinkAction runnable = new LinkAction(activity, 5, wikipediaAssistedGnss);
                assistBuilder.buttons.add(new DialogButton(assistData, wikipediaIcon, runnable));
                assistBuilder.build(activity).dialog.show();
                return null;
                
            case 9:
                // Unlike most modes, this starts DropboxActivity without dismissing the current
                // dialog.
                activity.startActivity(new Intent(activity, DropboxActivity.class));
                return null;
                
            // When activity.overflowPopup is already set, only dismissDialog is called. Otherwise
            // a new popup is built, stored on the activity, filled and shown.
            case 10:
                final OverflowPopup openPopup = activity.overflowPopup;
                if (openPopup != null)
                    activity.dismissDialog();
                else if (openPopup == null) {
                    
                    final Context context = AltitudeCorrector.getContext(activity);
                    final FrameLayout compactContainer = activity.compactContainer;
                    // The new popup is anchored to compactContainer and aligned top and end. Its
                    // menu gets MenuCallback 15 and its helper gets DismissHandler 1, and both
                    // hold this popup.
                    final OverflowPopup overflowPopup = new OverflowPopup();
                    overflowPopup.anchor = compactContainer;
                    final ActionMenu menu = new ActionMenu(context);
                    overflowPopup.menu = menu;
                    menu.callback = new MenuCallback(15, overflowPopup);
                    final PopupHelper popupHelper = new PopupHelper(R.attr.popupMenuStyle, 0, context, compactContainer, menu, false);
                    overflowPopup.popupHelper = popupHelper;
                    popupHelper.gravity = Gravity.TOP | Gravity.END;
                    final DismissHandler onDismissListener = new DismissHandler(1, overflowPopup);
                    popupHelper.onDismissListener = onDismissListener;
                    
                    // Stored before the menu is filled, because the lines below read the menu back
                    // through activity.overflowPopup.
                    activity.overflowPopup = overflowPopup;
                    
                    final PopupHelper helper = overflowPopup.popupHelper;
                    // forceShowIcon is set on the helper and also on the helper's popup view when
                    // that view already exists.
                    helper.forceShowIcon = true;
                    final PopupView popup = helper.popup;
                    if (popup != null)
                        popup.setForceShowIcon(true);
                    
                    final ActionMenu menu2 = activity.overflowPopup.menu;
                    // Each contributor adds its items to the same menu in array order.
                    final MenuContributor[] contributors = activity.menuContributors;
                    for (final MenuContributor contributor : contributors)
                        contributor.addItems(activity, menu2);
                    
                    final AppShareInfo shareInfo = AppShareInfos.create(activity);
                    final Context context1 = AltitudeCorrector.getContext(activity);
                    CharSequence shareLabel = "";
                    try {
                        
                        shareLabel = activity.getText(R.string.shareThisAppWithFriends);
                        
                    } catch (final Exception e) {
                        
                        // an empty label is used instead
                        
                    }
                    // The share entry is appended after all contributor items, built from
                    // AppShareInfos.create(activity) and the group icon.
                    ShareMenuItems.add(context1, menu2, shareLabel, DrawableUtils.getIcon(context1, R.drawable.ic_baseline_group_24), shareInfo);
                    
                    final OverflowPopup current = activity.overflowPopup;
                    // The click listener is attached only after the menu has been filled.
                    current.menuItemClickListener = new MenuItemClickHandler(activity);
                    final PopupHelper helper1 = current.popupHelper;
                    // Shows the popup only if it is not already showing. A null anchorView throws
                    // IllegalStateException instead.
                    if (!helper1.isShowing()) {
                        
                        if (helper1.anchorView == null)
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        helper1.showPopup(0, 0, false, false);
                        
                    }
                    
                } else {
                    
                    final PopupHelper helper = openPopup.popupHelper;
                    if (!helper.isShowing()) {
                        
                        if (helper.anchorView == null)
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        helper.showPopup(0, 0, false, false);
                        
                    }
                    
                }
                return null;
                
            case 11:
                // Starts AtmosphericPressureActivity without dismissing the current dialog.
                activity.startActivity(new Intent(activity, AtmosphericPressureActivity.class));
                return null;
                
            case 12:
                activity.dismissDialog();
                // The location is read once, and that same object is handed to LocationViewAction.
                final Location location = activity.locationSource.getLocation();
                if (location == null) {
                    
                    Toasts.show(activity, R.string.sorryNoLocationYet);
                    
                } else
                    try {
                        
                        // LocationViewAction runs at once on the navigator's content view. Any
                        // Throwable, including one from getContentView, goes to ErrorHandler.
                        final View contentView = activity.navigator.getContentView();
                        new LocationViewAction(contentView, location).call();
                        
                    } catch (final Throwable e) {
                        
                        ErrorHandler.handle(activity, e);
                        
                    }
                return null;
                
            default:
                // Any mode without its own case, such as 13 or a negative value, opens
                // CompassActivity, again without dismissing the dialog.
                activity.startActivity(new Intent(activity, CompassActivity.class));
                return null;
                
        }
        
    }
    
}
