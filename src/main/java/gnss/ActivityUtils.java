/*
 * Static helpers that build a delegate-last class loader over the given dex paths and let an
 * activity show over the lock screen.
 */
package gnss;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils
{
	public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String dexPaths)
	{
		// Delegate-last lookup searches dexPaths before the parent classLoader.
		return new DelegateLastClassLoader(dexPaths, classLoader);
	}

	public static void empty() {}

	public static void showWhenLocked(Activity activity)
	{
		activity.setShowWhenLocked(true);
	}
}
