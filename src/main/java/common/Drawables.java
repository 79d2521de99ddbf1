/*
 * Names the day and night theme icons for the screens, as drawable resource ids.
 */
package common;

import com.example.aichatbot.aichatassistant.R;

/** The theme toggle's icons. */
public final class Drawables {
    public static final int nightModeIcon = R.drawable.night_mode;
    public static final int dayModeIcon = R.drawable.day_mode;
}
