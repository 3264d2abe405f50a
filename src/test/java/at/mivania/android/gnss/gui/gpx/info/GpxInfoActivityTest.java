/*
 * Tests the GPX info screen, a page of general facts and a table of sections, on a generated file,
 * run.gpx. Pages are compared as flattened strings of their TextView texts, so the order of the
 * layout matters. Clicks and dialog choices idle the main looper, so the page is rebuilt before it
 * is read. PartitionFragment is also tested directly, both for its tempo arithmetic and for its
 * fallback when settings hold unknown values.
 */
package at.mivania.android.gnss.gui.gpx.info;

import static gnss.MyTracksTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.time.Instant;
import java.util.Date;

import gnss.AppServices;
import gnss.ArgumentCheck;
import gnss.PartitionFragment;
import gnss.Section;
import gnss.SectionType;
import gnss.SpeedUnit;
import gnss.TempoType;

@RunWith(RobolectricTestRunner.class)
public class GpxInfoActivityTest {
	/** Two segments north: 10 steps of 0.001° (111 m) every 30 s from 08:00, 5 more from 09:00. */
	static String gpx(boolean times) {
		final StringBuilder b = new StringBuilder("<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"t\" xmlns=\"http://www.topografix.com/GPX/1/1\"><trk><name>Morning run</name>");
		for (int s = 0; s < 2; s++) {
			b.append("<trkseg>");
			// Segment 0 runs i from 0 to 10, eleven points rising 5 m each from 100 m. Segment 1
			// runs i from 0 to 5, six points rising 1 m each from 90 m, 0.02° further north.
			for (int i = 0; i <= 10 - 5 * s; i++) {
				b.append(String.format("<trkpt lat=\"%.3f\" lon=\"16.000\"><ele>%d</ele>", 48 + 0.02 * s + i * 0.001, s == 0 ? 100 + i * 5 : 90 + i));
				// Minutes are i / 2 and seconds i % 2 * 30, so i = 3 gives 01:30. Without times,
				// the points carry no time at all.
				b.append(times ? String.format("<time>2024-05-01T0%d:%02d:%02dZ</time>", 8 + s, i / 2, i % 2 * 30) : "").append("</trkpt>");
			}
			b.append("</trkseg>");
		}
		return b.append("</trk></gpx>").toString();
	}

	/** The screen for the saved file run.gpx, as GpxActivity's info option opens it. */
	static GpxInfoActivity open(String gpx) throws Exception {
		Files.write(new File(ArgumentCheck.getGpxDirectory(), "run.gpx").toPath(), gpx.getBytes(StandardCharsets.UTF_8));
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpxInfoActivity.class).putExtra("filename", "run.gpx");
		final GpxInfoActivity activity = Robolectric.buildActivity(GpxInfoActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the page, "|" between them. */
	static String page(GpxInfoActivity activity) {
		// Drops the "|" in front of the first text and turns line breaks into spaces, so a
		// two-line header such as "Pace\nmin/km" reads "Pace min/km".
		return texts(activity.findViewById(activity.containerId), new StringBuilder()).substring(1).replace('\n', ' ');
	}

	static StringBuilder texts(View view, StringBuilder out) {
		if (view instanceof TextView) {
			// Any TextView, buttons included, is taken whole; only ViewGroups are walked further.
			out.append('|').append(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}

	static void click(View view) {
		view.performClick();
		idle();
	}

	static void click(GpxInfoActivity activity, String text) {
		click(find(activity.getWindow().getDecorView(), text));
	}

	static void choose(int item) {
		// Clicks a list row in whichever AlertDialog opened last, then idles so that its effect
		// shows.
		Shadows.shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(item);
		idle();
	}

	@Test
	public void generalPageShowsTheFacts() throws Exception {
		final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		final String span = format.format(Date.from(Instant.parse("2024-05-01T08:00:00Z"))) + " – "
				+ format.format(Date.from(Instant.parse("2024-05-01T09:02:30Z")));
		// 17 points are 11 + 6. The length is 15 steps of 111 m, about 1.67 km, without the jump
		// between segments. The duration is 5:00 + 2:30 = 7:30, without the hour between segments.
		// Elevation runs from 90 m at the start of segment 1 to 150 m at the end of segment 0.
		assertEquals("Name|run.gpx|Points|17|Segments|2|Length|1.67 km|Duration|0:07:30|Time span|" + span
				+ "|Elevation range|90 – 150 m", page(open(gpx(true))));
	}

	@Test
	public void sectionsByDistanceThenByDuration() throws Exception {
		final GpxInfoActivity activity = open(gpx(true));
		click(activity, "Sections");
		// With 1 km sections, nine steps of 111 m make the first kilometre, in 9 × 30 s = 4:30.
		// The six remaining steps make 0.67 km in 3:00, which is also 4:30 per km.
		assertEquals("Distance km|Duration h:mm:ss|Pace min/km|1.00|0:04:30|4:30|0.67|0:03:00|4:30", page(activity));
		// the header opens the display settings: "Sections by" → Duration
		click((View) find(activity.getWindow().getDecorView(), "Pace\nmin/km").getParent());
		choose(0);
		choose(1);
		// With 5-minute sections, ten steps (1.11 km) fill the first section. The last five steps
		// make 2:30 and 0.56 km, so the pace stays 4:30.
		assertEquals("Duration h:mm:ss|Distance km|Pace min/km|0:05:00|1.11|4:30|0:02:30|0.56|4:30", page(activity));
		click(activity, "General");
		assertTrue(page(activity).startsWith("Name|run.gpx|Points|17|"));
	}

	@Test
	public void tempoInEachUnit() throws Exception {
		// 5000 m in 1500 s.
		final Section section = new Section(5000, 1500); // 12 km/h
		final PartitionFragment pace = new PartitionFragment();
		assertEquals(TempoType.PACE, pace.tempoType);
		// 1500 s / 3600 / 5 km = 5/60 hours per km.
		assertEquals(5 / 60d, pace.computeTempo(section, SpeedUnit.KMH), 1e-9); // hours per km
		assertEquals(1.609344 / 12, pace.computeTempo(section, SpeedUnit.MPH), 1e-9);
		assertEquals(0.3, pace.computeTempo(section, SpeedUnit.MS), 1e-9); // seconds per metre
		// The tempo type is read when a fragment is constructed, so a new fragment is made after
		// changing it.
		AppServices.settings().putString("gui.gpx.partition.tempoType", "SPEED");
		final PartitionFragment speed = new PartitionFragment();
		assertEquals(12 / 1.852, speed.computeTempo(section, SpeedUnit.KNOTS), 1e-9);
		assertEquals(12 / 3.6, speed.computeTempo(section, SpeedUnit.MS), 1e-9);
		// a track without times has no tempo
		AppServices.settings().putString("gui.gpx.partition.tempoType", "PACE");
		final GpxInfoActivity activity = open(gpx(false));
		click(activity, "Sections");
		// Without times every section lasts 0:00:00, and its tempo is shown as a dash.
		assertEquals("Distance km|Duration h:mm:ss|Pace min/km|1.00|0:00:00|–|0.67|0:00:00|–", page(activity));
	}

	@Test
	public void unknownSettingsFallBackToTheDefaults() {
		// With imperial lengths, the default distance section becomes a mile.
		AppServices.settings().putString("unit.length", "IMPERIAL");
		for (String key : new String[]{"sectionType", "distance", "duration", "tempoType"}) {
			AppServices.settings().putString("gui.gpx.partition." + key, "BOGUS");
		}
		final PartitionFragment fragment = new PartitionFragment();
		assertEquals(SectionType.DISTANCE, fragment.sectionType);
		assertEquals(TempoType.PACE, fragment.tempoType);
		assertEquals(1609.344, fragment.sectionLength, 1e-9); // one mile
		AppServices.settings().putString("gui.gpx.partition.sectionType", "DURATION");
		// Duration sections default to 300 seconds, whatever the length unit.
		assertEquals(300, new PartitionFragment().sectionLength, 0); // five minutes
	}
}
