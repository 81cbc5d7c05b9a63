/*
 * Sets a zero default mode and then makes one static call when the class first loads.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        hH0.b.g();
    }
}
