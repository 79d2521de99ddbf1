/*
 * Gives each view id the screens look up a name in one place. The values are the generated R.id
 * ids, so a deleted id fails the build. An id absent from the layout a screen inflates makes
 * findViewById return null, and the next call on that view throws.
 */
package common;

import com.example.aichatbot.aichatassistant.R;

/** The view ids that the screens look up. */
public final class Ids {
    /**
     * The view that ContainerLoader pads by the insets and slides with the keyboard.
     */
    public static final int container = R.id.container;
    public static final int chatButton = R.id.chatButton;
    public static final int storeButton = R.id.storeButton;
    public static final int inviteButton = R.id.inviteButton;
    public static final int policyButton = R.id.policyButton;
    public static final int themeText = R.id.themeText;
    public static final int themeIcon = R.id.themeIcon;
    public static final int openChatButton = R.id.openChatButton;
    public static final int versionText = R.id.versionText;
    public static final int closeButton = R.id.closeButton;
    public static final int rateButton = R.id.rateButton;
    public static final int creditsButton = R.id.creditsButton;
    public static final int shareButton = R.id.shareButton;
    public static final int emailButton = R.id.emailButton;
    public static final int themeToggle = R.id.themeToggle;
    public static final int menuButton = R.id.menuButton;
    public static final int conversation = R.id.conversation;
    public static final int question = R.id.question;
    public static final int sendButton = R.id.sendButton;
    public static final int yesButton = R.id.yesButton;
    public static final int noButton = R.id.noButton;
}
