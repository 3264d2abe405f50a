/*
 * Runs an Android foreground service that records a GPS track. onStartCommand posts the
 * notification and may announce the start by speech. It then attaches NMEA and GNSS status
 * listeners, starts the state at INITIAL_STATE and sets up two location requests whose listeners
 * forward fixes. recordLocation builds each TrackPoint with createPoint, which can calibrate the
 * altitude by air pressure, smooth it, and add DOP values from the NMEA collector. It appends the
 * point to the state's buffer and passes the current track and points to every registered
 * consumer. onDestroy removes the pressure listener registered in the constructor and the
 * listeners added on start.
 */
package at.mivania.android.gnss.gui.gpx.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mivania.android.gnss.GnssApp;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import gnss.TrackRecorderListener;
import gnss.PressureSensorListener;
import gnss.ServiceBinder;
import gnss.TrackPoint;
import gnss.TrackData;
import gnss.RecordingState;
import gnss.NotificationHelper;
import gnss.ServiceCompatHelper;
import gnss.NmeaCollector;
import gnss.AppConfig;
import gnss.AltitudeCorrector;
import gnss.ServiceStateListener;
import gnss.AccuracyUtil;
import gnss.SpokenStates;
import gnss.TrackingRequestBuilder;
import gnss.GpxWriter;
import gnss.AppPreferences;
import gnss.LocationForwarder;
import gnss.AnnounceAction;
import gnss.ActionCallback;
import gnss.NotificationBuilder;
import gnss.LocationRequest;
import gnss.TextToSpeechHelper;
import gnss.ObservableProperty;
import gnss.TrackBuffer;
import gnss.GdprResponse;
import gnss.AltitudeFilter;
import gnss.TtsConfig;
import gnss.GnssStatusListener;
import gnss.Priority;
import gnss.AppServices;
import gnss.PressureReading;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BiConsumer;

import zh.mivania.android.gnst.R;

public final class GpxForegroundService extends Service implements ServiceStateListener {
	private static final String NOTIFICATION_CHANNEL_ID = "GnssStatusGpxForegroundServiceChannel";
	/**
	 * Used with startForeground only below Android Q; from Q on the notification goes through
	 * ServiceCompatHelper instead.
	 */
	private static final int PLAY_NOTIFICATION_ID = 1;

	/**
	 * Request built second in onStartCommand, with auto-start on and intervals from preferences;
	 * onDestroy removes this service from its listeners.
	 */
	@Nullable
	public LocationRequest primaryRequest = null;
	/**
	 * Request with fixed 4500/3000 ms intervals and auto-start off, forwarding fixes to an
	 * ActionCallback.
	 */
	@Nullable
	public LocationRequest secondaryRequest = null;
	public Notification notification = null;
	@Nullable
	public NmeaCollector nmeaCollector = null;
	@Nullable
	public GnssStatusListener gnssStatusListener = null;
	/**
	 * Keeps estimate, variance and timestamp across createPoint calls; a negative variance means
	 * it holds no estimate yet.
	 */
	public final AltitudeFilter altitudeFilter = new AltitudeFilter();
	public final TrackBuffer trackBuffer = new TrackBuffer();
	@Nullable
	public String fileName = null;
	/**
	 * While null, createPoint uses the GNSS altitude even if the air-pressure preference is on.
	 */
	@Nullable
	public Float pressureHpa = null;
	/**
	 * Non-null only when the device has a pressure sensor; onDestroy unregisters it only in that
	 * case.
	 */
	@Nullable
	public final PressureSensorListener pressureSensorListener;
	@Nullable
	public final PressureReading pressureReading = null;
	/**
	 * Holds the text-to-speech helper (in consentFormPayload), the two announcers and the number
	 * format, all built in the constructor.
	 */
	@NonNull
	public final GdprResponse speech = new GdprResponse();

	public Location lastLocation = null;
	public long startTime = 0;
	@NonNull
	public final ServiceBinder binder = new ServiceBinder(this);
	/**
	 * Insertion-ordered and synchronized; notifyConsumers calls each entry with the current track
	 * and points.
	 */
	@NonNull
	public final Set<BiConsumer> consumers = Collections.synchronizedSet(new LinkedHashSet<>());

	/**
	 * Index of the only entry in states; every accessor reads this entry.
	 */
	public static final int INITIAL_STATE = 0;
	public final ArrayList<RecordingState> states = new ArrayList<>(2);

	public GpxForegroundService() {
		// a negative variance marks the altitude filter as not initialized
		altitudeFilter.variance = -1;

		{
			// The application instance serves as context because a Service's own context is not
			// attached until after its constructor returns.
			final TextToSpeechHelper tts = new TextToSpeechHelper(GnssApp.getInstance());
			tts.setConfig(new TtsConfig());
			speech.consentFormPayload = tts;
			speech.settings = AppServices.getPreferences().getSettings();
			speech.accuracyState = 0;
			speech.fixState = 0;
			// Both announcers speak through the same helper: low/ok texts for accuracy, lost/got
			// texts for the fix.
			speech.accuracyAnnouncer = new AnnounceAction(13,
					new SpokenStates(tts, GnssApp.getInstance().getString(R.string.ttsAccuracyLow),
							GnssApp.getInstance().getString(R.string.ttsAccuracyOk)));
			speech.fixAnnouncer = new AnnounceAction(13,
					new SpokenStates(tts, GnssApp.getInstance().getString(R.string.ttsLostFix),
							GnssApp.getInstance().getString(R.string.ttsGotFix)));
			// Keeps at most one fraction digit, so 12.345 formats as "12.3" and 12.0 as "12", with
			// the default locale's separators.
			final NumberFormat numberFormat = NumberFormat.getInstance();
			speech.numberFormat = numberFormat;
			numberFormat.setMinimumFractionDigits(0);
			numberFormat.setMaximumFractionDigits(1);
		}

		{
			// With segmentStart null, isRecording reports false until the state is started in
			// onStartCommand.
			final RecordingState initialState = new RecordingState();
			initialState.points = null;
			initialState.segmentStart = null;
			initialState.buffer = null;
			initialState.paused = false;

			this.states.add(initialState);
		}

		final SensorManager sensorManager = (SensorManager) GnssApp.getInstance().getSystemService(Context.SENSOR_SERVICE);
		// Without a sensor manager or a pressure sensor no listener is registered, and the field
		// is set to null.
		final Sensor pressureSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

		if (pressureSensor != null) {
			this.pressureSensorListener = new PressureSensorListener(0, this);
			sensorManager.registerListener(this.pressureSensorListener, pressureSensor, SensorManager.SENSOR_DELAY_UI);
		} else {
			this.pressureSensorListener = null;
		}

		if (pressureSensor != null) {
			final ExecutorService executor = Executors.newCachedThreadPool();
			final Lock lock = new ReentrantLock();
			final ObservableProperty altitudeProperty = new ObservableProperty(0L);

		}
	}

	/**
	 * Always the same "current.gpx" path in the app's private files directory.
	 */
	public static File currentFile() {
		return new File(GnssApp.getInstance().getFilesDir(), "current.gpx");
	}

	/**
	 * Writes one segment made from the state's track and a track list made from state.points, with
	 * no waypoints; points must be non-null or addAll throws.
	 */
	public static void writeGpx(final File file, final RecordingState state) {
		final List tracks = Collections.synchronizedList(new ArrayList<>());
		final List segments = Collections.synchronizedList(new ArrayList<>());
		final List wayPoints = Collections.synchronizedList(new ArrayList<>());
		segments.add(state.getTrack());
		tracks.addAll(state.points);
		final GpxWriter writer = new GpxWriter(tracks, segments, wayPoints);
		writer.write(file);
	}

	/**
	 * Records the location as a new point of the current segment.
	 *
	 * @param location                     the new location
	 * @param properDataForAltitudeCorrect whether the altitude is to be filtered
	 * @param checkPausedAndSkip           if set and the location equals the last one, it is not recorded.
	 */
	public void recordLocation(final Location location, final boolean properDataForAltitudeCorrect, final boolean checkPausedAndSkip) {
		// Skips a fix identical to the last recorded one when asked; a null location is never
		// skipped here.
		if (checkPausedAndSkip && (location != null) && location.equals(lastLocation)) {
			return;
		}

		// Updated before the point is added, so the next duplicate check compares against this
		// fix.
		lastLocation = location;

		final RecordingState state = states.get(INITIAL_STATE);

		// May update altitudeFilter as a side effect.
		final TrackPoint trackPoint = createPoint(location, properDataForAltitudeCorrect);

		((List<TrackPoint>) state.buffer.items).add(trackPoint);

		// Consumers run after the point is buffered, so they already see it.
		notifyConsumers();
	}

	/**
	 * An exception from one consumer is swallowed, so the remaining consumers are still called.
	 */
	public void notifyConsumers() {
		for (final BiConsumer consumer : consumers) {
			try {
				final RecordingState state = states.get(INITIAL_STATE);

				consumer.accept(this.currentTrack(), state.points);
			} catch (final Throwable t) {
				// ignore
			}
		}
	}

	public TrackData currentTrack() {
		final RecordingState state = states.get(INITIAL_STATE);

		return state.getTrack();
	}

	/**
	 * Altitude is chosen in steps: pressure-calibrated if enabled and a reading exists, else GNSS
	 * altitude; then Kalman-smoothed when requested and vertical accuracy is known, and null when
	 * the fix has no altitude.
	 */
	public TrackPoint createPoint(final Location location, final boolean properDataForAltitudeCorrect) {
		final AppPreferences pref = AppServices.getPreferences();

		final double lat = location.getLatitude();
		final double lon = location.getLongitude();
		final Long time = location.getTime();
		final Double alt;
		if (location.hasAltitude()) {
			final Double loc_alt = location.getAltitude();

			final Double calibrated;
			// pressureReading is final and initialized to null, so the reference passed to the
			// corrector is null.
			if (((SharedPreferences) pref.sharedPrefs).getBoolean("tracks.rec.useAirPressureForAltitude", false) && (this.pressureHpa != null)) {
				calibrated = AltitudeCorrector.correct(this.pressureHpa, location, pressureReading == null ? null : pressureReading.reference);
			} else
				calibrated = loc_alt;

			final AltitudeFilter filter = this.altitudeFilter;

			final Double filtered;
			if (properDataForAltitudeCorrect) {
				if (AccuracyUtil.hasVerticalAccuracy(location)) {
					// Speed is floored at 1 m/s so the filter's uncertainty always grows with
					// elapsed time, even at rest.
					final double speed = Math.max(1, location.getSpeed());
					// An initialized filter blends the new value; otherwise the branch below seeds
					// it.
					if (filter.variance >= 0) {
						final double altitude = calibrated;
						final double measurement_noise = AccuracyUtil.getVerticalAccuracy(location);
						final long now = System.currentTimeMillis();

						// Noise is floored at 1 m so a reported accuracy near zero cannot make the
						// gain jump to 1.
						final double useNoise = measurement_noise < 1 ? 1 : measurement_noise;

						if (filter.variance >= 0) {
							final long dt = now - filter.timestamp;
							if (dt > 0) {
								// Uncertainty grows by elapsed ms times speed squared over 1000:
								// 2000 ms at 3 m/s adds 2000*9/1000 = 18.
								filter.variance += dt * speed * speed / 1000;
								filter.timestamp = now;
							}

							// Kalman gain: variance 4+18 = 22 with noise 3 gives k = 22/31 ≈ 0.71,
							// so the estimate moves 71% toward the measurement and variance drops
							// to ≈ 6.4.
							final double k = filter.variance / (filter.variance + useNoise * useNoise);
							filter.estimate = filter.estimate + k * (altitude - filter.estimate);
							filter.variance = (1 - k) * filter.variance;
						} else {
							filter.estimate = altitude;
							filter.variance = useNoise * useNoise;
							filter.timestamp = now;
						}
						filtered = filter.estimate;
					} else {
						// The first fix with vertical accuracy only seeds the filter; filtered
						// stays null so this point keeps the calibrated altitude.
						final double altitude = calibrated;
						final double accuracy = AccuracyUtil.getVerticalAccuracy(location);
						final long now = System.currentTimeMillis();

						filter.estimate = altitude;
						filter.variance = accuracy * accuracy;
						filter.timestamp = now;
						filtered = null;
					}
				} else
					filtered = null;
			} else {
				// Points that are not to be filtered reset the filter, so the next filtered point
				// starts from a fresh seed.
				filter.variance = -1;
				filtered = null;
			}

			// Falls back to the calibrated value whenever filtering was not requested or produced
			// no estimate.
			alt = properDataForAltitudeCorrect && (filtered != null) ? filtered : calibrated;

		} else {
			// A fix without altitude leaves the filter untouched.
			alt = null;
		}

		final Double pdopValue;
		final Double hdopValue;
		final Double vdopValue;

		// Values are looked up by key; a key the collector lacks yields whatever getValue returns
		// for it.
		if (nmeaCollector != null) {
			pdopValue = nmeaCollector.getValue("pdop");
			hdopValue = nmeaCollector.getValue("hdop");
			vdopValue = nmeaCollector.getValue("vdop");
		} else {
			pdopValue = hdopValue = vdopValue = null;
		}

		// Only position, altitude, time and the three DOP values are filled; every other field is
		// null.
		return new TrackPoint(lat, lon, alt, time, null, null, null, null, null, null, null, null, null, null,
				hdopValue, vdopValue, pdopValue, null, null);
	}

	/**
	 * @return is a recording being performed now. true indicates recording, false that the service is idle.
	 */
	@Override
	public boolean isRecording() {
		return states.get(INITIAL_STATE).segmentStart != null;
	}

	/**
	 * @return is the service currently paused. true indicates a pause. False that the service is active.
	 */
	@Override
	public boolean isPaused() {
		return states.get(INITIAL_STATE).paused;
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		// Teardown mirrors onStartCommand; each listener is removed only if it was created.
		if (pressureSensorListener != null) {
			final SensorManager sensorManager = (SensorManager) GnssApp.getInstance().getSystemService(Context.SENSOR_SERVICE);
			if (sensorManager != null) {
				sensorManager.unregisterListener(pressureSensorListener);
			}
		}

		if (nmeaCollector != null) {
			// Failures while unregistering are ignored so the rest of the teardown still runs.
			try {
				((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeNmeaListener(nmeaCollector);
			} catch (final Throwable t) {
				// ignore
			}
		}

		if (gnssStatusListener != null) {
			try {
				((LocationManager) getSystemService(Context.LOCATION_SERVICE)).unregisterGnssStatusCallback(gnssStatusListener);
			} catch (final Throwable t) {
				// ignore
			}
		}

		if (primaryRequest != null) {
			// update() follows the removal so the request sees its reduced listener map.
			primaryRequest.listeners.remove(this);
			primaryRequest.update();
		}
		if (secondaryRequest != null) {
			secondaryRequest.listeners.remove(this);
			secondaryRequest.update();
		}

		((TextToSpeechHelper) speech.consentFormPayload).shutdown();
		// Called last, after every listener and the speech helper are released.
		super.onDestroy();
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		// A start while recording leaves the setup as it is.
		if (isRecording()) {
			// Returning early keeps the existing requests and listeners instead of registering a
			// second set.
			return START_STICKY;
		}
		// Android O and later require a notification channel before a foreground notification can
		// be posted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationHelper.prepare();
			final NotificationChannel channel = NotificationHelper.createChannel(getString(R.string.recordTrack));
			final NotificationManager manager = getSystemService(NotificationManager.class);
			manager.createNotificationChannel(channel);
		}

		final Intent notificationIntent = new Intent(this, GpxActivity.class);
		if (fileName != null) {
			notificationIntent.putExtra("filename", fileName);
		}
		// FLAG_IMMUTABLE meets the mutability flag rule of newer Android versions;
		// FLAG_UPDATE_CURRENT makes an existing pending intent take the current filename extra.
		final PendingIntent pendingIntent =
				PendingIntent.getActivity(this, 0, notificationIntent,
						PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

		final NotificationBuilder notificationBuilder = new NotificationBuilder(this, NOTIFICATION_CHANNEL_ID);
		notificationBuilder.contentTitle = NotificationBuilder.limitLength(getString(R.string.appName));
		notificationBuilder.notification.icon = R.drawable.ic_gitter_weiss_8;
		notificationBuilder.contentIntent = pendingIntent;
		notificationBuilder.foregroundServiceBehavior = 1;
		notification = notificationBuilder.build();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ServiceCompatHelper.startForeground(this, notification);
		} else
			startForeground(PLAY_NOTIFICATION_ID, notification);

		// tts says that recording has started
		if (AppConfig.getInstance().isTtsEnabled()) {
			// QUEUE_FLUSH below drops any utterance still pending, so the start message is spoken
			// at once.
			final Locale locale = Locale.getDefault() /*
			 * use default locale instead of app locale
			 */;
			final TextToSpeechHelper tts = (TextToSpeechHelper) speech.consentFormPayload;
			((ObservableProperty) tts.localeProperty).set(locale);
			tts.speak(GnssApp.getInstance().getString(R.string.ttsRecordingStarted), TextToSpeech.QUEUE_FLUSH);
			tts.flush();
		}

		// get preferences
		final AppServices pref = AppServices.getPreferences();

		// attach NMEA listener
		if (((SharedPreferences) pref.sharedPrefs).getBoolean("tracks.rec.saveDop", false)) {
			// Any failure while creating or registering the collector is ignored, and recording
			// continues without DOP values.
			try {
				final NmeaCollector collector = new NmeaCollector();
				collector.values = new ConcurrentSkipListMap<>();
				this.nmeaCollector = collector;
				((LocationManager) getSystemService(Context.LOCATION_SERVICE)).addNmeaListener(nmeaCollector);
			} catch (final Throwable t) {
				// ignore
			}
		}
		// register GNSS status listener
		try {
			// new Handler() binds to the calling thread's looper, so status callbacks arrive on
			// the thread running onStartCommand.
			gnssStatusListener = new GnssStatusListener(2, this);
			((LocationManager) getSystemService(Context.LOCATION_SERVICE)).registerGnssStatusCallback(gnssStatusListener, new Handler());
		} catch (final Throwable t) {
			// ignore: not critical
		}

		startTime = System.currentTimeMillis();
		// The recording starts here: the initial state gets its points and first segment.
		states.get(INITIAL_STATE).start(startTime);

		{
			// Built first; the same key (this service) is used in onDestroy to remove its
			// listener.
			final LocationRequest builder = new TrackingRequestBuilder(this);

			builder.setPriority(Priority.HIGHEST);
			builder.setIntervalMs(4500);
			builder.setFastestIntervalMs(3000);
			builder.setAutoStart(false);

			final ActionCallback callback = new ActionCallback(1, this);
			builder.listeners.put(this, new LocationForwarder(callback));
			builder.update();
			this.secondaryRequest = builder;
		}

		{
			final TrackingRequestBuilder builder = new TrackingRequestBuilder(this);

			builder.setPriority(Priority.HIGHEST);
			// The preference is read as a magnitude, default 5: a stored -10 becomes 10.
			final float smallestDisplacement = (float) Math.abs(pref.getDouble("tracks.rec.smallestDisplacement", 5));
			// Set only on change, and a running request is restarted so the new value takes
			// effect.
			if (smallestDisplacement != ((Float) builder.smallestDisplacement.get()).floatValue()) {
				builder.smallestDisplacement.set(smallestDisplacement);
				// apply the changed displacement to a running request
				if (builder.isActive()) {
					builder.restart();
				}
			}
			builder.setIntervalMs((long) pref.getIntervalMs());
			// Fastest interval is min(|pref, default 1000|, interval): pref 2000 with interval
			// 1500 gives 1500, so it never exceeds the interval.
			builder.setFastestIntervalMs((long) Math.min(Math.abs(pref.getInt(1000, "tracks.rec.fastestIntervalMs")), pref.getIntervalMs()));
			builder.setAutoStart(true);

			// The recorder receives the same intent as the notification, including the filename
			// extra if one was set.
			final TrackRecorderListener recorder = new TrackRecorderListener(this, pref, notificationIntent);
			builder.listeners.put(this, new LocationForwarder(recorder));
			builder.update();
			this.primaryRequest = builder;
		}

		// The system may restart the service with a null intent. The intent is read only for its
		// action, so that case is harmless.
		return START_STICKY;
	}

}
