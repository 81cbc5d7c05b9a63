/*
 * Copies three layout ids from R into plain, non-final static fields.
 */
package unnamed;

/**
 * Layout resource ids, read from the generated R.
 */
public abstract class LayoutRes {
    public static int activity_done_measure = R.layout.activity_done_measure;
    public static int activity_user = R.layout.activity_user;
    public static int dialog_sync = R.layout.dialog_sync;
}
