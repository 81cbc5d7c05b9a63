/*
 * Holds R.font.nunito_bold, copied into a static field when the class first loads.
 */
package unnamed;

/**
 * Font resource ids, read from the generated R.
 */
public abstract class FontRes {
    public static int nunito_bold = R.font.nunito_bold;
}
