package at.mivania.android.gnss;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GnssApp extends Application {
	private static GnssApp instance;

	public final ExecutorService executor = Executors.newCachedThreadPool();

	public static GnssApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
