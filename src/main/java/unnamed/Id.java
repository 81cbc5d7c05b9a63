/*
 * Holds view ids copied from R into public static fields when the class first loads. The abstract
 * class has no instances and is used only through these fields. The fields are not final, so they
 * are not compile-time constants and cannot be switch case labels in Java. Each name matches its
 * R.id entry, so renaming a view id means changing both sides.
 */
package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class Id {
    public static int actionBarViewStub = R.id.actionBarViewStub;
    public static int anchor = R.id.anchor;
    public static int backImageView = R.id.backImageView;
    public static int backgroundImageView = R.id.backgroundImageView;
    public static int calendarView = R.id.calendarView;
    public static int cardBackgroundImageView = R.id.cardBackgroundImageView;
    public static int circularRevealFrameLayout = R.id.circularRevealFrameLayout;
    public static int closeButtonImageView = R.id.closeButtonImageView;
    public static int closeIconImageView = R.id.closeIconImageView;
    public static int emptyStateTextView = R.id.emptyStateTextView;
    public static int fab = R.id.fab;
    public static int fragment_container = R.id.fragment_container;
    public static int goButtonImageView = R.id.goButtonImageView;
    public static int goIconImageView = R.id.goIconImageView;
    public static int gotoViewStub = R.id.gotoViewStub;
    public static int monthFrameLayout = R.id.monthFrameLayout;
    /**
     * Positive, negative and today each have a button or a two-line text id here, and these are
     * separate ids.
     */
    public static int negativeButton = R.id.negativeButton;
    public static int negativeTwoLineTextView = R.id.negativeTwoLineTextView;
    public static int pickedTextView = R.id.pickedTextView;
    public static int positiveButton = R.id.positiveButton;
    public static int positiveTwoLineTextView = R.id.positiveTwoLineTextView;
    /**
     * The range start and range end each have a background view id and a text view id.
     */
    public static int rangeEndBackView = R.id.rangeEndBackView;
    public static int rangeEndTextView = R.id.rangeEndTextView;
    public static int rangeStartBackView = R.id.rangeStartBackView;
    public static int rangeStartTextView = R.id.rangeStartTextView;
    public static int recyclerView = R.id.recyclerView;
    public static int selectionBarBackgroundImageView = R.id.selectionBarBackgroundImageView;
    public static int selectionBarLayout = R.id.selectionBarLayout;
    public static int selectionBarViewStub = R.id.selectionBarViewStub;
    public static int todayButton = R.id.todayButton;
    public static int todayTwoLineTextView = R.id.todayTwoLineTextView;
    public static int twoLineTextView = R.id.twoLineTextView;
    public static int yearFrameLayout = R.id.yearFrameLayout;
}
