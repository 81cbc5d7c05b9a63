/*
 * Two-valued enum with HORIZONTAL at ordinal 0 and VERTICAL at ordinal 1.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;
}
