package unnamed;

public final class FutureCompleter {
  public boolean completed;
  public Object value;
  @SuppressWarnings("UnsafeFinalization")
  public FutureHolder future;
  public CancellationFuture cancellationFuture;

  /** Sets the value of the {@code Future} held by this {@code FutureCompleter}. */
  public final void set(Object result) {
      // completed is set even when no future is held, so finalize will not resolve
      // cancellationFuture afterwards.
      completed = true;
      FutureHolder future = this.future;
      // References are dropped only when the set succeeds. After a failed set they stay, and
      // finalize then finds the future already done.
      if (future != null && future.delegate.set(result)) {
          value = null;
          this.future = null;
          cancellationFuture = null;
      }
  }

  /**
   * Set an exception to cause the {@code Future} held by this {@code FutureCompleter} to
   * complete with the same exception.
   */
  public final void setException(Throwable throwable) {
      completed = true;
      FutureHolder future = this.future;
      if (future != null && future.delegate.setException(throwable)) {
          value = null;
          this.future = null;
          cancellationFuture = null;
      }
  }

  /**
   * Fails the held future if this {@link FutureCompleter} is garbage collected before the future
   * is done, and resolves {@code cancellationFuture} with {@code null} if nothing was set.
   */
  @SuppressWarnings({"Finalize", "SuperFinalize"})
  @Override
  public final void finalize() {
    // After a successful set or setException this is null, so only an unresolved completer gets
    // past here.
    final FutureHolder future = this.future;
    if (future != null) {
      SettableFutureBase afr = future.delegate;
      if (!afr.isDone()) {
        // value is used as the tag in the message, which is why it is kept until the future
        // completes.
        afr.setException(
            new GarbageCollectedException(
                "The completer object was garbage collected - this future would otherwise never"
                    + " complete. The tag was: "
                    + value,
                2));
      }
    }

    // cancellationFuture resolves with null only when neither set nor setException was ever
    // called.
    if (!completed) {
      final SettableFutureBase cf = cancellationFuture;
      if (cf != null) {
        cf.set(null);
      }
    }
  }
}
