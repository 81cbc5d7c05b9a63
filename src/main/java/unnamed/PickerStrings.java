/*
 * Holds one string resource id from R in a non-final static field.
 */
package unnamed;

/**
 * String resource ids, read from the generated R.
 */
public abstract class PickerStrings {
    public static int defaultTransitionSpeedFactor = R.string.defaultTransitionSpeedFactor;
}
