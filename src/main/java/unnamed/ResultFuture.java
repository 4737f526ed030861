package unnamed;

/**
 * Future that counts as cancelled when its value is a cancellation marker.
 */
public abstract class ResultFuture extends FutureBase implements ListenableResult {
  @Override
  public final boolean isCancelled() {
    // Cancellation is derived only from the stored value, so storing a Cancellation marker is what
    // cancels the future.
    return this.value instanceof Cancellation;
  }
}
