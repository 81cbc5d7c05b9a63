/*
 * Holds one resource id in a static, non-final int field.
 */
package unnamed;

public abstract class StartupResourceIds {
    public static int androidx_startup = 2131951669;
}
