/*
 * Packs any one of three composable calls into one two-argument function object. The id chosen at
 * construction picks the target. The three stored values are cast and passed on together with the
 * composer and change value given to invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.daltelor.muchbetter.domain.gamification.CoinsBannerViewKt;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessActivity;

import kotlin.jvm.functions.Function0;

public final class ComposeLambda implements Function2 {
    public final int id;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public ComposeLambda(int id, Object first, boolean flag, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes id to 1, so invoke always routes to MenuKt.e with the flag, the Function32 and the row
     * scope.
     */
    public ComposeLambda(boolean flag, Function32 function32, RowScopeInstance rowScopeInstance) {
        this.id = 1;
        this.flag = flag;
        this.first = function32;
        this.second = rowScopeInstance;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int id = this.id;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Ids 0 and 1 have their own branches. Every other id, negatives included, falls to the
        // WearablesSuccessActivity call, so first must then hold that activity and second a
        // String, or the casts throw ClassCastException.
        switch (id) {
            case 0:
                return CoinsBannerViewKt.bannerContent((Function0) first, (State) second, flag, (Composer) composer, (Integer) changed);
            case 1:
                return MenuKt.e(flag, (Function32) first, (RowScope) second, (Composer) composer, (Integer) changed);
            default:
                return WearablesSuccessActivity.composeSuccessContent((WearablesSuccessActivity) first, (String) second, flag, (Composer) composer, (Integer) changed);
        }
    }
}
