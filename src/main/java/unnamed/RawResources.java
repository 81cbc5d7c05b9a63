/*
 * Holds a raw resource id in a mutable static field that is set when the class loads.
 */
package unnamed;

/**
 * Raw resource ids: the alarm ringtone that the reminder service plays.
 */
public abstract class RawResources {
    public static int iphone = R.raw.iphone;
}
