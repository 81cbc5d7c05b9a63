/*
 * Three-valued enum with STRICT, SMART and LENIENT at ordinals 0, 1 and 2.
 */
package unnamed;

public enum ResolverMode {
    STRICT,
    SMART,
    LENIENT;

    private ResolverMode() {
    }
}
