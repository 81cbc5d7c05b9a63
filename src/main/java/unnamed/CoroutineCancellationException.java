/*
 * A CancellationException that carries a Yx0 owner; the field is transient, so serialization skips
 * it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancellationException extends CancellationException {

    public final transient Yx0 owner;

    public CoroutineCancellationException(String message, Yx0 owner) {
        super(message);
        this.owner = owner;
    }
}
