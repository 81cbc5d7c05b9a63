/*
 * Exposes the feedback screen's three string ids as static fields filled from R at class load.
 */
package unnamed;

/**
 * The feedback screen's string resource ids, read from the generated R.
 */
public abstract class FeedbackStringRes {
    public static int fb_email_feedback = R.string.fb_email_feedback;
    public static int fb_share_with = R.string.fb_share_with;
    public static int fb_text_feedback_to = R.string.fb_text_feedback_to;
}
