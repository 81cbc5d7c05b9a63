/*
 * Callback that receives a result as an int code plus Serializable data, and a separate completion
 * signal.
 */
package unnamed;

import java.io.Serializable;

public interface CompletionListener {
    void onResult(int responseCode, Serializable data);

    void onComplete();
}
