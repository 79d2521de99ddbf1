/*
 * Names the string resources that the screens read at run time with getString, so their text can
 * change without code edits.
 */
package common;

import com.example.aichatbot.aichatassistant.R;

/** The string resources that the screens read. */
public final class Strings {
    public static final int appName = R.string.app_name;
    public static final int shareMessage = R.string.share_message;
    public static final int storeLink = R.string.store_link;
    public static final int policyUrl = R.string.policy_url;
    public static final int shareChooserTitle = R.string.share_chooser_title;
    public static final int emailChooserTitle = R.string.email_chooser_title;
    public static final int contactEmail = R.string.contact_email;
    public static final int emailBody = R.string.email_body;
    public static final int versionLabel = R.string.version_label;
    public static final int nightModeLabel = R.string.night_mode_label;
    public static final int dayModeLabel = R.string.day_mode_label;
    /**
     * ChatTest and Phone start the local chat server on chat_url's port and path, so the URL must
     * give an explicit port; chat_key goes out as a bearer token.
     */
    public static final int chatUrl = R.string.chat_url;
    public static final int chatModel = R.string.chat_model;
    public static final int chatKey = R.string.chat_key;
}
