package common;

import android.content.Context;

/** The app's settings, on one preferences file. */
public final class AppPrefs {
    public static final String FILE = "app_prefs";

    /** 2 for night, 1 (day) when nothing is stored. */
    public static int getNightMode(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt("night_mode", 1);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
