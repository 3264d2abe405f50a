/*
 * Carries out one menu command or posted job against a host screen, with kind choosing the command
 * and arg supplying data for the map commands 12 and 13. Each object is built with a fixed kind
 * and runs that single branch when it is run or called. Some branches finish at once (toasts,
 * service starts, dialogs). The file-picking branches finish later, when the system picker returns
 * its result to the screen through a ResultLauncher. The branches for kinds 3, 6, 12 and 13 cast
 * the host to a concrete screen, so those kinds only work when posted from that screen.
 */
package gnss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.widget.Toast;

import at.mivania.android.gnss.gui.GnssActivity;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;
import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * Menu rows and posted jobs that act on an activity; kind picks the action.
 */
public final class ActivityAction implements Callable, Runnable {
    /**
     * The screen the action starts services, dialogs and pickers from; it also serves as the
     * Context for toasts and strings.
     */
    public final HostActivity activity;
    /**
     * Selects the branch in run; a value with no case there makes run throw IllegalStateException.
     */
    public final int kind;

    /** What the action works on: 12 the map's frame, 13 a marker handle. */
    public final Object arg;

    /**
     * For kinds that need no argument; arg stays null.
     */
    public ActivityAction(HostActivity activity, int kind) {
        this(activity, kind, null);
    }

    public ActivityAction(HostActivity activity, int kind, Object arg) {
        this.activity = activity;
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Lets the same action be submitted where a Callable is expected; it runs the action and
     * always returns null.
     */
    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        switch (kind) {
            // Before starting the GPX screen, the recording service is started so the screen can
            // follow it.
            case 4: { // record a track: the recording service starts and the GPX screen without a file follows it
                final Intent service = new Intent(activity, GpxForegroundService.class);
                // From Android O on, a service started from the app must be started as a
                // foreground service, so the two API paths differ.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.startForegroundService(service);
                } else {
                    activity.startService(service);
                }
                activity.startActivity(new Intent(activity, GpxActivity.class));
                return;
            }
            // The result arrives in the lambda only after the user leaves the picker; a cancelled
            // pick or a result without a URI does nothing.
            case 5: // import a GPX file (or a .map file into the maps): the system picker, then ImportTask copies and checks it
                FileIntents.launchPicker(new ResultLauncher(activity, 1005, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        try {
                            // A name ending in ".map" in any letter case goes to the maps; any
                            // other name is imported as a GPX track.
                            final String name = FileIntents.getDisplayName(activity, data.getData());
                            // The stream is not closed here; it is handed open to ImportTask,
                            // which runs after this method has returned.
                            final InputStream input = activity.getContentResolver().openInputStream(data.getData());
                            (name.toLowerCase(Locale.ROOT).endsWith(".map") ? new ImportTask(activity, new MapFileSource(name, input, null))
                                    : new ImportTask(activity, input, name)).execute();
                        } catch (Exception e) {
                            // A failure to open the stream or read the name ends up in an error
                            // dialog, not in a crash.
                            DialogHelper.showError(activity, e);
                        }
                    }
                }), activity, "*/*");
                return;
            case 0: // inject PSDS data
            case 1: // inject time data
            case 2: // clear assist data: the GPS provider's extra commands, the outcome toasted
                // The command string comes from an array indexed by kind, so kinds 0, 1 and 2 must
                // keep this order; on Android S and later kind 0 sends the PSDS name, before S the
                // XTRA name.
                boolean done;
                try {
                    done = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).sendExtraCommand(LocationManager.GPS_PROVIDER,
                            new String[] {Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? "force_psds_injection" : "force_xtra_injection", "force_time_injection", "delete_aiding_data"}[kind], null);
                } catch (RuntimeException e) {
                    // A runtime exception from the provider, such as a missing permission, counts
                    // as a failed command, so the toast still appears.
                    done = false;
                }
                // The toast fills the action's own label into the done or failed text; the label
                // array is also indexed by kind.
                Toast.makeText(activity, activity.getString(done ? R.string.xDone : R.string.xFailed,
                        activity.getString(new int[] {R.string.injectPsdsData, R.string.injectTimeData, R.string.clearAssistData}[kind])), Toast.LENGTH_SHORT).show();
                return;
            case 3: // store the car's location
            case 6: { // save the current location under a name the user gives
                // With no fix yet, neither the car location nor a named location is saved; only a
                // toast is shown.
                final Location location = ((GnssActivity) activity).locationSource.getLocation();
                if (location == null) {
                    Toasts.show(activity, R.string.sorryNoLocationYet);
                } else if (kind == 3) {
                    LocationItem.setCar(new LocationItem(activity.getString(R.string.findMyCar), location));
                    Toasts.show(activity, R.string.carLocationStored);
                } else {
                    // The name dialog is pre-filled with the fix's own time as a date and time,
                    // and the location is stored only if the user confirms a name.
                    TextInputCallback.ask(activity, R.string.saveLocation, DateFormat.getDateTimeInstance().format(new Date(location.getTime())),
                            name -> LocationItem.add(activity, new LocationItem(name, location)));
                }
                return;
            }
            case 7: // enter a location by its coordinates
                new InputValueDialog(activity).show();
                return;
            case 8: // restore my locations from their backup
                try {
                    // Without a backup file, the user is told so and the saved list is left
                    // untouched.
                    final File backup = LocationItem.backupFile(activity);
                    if (!backup.exists()) {
                        Toasts.show(activity, R.string.noBackupFound);
                        return;
                    }
                    // The saved list is replaced by the backup's contents, not merged with it; the
                    // toast gives the number of restored items.
                    final ArrayList<LocationItem> items = LocationItem.read(backup);
                    LocationItem.save(activity, items);
                    SavedLocationAction.toast(activity, R.string.xLocationsRestored, items.size(), null);
                } catch (Exception e) {
                    ErrorHandler.handle(activity, e);
                }
                return;
            case 9: // import locations (JSON as backed up, or GPX waypoints) from a file the user picks
                // Each picker has its own request code, so the screen can return each result to
                // the right callback.
                FileIntents.launchPicker(new ResultLauncher(activity, 1009, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        // The whole file is read into memory and decoded as UTF-8 text before
                        // parsing; the stream is closed by try-with-resources.
                        try (InputStream input = activity.getContentResolver().openInputStream(data.getData())) {
                            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            StreamUtils.copy(input, bytes);
                            final ArrayList<LocationItem> imported = LocationItem.parse(bytes.toString("UTF-8"));
                            // The imported items are appended to the saved list without checking
                            // for duplicates, so importing the same file twice stores its items
                            // twice.
                            final ArrayList<LocationItem> items = LocationItem.load(activity);
                            items.addAll(imported);
                            LocationItem.save(activity, items);
                            SavedLocationAction.toast(activity, R.string.xLocationsImported, imported.size(), null);
                        } catch (Exception e) {
                            ErrorHandler.handle(activity, e);
                        }
                    }
                }), activity, "*/*");
                return;
            case 12: { // the GPX screen's map is ready: a camera kept across a restart comes back
                // With no saved camera (a first start), the map keeps its default view.
                final MapCamera camera = ((GpxActivity) activity).savedCenter;
                if (camera != null) {
                    ((GpxActivity) activity).map.setCenterZoom(camera.latitude, camera.longitude, camera.zoom);
                }
                return;
            }
            case 13: // the GPX screen's only waypoint shows its info window
                ((GpxActivity) activity).map.setSelected(arg, true);
                return;
            // Reached for any kind with no case, including 10 and 11.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
