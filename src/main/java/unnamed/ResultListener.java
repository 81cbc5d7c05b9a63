/*
 * Callback for a ResultRequest's outcome: a result code, an error code, or an error code with a
 * message.
 */
package unnamed;

public interface ResultListener {
    void notifyResult(ResultRequest request, int code);

    void notifyError(ResultRequest request, int code);

    void notifyErrorWithMessage(ResultRequest request, int code, String message);
}
