/*
 * Keeps the running Application in a static field set by onCreate, and holds one cached thread
 * pool and one LanguageOptions that all screens share.
 */
package at.mivania.android.gnss;

import android.app.Application;

import gnss.LanguageOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GnssApp extends Application {
	private static GnssApp instance;

	public final ExecutorService executor = Executors.newCachedThreadPool();
	public final LanguageOptions languages = new LanguageOptions();

	/**
	 * Returns null until onCreate has run.
	 */
	public static GnssApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
