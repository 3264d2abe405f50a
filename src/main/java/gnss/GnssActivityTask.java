package gnss;

import android.hardware.SensorManager;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;

import at.mivania.android.gnss.gui.GnssActivity;

/**
 * One Runnable for three actions chosen by the int: 0 creates the text-to-speech engine, 1 reposts
 * action 2 to the UI thread, and any other value updates menu visibility.
 */
public final class GnssActivityTask implements Runnable {
    public final int action;
    public final GnssActivity activity;

    public GnssActivityTask(GnssActivity gnssActivity, int i) {
        action = i;
        activity = gnssActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                GnssActivity gnssActivity = this.activity;
                int initialIndex = at.mivania.android.gnss.gui.GnssActivity.initialIndex;
                gnssActivity.getClass();
                // Replaces any earlier engine held in the field; TtsInitListener receives the
                // engine's init status.
                gnssActivity.textToSpeech = new TextToSpeech(gnssActivity.getApplicationContext(), new TtsInitListener(gnssActivity));
                return;
            case 1:
                GnssActivity gnssActivity2 = this.activity;
                int initialIndex2 = at.mivania.android.gnss.gui.GnssActivity.initialIndex;
                gnssActivity2.getClass();
                // Android menu items may only be changed on the UI thread, so this action can run
                // on any thread and defers the work.
                gnssActivity2.runOnUiThread(new GnssActivityTask(gnssActivity2, 2));
                return;
            default:
                boolean hasSensor = false;
                GnssActivity gnssActivity3 = this.activity;
                boolean hasSnapshot = true;
                GnssState gnssState = gnssActivity3.gnssState;
                // Items 0 and 1 are shown only while a state with a snapshot exists.
                if (gnssState == null || gnssState.getSnapshot() == null) {
                    hasSnapshot = false;
                }
                MenuItemEntry menuItemEntry = gnssActivity3.menuItems[0];
                MenuItem menuItem = (MenuItem) menuItemEntry.menuItem;
                // A slot whose menu item is not created yet is skipped.
                if (menuItem != null) {
                    menuItem.setVisible(hasSnapshot);
                }
                GnssActivity gnssActivity4 = this.activity;
                boolean hasSnapshot2 = true;
                GnssState gnssState2 = gnssActivity4.gnssState;
                if (gnssState2 == null || gnssState2.getSnapshot() == null) {
                    hasSnapshot2 = false;
                }
                MenuItemEntry menuItemEntry2 = gnssActivity4.menuItems[1];
                MenuItem menuItem2 = (MenuItem) menuItemEntry2.menuItem;
                if (menuItem2 != null) {
                    menuItem2.setVisible(hasSnapshot2);
                }
                SensorManager sensorManager = (SensorManager) this.activity.getSystemService("sensor");
                // Sensor type 6 is the pressure sensor.
                if (sensorManager != null && sensorManager.getDefaultSensor(6) != null) {
                    hasSensor = true;
                }
                // Item 7 is shown only if the device reports a pressure sensor.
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
