/*
 * Tests the track-recording foreground service, both end to end and in parts. It covers starting
 * from the main screen, writing fixes into GPX segments split by pause and resume, and the rules
 * for accepting a fix. It also covers the altitude filter, request settings read from preferences,
 * consumers that throw, and spoken announcements with their number and plural wording. Fixes go
 * either through the shadow LocationManager, with the clock advanced six seconds each, or straight
 * into primaryRequest.onLocationChanged when one fix needs exact control. Preferences that shape
 * the service's setup are written before it starts, while some are read again on each fix.
 */
package at.mivania.android.gnss.gui.gpx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import at.mivania.android.gnss.GnssApp;
import at.mivania.android.gnss.gui.GnssActivity;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import gnss.ActivityAction;
import gnss.ArgumentCheck;
import gnss.GdprResponse;
import gnss.GpxParser;
import gnss.RecordingState;
import gnss.TrackPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import zh.mivania.android.gnst.R;

@RunWith(RobolectricTestRunner.class)
public class GpxForegroundServiceTest {
	/**
	 * Shadow of the app's LocationManager, used to simulate fixes and NMEA sentences.
	 */
	private ShadowLocationManager locations;

	@Before
	public void setUp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
	}

	private static SharedPreferences.Editor prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
	}

	private static GpxForegroundService start(Intent intent) {
		// Creates the service and delivers one start command with start id 1.
		return Robolectric.buildService(GpxForegroundService.class, intent).create().startCommand(0, 1).get();
	}

	/** A fix at 16.3° east, taken now; vacc 0 means no vertical accuracy. */
	private static Location fix(double lat, double alt, float acc, float vacc) {
		final Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(16.3);
		l.setAltitude(alt);
		l.setAccuracy(acc);
		// Every fix moves at 2 m/s, a speed the altitude filter uses to grow its variance over
		// elapsed time.
		l.setSpeed(2f);
		if (vacc > 0) {
			l.setVerticalAccuracyMeters(vacc);
		}
		// Wall time and elapsed realtime are both taken from now, so successive fixes differ by
		// however far the clock was advanced.
		l.setTime(System.currentTimeMillis());
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		return l;
	}

	/** Six seconds later, a fix through the location manager. */
	private void feed(double lat, double alt, float acc) {
		// Advancing first makes each simulated fix later than the one before.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
		// A vertical accuracy of 3 m keeps these fixes within the limit the altitude filter
		// accepts.
		locations.simulateLocation(fix(lat, alt, acc, 3));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void recordTrackSavesTheFixesAsGpx() throws Exception {
		prefs().putBoolean("tracks.rec.saveDop", true).commit();
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		// Action 4 of the main screen opens GpxActivity and starts the recording service, whose
		// intent is taken from the shadow to build the service.
		new ActivityAction(activity, 4).call();
		assertEquals(GpxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		final ServiceController<GpxForegroundService> controller =
				Robolectric.buildService(GpxForegroundService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
		final GpxForegroundService service = controller.get();
		assertTrue(service.isRecording());
		assertEquals(1, shadowOf(service).getLastForegroundNotificationId());

		// An NMEA GSA sentence with PDOP 1.8, HDOP 0.9 and VDOP 1.5; with saveDop on, these values
		// are stored with the points recorded after it.
		locations.simulateNmeaMessage("$GNGSA,A,3,01,02,03,,,,,,,,,,1.8,0.9,1.5,1*33", 0);
		feed(48.2, 200, 5);
		feed(48.2005, 210, 5);
		assertTrue(GpxForegroundService.currentFile().exists());
		service.binder.pause();
		feed(48.3, 300, 5); // not recorded while paused
		// Resuming starts a second segment.
		service.binder.resume();
		feed(48.21, 220, 5);
		// Distance is counted only within segments: 48.2 to 48.2005 is about 0.06 km and 48.21 to
		// 48.22 about 1.11 km. That makes 1.17 km in all, shown as 1.2.
		feed(48.22, 230, 5);
		// (the duration runs on the wall clock)
		assertTrue(shadowOf(service.notification).getContentText().toString().startsWith("1.2 kilometer, "));

		// Stopping returns the finished file in the GPX directory, removes the in-progress file
		// and stops the service itself.
		final File file = service.binder.stop();
		assertEquals(ArgumentCheck.getGpxDirectory(), file.getParentFile());
		assertFalse(GpxForegroundService.currentFile().exists());
		assertTrue(shadowOf(service).isStoppedBySelf());
		final List<List<TrackPoint>> segments = new ArrayList<>();
		((Iterable<List<TrackPoint>>) GpxParser.parse(file).tracks.get(0)).forEach(segments::add);
		// The paused fix is absent, leaving two segments of two points each.
		assertEquals(2, segments.size());
		assertEquals(2, segments.get(0).size());
		assertEquals(2, segments.get(1).size());
		final TrackPoint first = segments.get(0).get(0);
		assertEquals(48.2, first.lat, 0);
		assertEquals(200, first.ele, 0);
		assertEquals(0.9, first.hdop, 0);
		assertEquals(1.5, first.vdop, 0);
		assertEquals(1.8, first.pdop, 0);
		assertEquals(48.22, segments.get(1).get(1).lat, 0);
		controller.destroy();
		// Destroying the service ends its location request.
		assertFalse(service.primaryRequest.isActive());
	}

	@Test
	public void fixRulesAndAltitude() {
		final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		final Sensor barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
		shadowOf(sensors).addSensor(barometer);
		prefs().putBoolean("tracks.rec.useAirPressureForAltitude", true).commit();
		final GpxForegroundService service = start(new Intent());
		// Points recorded before any pause go to the state under INITIAL_STATE, and points is that
		// state's live list.
		final RecordingState state = service.states.get(GpxForegroundService.INITIAL_STATE);
		final List<TrackPoint> points = state.points;

		// no pressure reading yet: the GNSS altitude, which seeds the filter unfiltered
		final Location first = fix(48.2, 100, 5, 3);
		service.primaryRequest.onLocationChanged(first);
		// A copy of the same fix is dropped, leaving one point.
		service.primaryRequest.onLocationChanged(new Location(first)); // the same fix again
		assertEquals(1, points.size());
		assertEquals(100, points.get(0).ele, 0);
		// The first altitude enters the filter unchanged, with variance vacc² = 3² = 9.
		assertEquals(9, service.altitudeFilter.variance, 0);

		// 2 s (wall clock) at 2 m/s grow the variance to 9 + 8 = 17; the gain is 17 / (17 + 9)
		service.altitudeFilter.timestamp -= 2000;
		service.primaryRequest.onLocationChanged(fix(48.201, 110, 5, 3));
		// 100 + 10 × 17/26 ≈ 106.5 m.
		assertEquals(100 + 10 * 17 / 26d, points.get(1).ele, 0.1);

		service.primaryRequest.onLocationChanged(fix(48.202, 120, 16, 3)); // beyond 15 m
		// The fix with 16 m accuracy is dropped, so there are still two points.
		assertEquals(2, points.size());
		service.primaryRequest.onLocationChanged(fix(48.203, 130, 5, 11)); // beyond 10 m: not filtered
		assertEquals(130, points.get(2).ele, 0);
		// The unfiltered fix keeps its raw 130 m and leaves the filter's variance below zero.
		assertTrue(service.altitudeFilter.variance < 0);

		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(barometer).setValues(new float[] {1000f}).build());
		// With a pressure reading and no vertical accuracy, the elevation is the
		// standard-atmosphere altitude for 1000 hPa, about 111 m, not the GNSS 140 m.
		service.primaryRequest.onLocationChanged(fix(48.204, 140, 5, 0));
		assertEquals(SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 1000f), points.get(3).ele, 1e-3);
		prefs().putBoolean("tracks.rec.useAirPressureForAltitude", false).commit();
		// The preference is read on each fix, so switching it off brings back the GNSS altitude of
		// 150 m.
		service.primaryRequest.onLocationChanged(fix(48.205, 150, 5, 0));
		assertEquals(150, points.get(4).ele, 0);
	}

	@Test
	public void requestSettingsAndAFailingConsumer() {
		// All three are stored as strings. The negative fastest interval ends up equal to the
		// desired 4000 ms, and a displacement of -3 is taken as 3 m.
		prefs().putString("tracks.rec.fastestIntervalMs", "-9000").putString("tracks.rec.desiredIntervalMs", "4000")
				.putString("tracks.rec.smallestDisplacement", "-3").commit();
		final GpxForegroundService service = start(new Intent());
		assertEquals(4000, service.primaryRequest.fastestIntervalMs);
		assertEquals(4000, service.primaryRequest.intervalMs);
		assertEquals(3f, (Float) service.primaryRequest.smallestDisplacement.get(), 0);
		assertTrue(service.primaryRequest.isActive());

		final List<Object> got = new ArrayList<>();
		// The first consumer throws. The second must still get the points, and the point must
		// still be stored.
		service.consumers.add((track, points) -> {
			throw new IllegalStateException();
		});
		service.consumers.add((track, points) -> got.add(points));
		service.primaryRequest.onLocationChanged(fix(48.2, 100, 5, 3));
		assertEquals(1, got.size());
		assertEquals(1, service.states.get(GpxForegroundService.INITIAL_STATE).points.size());
	}

	@Test
	public void spokenTexts() {
		prefs().putBoolean("tracks.rec.tts", true).commit();
		final GpxForegroundService service = start(new Intent());
		final ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Reporting SUCCESS to the service's init listener readies speech before any fix arrives.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		feed(48.2, 200, 5);
		// Accuracy drops to 20 m at the same place.
		feed(48.2, 200, 20); // accuracy turns low
		// About 1.2 km north of the first fix, past the first kilometre.
		feed(48.211, 200, 5);
		final List<String> spoken = tts.getSpokenTextList();
		// Four utterances: start, low accuracy, accuracy OK, and one distance announcement.
		assertEquals(4, spoken.size());
		assertTrue(spoken.containsAll(List.of("Recording started", "Accuracy is low", "Accuracy is OK")));
		assertTrue(spoken.stream().anyMatch(text -> text.startsWith("1 kilometer, ")));

		final GdprResponse texts = service.speech;
		assertEquals("0.5 kilometers", texts.formatDistance(0.5));
		// 0.96 rounds to 1, which takes the singular.
		assertEquals("1 kilometer", texts.formatDistance(0.96));
		assertEquals("1.5 kilometer", texts.formatDistance(1.5)); // below 3 and shown as 1.x
		assertEquals("12 kilometers", texts.formatDistance(12));
		assertEquals(" meters", texts.formatAltitude(250.2)); // the number's format literal is hidden
		// 3,661,000 ms is 1 h 1 min 1 s and 7,320,000 ms is 2 h 2 min, with the zero seconds left
		// out; 0 ms still says 0 seconds.
		assertEquals("1 hour 1 minute 1 second", GdprResponse.formatDuration(3_661_000));
		assertEquals("2 hours 2 minutes", GdprResponse.formatDuration(7_320_000));
		assertEquals("0 seconds", GdprResponse.formatDuration(0));
		// Switched to imperial after the service started, and the same formatter then uses miles
		// and feet, so the unit is read on each call.
		prefs().putString("unit.length", "IMPERIAL").commit();
		assertEquals("1 mile", texts.formatDistance(1));
		assertEquals(" foot", texts.formatAltitude(1));

		// the three-form rule: one (also 21), two to four (also 22), five or more (also 11 to 14 and 0)
		final IntFunction<String> form = n -> {
			final StringBuilder text = new StringBuilder();
			// The three string ids act as the three plural forms; distinct words make the chosen
			// form visible in the output.
			GdprResponse.appendPluralUnit(text, GnssApp.getInstance(), n, R.string.ttsHour, R.string.ttsMinute, R.string.ttsSecond, true);
			return text.toString();
		};
		assertEquals("1 hour", form.apply(1));
		assertEquals("21 hour", form.apply(21));
		assertEquals("3 minute", form.apply(3));
		assertEquals("22 minute", form.apply(22));
		assertEquals("12 second", form.apply(12));
		assertEquals("5 second", form.apply(5));
		assertEquals("0 second", form.apply(0));
	}
}
