/*
 * Listens to one subchannel of a pick-first balancer, handling either health reports or
 * connectivity changes. Health reports are stored on the subchannel entry and forwarded to the
 * balancer only when that entry sits at the current address index. Connectivity changes drive the
 * balancer's shared state: the subchannels map, address index, raw state, scheduled tasks and
 * failure count. READY keeps only the connected subchannel; TRANSIENT_FAILURE moves to the next
 * address, backs off or wraps to the first; IDLE resets the index and installs a picker that
 * requests a connection.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

public final class PickFirstHealthListener implements SubchannelListener {

    // 0: health updates, 1: connectivity updates of the subchannel
    public final int mode;
    public final PickFirstBalancer balancer;
    /**
     * The single-argument constructor leaves this unset, so it must be assigned before the first
     * health update, which reads it.
     */
    public SubchannelEntry subchannel;

    public PickFirstHealthListener(PickFirstBalancer balancer) {
	this.mode = 0;
	this.balancer = balancer;
    }

    public PickFirstHealthListener(PickFirstBalancer balancer, SubchannelEntry subchannel) {
	this.mode = 1;
	this.balancer = balancer;
	this.subchannel = subchannel;
    }

    @Override // unnamed.SubchannelListener
    public final void onSubchannelState(ChannelStateInfo subchannelState) {
	ChannelStateInfo healthInfo;
	Level level;
	Object[] logArgs;
	switch (this.mode) {
	    case 0:
		healthInfo = subchannelState;
		level = Level.WARNING;
		logArgs = new Object[]{healthInfo, this.subchannel.subchannel};
		// With outsidePetiolePolicy set, health is only logged and dropped; the entry's stored
		// health state is left unchanged.
		if (this.balancer.outsidePetiolePolicy) {
		    PickFirstBalancer.logger.logp(level, "io.grpc.internal.PickFirstLeafLoadBalancer$HealthListener", "onSubchannelState", "Ignoring health status {0} for subchannel {1} as this is not under a petiole policy", logArgs);
		} else {
		    PickFirstBalancer.logger.logp(Level.FINE, "io.grpc.internal.PickFirstLeafLoadBalancer$HealthListener", "onSubchannelState", "Received health status {0} for subchannel {1}", new Object[]{healthInfo, this.subchannel.subchannel});
		    this.subchannel.healthState = healthInfo;
		    AddressIndex index = this.balancer.addressIndex;
		    // Only the subchannel at the current address passes health to the balancer; any other
		    // entry just keeps it for when the index reaches it.
		    if (index.isValid() && this.subchannel == this.balancer.subchannels.get(index.currentAddress())) {
			this.balancer.updateHealthState(this.subchannel);
		    }
		}
		return;
	    default:
		SubchannelEntry entry = this.subchannel;
		PickFirstBalancer lb = this.balancer;
		BalancerHelper helper = lb.helper;
		AddressIndex addressIndex = lb.addressIndex;
		SubchannelHandle channel = entry.subchannel;
		ChannelState newState = subchannelState.state;
		HashMap subchannels = lb.subchannels;
		// Updates from an entry no longer mapped for its address, because it was replaced or
		// removed, are ignored, as are SHUTDOWN updates.
		if (entry != subchannels.get(PickFirstBalancer.addressOf(channel)) || newState == ChannelState.SHUTDOWN) {
		    return;
		}
		// A READY to IDLE change means an established connection dropped, so re-resolution is
		// requested before the new state is recorded.
		if (newState == ChannelState.IDLE && entry.state == ChannelState.READY) {
		    helper.refreshResolution();
		}
		entry.updateState(newState);
		// While in transient failure, CONNECTING updates are swallowed so the reported failure
		// stays visible, and IDLE triggers an immediate new connection attempt instead of
		// reporting IDLE.
		if (lb.rawState == ChannelState.TRANSIENT_FAILURE || lb.concludedState == ChannelState.TRANSIENT_FAILURE) {
		    if (newState == ChannelState.CONNECTING) {
			return;
		    }
		    if (newState == ChannelState.IDLE) {
			lb.requestConnection();
			return;
		    }
		}
		switch (newState.ordinal()) {
		    case 0: // CONNECTING
			lb.rawState = ChannelState.CONNECTING;
			lb.updateBalancingState(ChannelState.CONNECTING, new FixedPicker(PickOutcome.NO_RESULT));
			return;
		    case 1: // READY
			ScheduledTask reconnect = lb.reconnectTask;
			if (reconnect != null) {
			    reconnect.cancel();
			    lb.reconnectTask = null;
			}
			lb.backoffPolicy = null;
			ScheduledTask pending = lb.scheduledConnection;
			if (pending != null) {
			    pending.cancel();
			    lb.scheduledConnection = null;
			}
			// Every other subchannel is shut down and the map rebuilt with only this one; the
			// index then seeks to its address so later health checks match it.
			for (SubchannelEntry other : (Collection<SubchannelEntry>) subchannels.values()) {
			    if (!other.subchannel.equals(channel)) {
				other.subchannel.shutdown();
			    }
			}
			subchannels.clear();
			entry.updateState(ChannelState.READY);
			subchannels.put(PickFirstBalancer.addressOf(channel), entry);
			addressIndex.seekTo(PickFirstBalancer.addressOf(channel));
			lb.rawState = ChannelState.READY;
			lb.updateHealthState(entry);
			return;
		    case 2: // TRANSIENT_FAILURE
			// Only the entry at the current index advances the pass: a successful increment tries
			// the next address, an exhausted index backs off once every address has a subchannel,
			// and otherwise wraps to zero.
			if (addressIndex.isValid() && subchannels.get(addressIndex.currentAddress()) == entry) {
			    if (addressIndex.increment()) {
				ScheduledTask scheduled = lb.scheduledConnection;
				if (scheduled != null) {
				    scheduled.cancel();
				    lb.scheduledConnection = null;
				}
				lb.requestConnection();
			    } else if (subchannels.size() >= ((List) addressIndex.addresses).size()) {
				lb.scheduleBackoff();
			    } else {
				addressIndex.position = 0;
				lb.requestConnection();
			    }
			}
			// With 3 addresses and 3 subchannels, the failure is reported only after all three
			// have attemptCompleted set; one unfinished attempt returns early.
			if (subchannels.size() >= ((List) addressIndex.addresses).size()) {
			    // report the failure only once every subchannel has finished its attempt
			    Iterator iterator = subchannels.values().iterator();
			    while (iterator.hasNext()) {
				if (!((SubchannelEntry) iterator.next()).attemptCompleted) {
				    return;
				}
			    }
			    lb.rawState = ChannelState.TRANSIENT_FAILURE;
			    lb.updateBalancingState(ChannelState.TRANSIENT_FAILURE, new FixedPicker(PickOutcome.withError(subchannelState.status)));
			    // On the first pass re-resolution is requested at once and firstPass is cleared;
			    // afterwards, with 3 addresses, it is requested on every third reported failure,
			    // when failureCount reaches 3 and is reset.
			    if (++lb.failureCount < ((List) addressIndex.addresses).size() && !lb.firstPass) {
				return;
			    }
			    lb.firstPass = false;
			    lb.failureCount = 0;
			    helper.refreshResolution();
			}
			return;
		    case 3: // IDLE
			addressIndex.position = 0;
			lb.rawState = ChannelState.IDLE;
			lb.updateBalancingState(ChannelState.IDLE, new ConnectionRequestPicker(lb, lb));
			return;
		    default:
			// SHUTDOWN is filtered earlier, so any state reaching this branch is outside the four
			// handled ones.
			Failures.raise("Unsupported state:".concat(String.valueOf(newState)));
			return;
		}
	}
    }
}
