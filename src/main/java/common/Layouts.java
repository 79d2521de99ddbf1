/*
 * Names each screen's layout resource id for setContentView; a screen that inflates the wrong
 * layout gets null from its id lookups.
 */
package common;

import com.example.aichatbot.aichatassistant.R;

/** The screens' layouts. */
public final class Layouts {
    public static final int activityFirst = R.layout.activity_first;
    public static final int activitySecond = R.layout.activity_second;
    public static final int activityMenu = R.layout.activity_menu;
    public static final int activityMain = R.layout.activity_main;
    public static final int activityExit = R.layout.activity_exit;
}
