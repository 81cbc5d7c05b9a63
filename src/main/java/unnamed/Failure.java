package unnamed;

import java.util.Objects;

public final class Failure {
    /**
     * Shared instance for a failure with no more specific cause.
     */
    public static final Failure FAILURE = new Failure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;
    public Failure(Throwable exception) {
        // cause is never null; a null argument throws here.
        this.cause = Objects.requireNonNull(exception);
    }
}
