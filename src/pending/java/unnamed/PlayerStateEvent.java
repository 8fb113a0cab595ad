/*
 * Bundles a SimpleBasePlayer.State with an eventType code and serves two interfaces: get passes
 * the state to one static SimpleBasePlayer helper and returns its result, while invoke passes the
 * state and a Player.Listener to another. The codes with their own cases in get (0 and 23 to 28)
 * and in invoke (1 to 21) do not overlap, and each method sends any code it does not list to its
 * own default helper.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

// One class for many small callbacks; eventType picks which SimpleBasePlayer helper runs.
public final class PlayerStateEvent implements ProviderSource, ListenerSet.Event {
    public final int eventType;
    /**
     * Fixed at construction; both methods read only this stored state.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public Object get() {
        SimpleBasePlayer.State state = this.state;
        switch (this.eventType) {
            case 0:
                return SimpleBasePlayer.s(state);
            case 23:
                return SimpleBasePlayer.f(state);
            case 24:
                return SimpleBasePlayer.k0(state);
            case 25:
                return SimpleBasePlayer.j0(state);
            case 26:
                return SimpleBasePlayer.U(state);
            case 27:
                return SimpleBasePlayer.n0(state);
            case 28:
                return SimpleBasePlayer.l(state);
            // Covers every code without its own case, such as 22 or 1 to 21, so calling get on an
            // event built for invoke still calls a helper and returns its result.
            default:
                return SimpleBasePlayer.C(state);
        }
    }

    @Override
    public void invoke(Object obj) {
        SimpleBasePlayer.State state = this.state;
        // ListenerSet hands invoke one listener at a time; an argument that is not a
        // Player.Listener throws ClassCastException.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.eventType) {
            case 1:
                SimpleBasePlayer.J(state, listener);
                return;
            case 2:
                SimpleBasePlayer.o(state, listener);
                return;
            case 3:
                SimpleBasePlayer.c(state, listener);
                return;
            case 4:
                SimpleBasePlayer.X(state, listener);
                return;
            case 5:
                SimpleBasePlayer.f0(state, listener);
                return;
            case 6:
                SimpleBasePlayer.R(state, listener);
                return;
            case 7:
                SimpleBasePlayer.B(state, listener);
                return;
            case 8:
                SimpleBasePlayer.Y(state, listener);
                return;
            case 9:
                SimpleBasePlayer.n(state, listener);
                return;
            case 10:
                SimpleBasePlayer.Z(state, listener);
                return;
            case 11:
                SimpleBasePlayer.V(state, listener);
                return;
            case 12:
                SimpleBasePlayer.g0(state, listener);
                return;
            case 13:
                SimpleBasePlayer.g(state, listener);
                return;
            case 14:
                SimpleBasePlayer.e0(state, listener);
                return;
            case 15:
                SimpleBasePlayer.F(state, listener);
                return;
            case 16:
                SimpleBasePlayer.H(state, listener);
                return;
            case 17:
                SimpleBasePlayer.h0(state, listener);
                return;
            case 18:
                SimpleBasePlayer.W(state, listener);
                return;
            case 19:
                SimpleBasePlayer.G(state, listener);
                return;
            case 20:
                SimpleBasePlayer.d0(state, listener);
                return;
            case 21:
                SimpleBasePlayer.i0(state, listener);
                return;
            // Reached for 22 and for every code outside 1 to 21, including the codes get handles;
            // an event of type 0 passed here calls S.
            default:
                SimpleBasePlayer.S(state, listener);
                return;
        }
    }
}
