/*
 * Handles connectivity updates for one subchannel on behalf of a balancer, whose map g is keyed by
 * each subchannel's first address. Updates with no matching entry, an entry for a different
 * subchannel, or a SHUTDOWN state are dropped. Otherwise the new state is recorded on the entry,
 * and the balancer then publishes CONNECTING, makes a READY subchannel the only map entry, resets
 * to IDLE, or reports TRANSIENT_FAILURE once every entry has its d flag set.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SubchannelStateListener implements xh2 {
    public final y83 balancer;
    public final ss5 subchannel;

    public SubchannelStateListener(y83 balancer, ss5 subchannel) {
        this.balancer = balancer;
        this.subchannel = subchannel;
    }

    @Override
    public final void a(ConnectivityStateInfo stateInfo) {
        y83 balancer = this.balancer;
        dd5 controller = balancer.f;
        ConnectivityState newState = stateInfo.state;
        HashMap hashMap = balancer.g;
        ss5 subchannel = this.subchannel;
        x83 managedClientTransport = (x83) hashMap.get((SocketAddress) subchannel.h().a.get(0));
        // Drops updates from a subchannel that is no longer the mapped one for its address, and
        // drops every SHUTDOWN update.
        if (managedClientTransport == null || managedClientTransport.a != subchannel || newState == ConnectivityState.SHUTDOWN) {
            return;
        }
        ConnectivityState idle = ConnectivityState.IDLE;
        if (newState == idle) {
            controller.A();
        }
        x83.a(managedClientTransport, newState);
        ConnectivityState currentState = balancer.l;
        ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
        // While l or m is TRANSIENT_FAILURE, a CONNECTING update is ignored and an IDLE update
        // only calls e(), so l keeps its failure value.
        if (currentState == transientFailure || balancer.m == transientFailure) {
            if (newState == ConnectivityState.CONNECTING) {
                return;
            }
            if (newState == idle) {
                balancer.e();
                return;
            }
        }
        // Ordinals follow ConnectivityState's declaration order: 0 is CONNECTING and falls through
        // to the end, 1 is READY, 2 is TRANSIENT_FAILURE and 3 is IDLE.
        int ordinal = newState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    if (balancer.h.c() && ((x83) hashMap.get(balancer.h.a())).a == subchannel && balancer.h.b()) {
                        balancer.g();
                        balancer.e();
                    }
                    d62 picker = balancer.h;
                    if (picker != null && !picker.c()) {
                        List list = balancer.h.a;
                        // The all-failed check runs only once the map holds at least as many
                        // entries as h's address list; a null list counts as size zero.
                        if (hashMap.size() >= (list != null ? list.size() : 0)) {
                            Iterator it = hashMap.values().iterator();
                            // report failure only once every known subchannel has failed
                            while (true) {
                                if (it.hasNext()) {
                                    if (!((x83) it.next()).d) {
                                        break;
                                    }
                                } else {
                                    balancer.l = transientFailure;
                                    balancer.i(transientFailure, new v83(PickResult.withError(stateInfo.status), 0));
                                    // i counts all-failed rounds. When it reaches the size of h's
                                    // list, or j is set, both are reset and controller.A() is
                                    // called. For example, with three addresses the third round
                                    // triggers it.
                                    int attempts = balancer.i + 1;
                                    balancer.i = attempts;
                                    List list2 = balancer.h.a;
                                    if (attempts >= (list2 != null ? list2.size() : 0) || balancer.j) {
                                        balancer.j = false;
                                        balancer.i = 0;
                                        controller.A();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    return;
                } else if (ordinal != 3) {
                    StateErrors.unsupported(newState, "Unsupported state:");
                    return;
                } else {
                    d62 index = balancer.h;
                    // IDLE zeroes h's b and c and publishes IDLE with a w83 picker bound to the
                    // balancer.
                    index.b = 0;
                    index.c = 0;
                    balancer.l = idle;
                    balancer.i(idle, new w83(balancer, balancer));
                    return;
                }
            } else {
                // READY: g() runs, r() is called on every other mapped subchannel, and the map is
                // rebuilt with this one as its only entry.
                balancer.g();
                for (x83 transport : (Collection<x83>) hashMap.values()) {
                    if (!transport.a.equals(managedClientTransport.a)) {
                        transport.a.r();
                    }
                }
                hashMap.clear();
                ConnectivityState ready = ConnectivityState.READY;
                x83.a(managedClientTransport, ready);
                hashMap.put((SocketAddress) managedClientTransport.a.h().a.get(0), managedClientTransport);
                // h is moved to this subchannel's first address before j publishes READY.
                balancer.h.e((SocketAddress) subchannel.h().a.get(0));
                balancer.l = ready;
                balancer.j(managedClientTransport);
                return;
            }
        }
        balancer.l = ConnectivityState.CONNECTING;
        balancer.i(ConnectivityState.CONNECTING, new v83(PickResult.e, 0));
    }
}
