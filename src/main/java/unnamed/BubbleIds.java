/*
 * Copies view ids from R into static fields when the class loads; the fields are not final, so an
 * assignment anywhere changes the id every reader sees.
 */
package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class BubbleIds {
    public static int imageViewShowCase = R.id.imageViewShowCase;
    public static int imageViewShowCaseClose = R.id.imageViewShowCaseClose;
    public static int layoutTexts = R.id.layoutTexts;
    public static int textViewShowCaseText = R.id.textViewShowCaseText;
    public static int textViewShowCaseTitle = R.id.textViewShowCaseTitle;
}
