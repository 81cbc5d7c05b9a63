/*
 * Holds R.font.nunito_bold, the same value that FontRes and FontResources hold.
 */
package unnamed;

/**
 * Font resource ids, read from the generated R.
 */
public abstract class Fonts {
    public static int nunito_bold = R.font.nunito_bold;
}
