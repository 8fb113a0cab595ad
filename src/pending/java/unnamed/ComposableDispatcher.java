package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.daltelor.muchbetter.domain.gamification.CoinsScreenKt;
import com.daltelor.muchbetter.domain.gamification.CoinsUiState;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionActivityKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ComposableDispatcher implements Function32 {
    public final int kind;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposableDispatcher(String str, Function0 function0, Function0 function02, Function0 function03, String str2) {
        this.kind = 3;
        this.first = str;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return CoinsScreenKt.coinsScreenContent((CoinsUiState) this.first, (CoroutineDispatcherProvider) this.fifth,
                        (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (PaddingValues) obj,
                        (Composer) obj2, (Integer) obj3);
            case 1:
                return SearchBarKt.y((Shape) this.first, (Shape) this.fifth, (Density) this.second,
                        (SearchBarState) this.third, (MutableState) this.fourth, (Path) obj, (Size) obj2,
                        (LayoutDirection) obj3);
            case 2:
                return SwipeToDismissKt.a((Set) this.first, (CoroutineDispatcherProvider) this.fifth,
                        (DismissState) this.second, (Function32) this.third, (Function32) this.fourth,
                        (BoxWithConstraintsScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return WearablesPromotionActivityKt.wearablesPromotionColumnContent((String) this.first,
                        (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (String) this.fifth,
                        (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    public ComposableDispatcher(Object first, Object fifth, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
