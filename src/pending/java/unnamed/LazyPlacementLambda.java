/*
 * Wraps a placement step for lazy layouts as a one-argument function: invoke takes the
 * Placeable.PlacementScope and hands it, together with the captured item and position lists and
 * the reverse flag, to the grid placement for kind 0 or to the list placement for any other kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyPlacementLambda implements Function1 {
    public final int kind;
    public final List items;
    public final List positions;
    public final boolean reverseLayout;

    @Override
    public final Object invoke(Object p1) {
        // Assigned on both paths: case 0 is last, so it needs no break, and the default breaks
        // before reaching it.
        Object unit;
        switch (kind) {
            default: {
                boolean reverse = reverseLayout;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)p1;
                unit = LazyListMeasureKt.a((List)items, (List)positions, (boolean)reverse, (Placeable.PlacementScope)placementScope);
                break;
            }
            case 0: {
                boolean reverse = reverseLayout;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)p1;
                unit = LazyGridMeasureKt.b((List)items, (List)positions, (boolean)reverse, (Placeable.PlacementScope)placementScope);
            }
        }
        return unit;
    }

    public LazyPlacementLambda(List items, List positions, boolean reverseLayout, int kind) {
        this.kind = kind;
        this.items = items;
        this.positions = positions;
        this.reverseLayout = reverseLayout;
    }
}
