/*
 * Copies one layout id from R into a mutable static field when the class loads.
 */
package unnamed;

/**
 * Layout resource ids, read from the generated R.
 */
public abstract class BubbleLayouts {
    public static int view_bubble_message = R.layout.view_bubble_message;
}
