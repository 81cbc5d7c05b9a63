/*
 * Exposes DEFAULT_MODE, set to 0, on top of what it inherits from ModeBase.
 */
package unnamed;

public abstract class ModeConstants extends ModeBase {

    public static final int DEFAULT_MODE;

    static {
        // Because the value is assigned in a static block, DEFAULT_MODE is not a compile-time
        // constant, and callers read the field at run time.
        DEFAULT_MODE = 0;
    }
}
