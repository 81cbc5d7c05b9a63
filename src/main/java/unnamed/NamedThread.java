/*
 * A Thread subclass that only forwards a Runnable target and a thread name to Thread's
 * constructor.
 */
package unnamed;

public final class NamedThread extends Thread {
    public NamedThread(Runnable target, String name) {
        super(target, name);
    }
}
