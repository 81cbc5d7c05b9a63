/*
 * Exposes a single string id, the same R entry that StringRes.save_success reads.
 */
package unnamed;

/**
 * String resource ids, read from the generated R.
 */
public abstract class Strings {
    public static int save_success = R.string.save_success;
}
