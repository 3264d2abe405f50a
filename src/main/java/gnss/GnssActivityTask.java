/*
 * Runs one of three jobs on a GnssActivity, chosen by action. Action 0 creates the activity's
 * TextToSpeech with a TtsInitListener, and 1 reposts this task with action 2 to the UI thread. Any
 * other value updates menu visibility: items 0 and 1 show only when the activity has a GNSS state
 * with a snapshot, and item 7 only when the device has a pressure sensor.
 */
package gnss;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;

import at.mivania.android.gnss.gui.GnssActivity;

import java.util.Objects;

public final class GnssActivityTask implements Runnable {
    public final int action;
    public final GnssActivity activity;

    public GnssActivityTask(GnssActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Objects.requireNonNull(activity);
                activity.textToSpeech = new TextToSpeech(activity.getApplicationContext(), new TtsInitListener(activity));
                return;
            case 1:
                Objects.requireNonNull(activity);
                // runOnUiThread makes the menu update in the default branch run on the activity's
                // UI thread.
                activity.runOnUiThread(new GnssActivityTask(activity, 2));
                return;
            default:
                boolean hasSensor = false;
                boolean hasSnapshot = true;
                GnssState gnssState = activity.gnssState;
                // A missing state and a state without a snapshot both hide the item.
                if (gnssState == null || gnssState.getSnapshot() == null) {
                    hasSnapshot = false;
                }
                MenuItemEntry menuItemEntry = activity.menuItems[0];
                // A null menu item is skipped and keeps its current visibility. The menuItems
                // array must still hold entries at indexes 0, 1 and 7.
                MenuItem menuItem = (MenuItem) menuItemEntry.menuItem;
                if (menuItem != null) {
                    menuItem.setVisible(hasSnapshot);
                }
                boolean hasSnapshot2 = true;
                GnssState gnssState2 = activity.gnssState;
                if (gnssState2 == null || gnssState2.getSnapshot() == null) {
                    hasSnapshot2 = false;
                }
                MenuItemEntry menuItemEntry2 = activity.menuItems[1];
                MenuItem menuItem2 = (MenuItem) menuItemEntry2.menuItem;
                if (menuItem2 != null) {
                    menuItem2.setVisible(hasSnapshot2);
                }
                SensorManager sensorManager = (SensorManager) this.activity.getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null) {
                    hasSensor = true;
                }
                MenuItemEntry menuItemEntry3 = this.activity.menuItems[7];
                MenuItem menuItem3 = (MenuItem) menuItemEntry3.menuItem;
                if (menuItem3 != null) {
                    menuItem3.setVisible(hasSensor);
                    return;
                }
                return;
        }
    }
}
