/*
 * Checks under Robolectric that the application object is the one GnssApp.getInstance returns, and
 * that the package's launcher intent resolves to GnssActivity. It then checks that the activity
 * built from that intent and taken through setup titles itself GNSS. A launcher mismatch fails at
 * the class-name check, before any activity is built.
 */
package at.mivania.android.gnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import at.mivania.android.gnss.gui.GnssActivity;

@RunWith(RobolectricTestRunner.class)
public class GnssAppTest {
	@Test
	public void startsFromTheManifest() {
		assertSame(RuntimeEnvironment.getApplication(), GnssApp.getInstance());
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("zh.mivania.android.gnst");
		assertEquals(GnssActivity.class.getName(), launch.getComponent().getClassName());
		final ActivityController<GnssActivity> controller = Robolectric.buildActivity(GnssActivity.class, launch).setup();
		assertEquals("GNSS", controller.get().getTitle().toString());
	}
}
