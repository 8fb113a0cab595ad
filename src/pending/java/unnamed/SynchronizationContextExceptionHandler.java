/*
 * Chooses by kind between two status types: kind 0 throws the exception built from Status2, and
 * any other kind wraps an ErrorStatus in ErrorStatusException.
 */
package unnamed;

/**
 * Re-throws any exception that escapes the synchronization context, wrapped with a description.
 */
public final class SynchronizationContextExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final int kind;

  public SynchronizationContextExceptionHandler(int kind) {
    this.kind = kind;
  }

  /**
   * Both branches throw, so this method never returns normally.
   */
  @Override
  public void uncaughtException(Thread t, Throwable e) {
    switch (kind) {
      case 0:
        throw Status2.fromThrowable(e).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.").asException();
      default:
        {
          ErrorStatus status = ErrorStatus.fromThrowable(e).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.");
          throw new ErrorStatusException(status);
        }
    }
  }
}
