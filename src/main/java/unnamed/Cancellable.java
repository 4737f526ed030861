package unnamed;

public interface Cancellable {
  /** Cancels the operation. */
  void cancel();

  boolean isCancelled();
}
