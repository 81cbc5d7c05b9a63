package unnamed;

/**
 * Turns an int into display text; each implementation decides the format.
 */
public interface IntFormatter {
    String format(int value);
}
