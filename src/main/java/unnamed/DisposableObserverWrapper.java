/*
 * Sits between an upstream source and a downstream observer and passes values straight through.
 * Two disposables are held: the upstream field and the wrapper's own AtomicReference slot. On a
 * terminal event, both are disposed before the event is forwarded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards events to a downstream {@link Disposable2} and disposes its upstream and itself
 * when terminated.
 */
public final class DisposableObserverWrapper extends AtomicReference
    implements Disposable2, Disposable3 {

  private static final long serialVersionUID = -8612022020200669122L;
  public final Disposable2 downstream;

  public final AtomicReference upstream = new AtomicReference<>();

  public DisposableObserverWrapper(Disposable2 downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void onSubscribe(Disposable3 d) {
    // Downstream is told about the subscription only when setOnce accepts it, which keeps a
    // repeated onSubscribe from reaching it a second time.
    if (DisposableHelper.setOnce(upstream, d)) {
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(Object t) {
    downstream.onNext(t);
  }

  @Override
  public final void onError(Throwable t) {
    // Disposal comes first, so the upstream is released even if the downstream handler throws.
    dispose();
    downstream.onError(t);
  }

  @Override
  public final void onComplete() {
    dispose();
    downstream.onComplete();
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(upstream);
    // The wrapper is itself an AtomicReference, so this call disposes its own slot as well as the
    // upstream.
    DisposableHelper.dispose(this);
  }

}
