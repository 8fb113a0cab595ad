/*
 * Wraps one Player query as a SimpleBasePlayer.PositionSupplier. The int given at construction
 * selects which position or duration get() reads from the player, and the value is read fresh on
 * each call.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int type;
    public final Player player;

    public PlayerPositionSupplier(Player player, int i) {
        this.type = i;
        this.player = player;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        // Types 0 to 3 pick a specific query; any other value, negatives included, falls through
        // to the total buffered duration.
        switch (this.type) {
            case 0:
                return this.player.getCurrentPosition();
            case 1:
                return this.player.getBufferedPosition();
            case 2:
                return this.player.getContentPosition();
            case 3:
                return this.player.getContentBufferedPosition();
            default:
                return this.player.getTotalBufferedDuration();
        }
    }
}
