/*
 * Callback receiving the remaining milliseconds on each tick, plus a cancel method.
 */
package unnamed;

public interface TimerCallback {

    void onTick(long millisecondsLeft);

    void cancel();

}
