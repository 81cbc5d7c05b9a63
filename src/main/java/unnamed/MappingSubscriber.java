/*
 * Applies mapper to each item and passes the results downstream. Mode 0 is a plain map that
 * rejects null results, while any other mode expects an Optional and forwards only present values,
 * dropping empty ones. onNext serves the push path. poll serves the pull path used when sourceMode
 * is non-zero, and in that case onNext only forwards a null signal. Mapper failures in onNext go
 * through fail, and in poll they propagate to the caller.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public final class MappingSubscriber extends BaseFuseableObserver {
    public final Function5 mapper;
    public final int mode;

    public MappingSubscriber(Disposable2 actual, Function5 mapper, int mode) {
        super(actual);
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object value) {
        switch (mode) {
            case 0:
                if (!done) {
                    // A non-zero sourceMode means downstream pulls items through poll, so only a
                    // null signal is sent and the mapping happens there.
                    int m = this.sourceMode;

                    if (m != 0) {
                        downstream.onNext(null);
                        return;
                    }

                    Object v;

                    try {
                        // A throwing mapper or a null result both go to fail, and this item is
                        // abandoned.
                        v = mapper.apply(value);
                        Objects.requireNonNull(v, "The mapper function returned a null value.");
                    } catch (Throwable ex) {
                        fail(ex);
                        return;
                    }

                    downstream.onNext(v);
                }
                break;
            default:
                if (!done) {
                    int m = this.sourceMode;
                    if (m != 0) {
                        downstream.onNext(null);
                        return;
                    }

                    Optional v;
                    try {
                        Object w = mapper.apply(value);
                        Objects.requireNonNull(w, "The mapper returned a null Optional");
                        v = (Optional) w;
                    } catch (Throwable ex) {
                        fail(ex);
                        return;
                    }

                    // An empty Optional drops the item, and nothing is emitted for it.
                    if (v.isPresent()) {
                        downstream.onNext(v.get());
                    }
                }
                break;
        }
    }

    @Override
    public final Object poll() {
        switch (mode) {
            case 0:
                Object v = queue.poll();
                if (v != null) {
                    // Unlike onNext, an exception here reaches whoever called poll.
                    Object u = mapper.apply(v);
                    Objects.requireNonNull(u, "The mapper function returned a null value.");
                    return u;
                }
                return null;
            default:
                // Keeps polling past empty results: for a queue holding x and y, where x maps to
                // empty and y maps to Optional.of(1), one call returns 1, and null is returned
                // once the queue is drained.
                for (;;) {
                    Object i = queue.poll();
                    if (i == null) {
                        return null;
                    }
                    Optional o = (Optional) mapper.apply(i);
                    Objects.requireNonNull(o, "The mapper returned a null Optional");
                    if (o.isPresent()) {
                        return o.get();
                    }
                }
        }
    }
}
