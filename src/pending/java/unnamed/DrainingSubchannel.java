/*
 * Wraps an AttributedSource so that picks go to the delegate until a shutdown status is accepted;
 * after that, every pick fails with that status. accept records the status only once and moves
 * refCount to non-negative. It passes the status on to the superclass only when the count lands
 * exactly on zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link DelegatingWrapper} that fails new requests once it has been shut down.
 */
public final class DrainingSubchannel extends DelegatingWrapper {
  public final AttributedSource delegate;
  // Starts at -Integer.MAX_VALUE; shutdown adds Integer.MAX_VALUE, so a non-negative value means
  // shutdown has started.
  public final AtomicInteger refCount = new AtomicInteger(-Integer.MAX_VALUE);
  public volatile Status2 shutdownStatus;

  public DrainingSubchannel(SubchannelFactory subchannelFactory, AttributedSource delegate, String s) {
    new CallbackRunnable(this, 8);

    MiscUtils.requireNonNullWithValue(delegate, "delegate");
    this.delegate = delegate;
  }

  @Override
  public final AttributedSource delegate() {
    return delegate;
  }

  @Override
  public final PickResult createPickResult(
      PickContext pickContext, ErrorCallback errorCallback, PickCallback callback, StreamTracer[] streamTracers) {
    // Throws NullPointerException for a null callback before any routing happens.
    callback.getClass();
    // The status is written before refCount moves, so a pick that sees the moved count also sees
    // the stored status.
    if (refCount.get() >= 0) {
      return new FailingPickResult(shutdownStatus, EventValue.PROCESSED, streamTracers);
    } else {
      return delegate.createPickResult(pickContext, errorCallback, callback, streamTracers);
    }
  }

  @Override
  public final void accept(Status2 status) {
    MiscUtils.requireNonNullWithValue(status, "status");
    // Holding the lock makes the check and the update one unit, so two concurrent accepts cannot
    // both add Integer.MAX_VALUE.
    synchronized (this) {
      if (refCount.get() >= 0) {
        // Already started shutdown.
        return;
      }
      shutdownStatus = status;
      refCount.addAndGet(Integer.MAX_VALUE);
      // From the initial -Integer.MAX_VALUE the sum is exactly 0, so the status is forwarded; a
      // refCount changed elsewhere would give a non-zero sum and skip the superclass.
      if (refCount.get() != 0) {
        return;
      }
    }
    // Forwarding happens after the lock is released.
    super.accept(status);
  }
}
