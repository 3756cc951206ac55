/*
 * Static wrapper over one private preferences file. Missing keys read as false or 0, so a fresh
 * install has rotation 0 and stop-on-screen-off off.
 */
package app.transparent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in SharedPreferences. init must run before any get or set.
 */
public class Settings {
	private static SharedPreferences preferences;

	public static void init(Context context) {
		// Calling init again only rebinds to the same named file, which is why each entry point
		// calls it.
		preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static void setBoolean(String key, boolean value) {
		// apply writes to disk asynchronously, but the next get already sees the new value in
		// memory.
		preferences.edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public static void setInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	public static int getInt(String key) {
		return preferences.getInt(key, 0);
	}
}
