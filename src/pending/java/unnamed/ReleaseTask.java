/*
 * A Runnable that acts on a QueuedCall in one of three ways chosen by kind: resume its delegate,
 * close it, or remove the call from the owning ChannelCore's pending set. When removal empties
 * that set, the channel clears its in-use marker. If the channel is already shutting down, it then
 * records the shutdown status once and shuts down the delayed transport when no tracked entries
 * remain.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final QueuedCall owner;

    public ReleaseTask(QueuedCall queuedCall, int i) {
        this.kind = i;
        this.owner = queuedCall;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.delegate.resume();
                return;
            case 1:
                this.owner.delegate.close();
                return;
            default:
                QueuedCall queuedCall = this.owner;
                // A null pendingCalls means the channel has already dropped the set, so the task
                // does nothing.
                Collection collection = queuedCall.channel.owner.pendingCalls;
                if (collection != null) {
                    collection.remove(queuedCall);
                    if (this.owner.channel.owner.pendingCalls.isEmpty()) {
                        ChannelCore channelCore = this.owner.channel.owner;
                        // Once the last pending call is gone, the channel is marked not in use and
                        // the set is nulled, so later removal tasks take the early return.
                        channelCore.inUseTracker.updateInUse(channelCore.pendingCallsMarker, false);
                        channelCore.pendingCalls = null;
                        if (channelCore.shutdown.get()) {
                            ConfigHolder configHolder = this.owner.channel.owner.retryRegistry;
                            Status2 status2 = ChannelCore.SHUTDOWN_STATUS;
                            Object lock = configHolder.first;
                            boolean isEmpty;
                            // The lock on configHolder.first makes checking and setting the status
                            // atomic, so only the first task to arrive records SHUTDOWN_STATUS.
                            synchronized (lock) {
                                if (((Status2) configHolder.third) != null) {
                                    // A status is already recorded, so shutdown has been handled
                                    // elsewhere and this task stops.
                                    return;
                                }
                                configHolder.third = status2;
                                // The emptiness of the second set is read under the same lock, so
                                // it matches the moment the status was recorded.
                                isEmpty = ((HashSet) configHolder.second).isEmpty();
                            }
                            // Shut the transport down outside the lock.
                            if (isEmpty) {
                                ((ChannelCore) configHolder.fourth).delayedTransport.shutdown(status2);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
