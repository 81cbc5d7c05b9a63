/*
 * Single-method callback that takes a SuspendContinuation and returns an untyped result.
 */
package unnamed;

public interface ParamCallback {
    Object invoke(SuspendContinuation suspendContinuation);
}
