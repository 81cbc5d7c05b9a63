/*
 * Two slide directions, each carrying a fixed int code, 1 or 2.
 */
package unnamed;

public enum SlideDirection {
    TO_RIGHT(1),
    TO_LEFT(2);
    
    public final int value;

    SlideDirection(int value) {
        this.value = value;
    }
}
