/*
 * Reads and writes ints in one private preferences file; getNightMode reads the night_mode key, so
 * a caller must store the mode through putInt under that exact name.
 */
package common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** The app's settings, on one preferences file. */
public final class AppPrefs {
    public static final String FILE = "app_prefs";

    /** MODE_NIGHT_YES for night, MODE_NIGHT_NO (day) when nothing is stored. */
    public static int getNightMode(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
