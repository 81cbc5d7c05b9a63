/*
 * Copies the launcher icon's mipmap id from R into a static field.
 */
package unnamed;

/**
 * Mipmap resource ids, read from the generated R.
 */
public abstract class MipmapIds {
    public static int ic_launcher = R.mipmap.ic_launcher;
}
