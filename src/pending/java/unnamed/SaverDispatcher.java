/*
 * Routes a two-argument call to one of thirty cases picked by the type tag fixed at construction.
 * Most cases save a Compose state holder or text style value into a SaverScope. Others position
 * dropdown menus from two IntRect values, fold map or context elements, compare objects, compute
 * grid spans or read overlay attributes. invoke casts both arguments to what the chosen case
 * needs, so callers must pair each tag with matching argument types or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.camera.camera2.compat.workaround.EncoderProfilesProviderFallback;
import androidx.camera.core.impl.Quirks;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.DismissState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.IntRect;
import androidx.datastore.core.okio.OkioStorage;

import com.ixrerex.core.model.StaticModel;
import com.ixrerex.core.overlay.Overlay;

import ixrerex.core.S2;

public final class SaverDispatcher implements TwoArgFunction {
    // selects which lambda body invoke runs
    public final int type;

    public SaverDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                return ((DismissState.Companion) null).b((SaverScope) first, (DismissState) second);
            case 1:
                return ((DrawerState.Companion) null).b((SaverScope) first, (DrawerState) second);
            case 2:
                return ((androidx.compose.material.DrawerState.Companion) null).b((SaverScope) first, (androidx.compose.material.DrawerState) second);
            case 3:
                // Cases 3, 4 and 7 each take two IntRect values for their menu position providers.
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 4:
                return androidx.compose.material.DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 5:
                return EncoderProfilesProviderFallback.a((String) first, (Quirks) second);
            case 6:
                // Case 6 removes the incoming element's key from the accumulated node, then pairs
                // the element with what remains.
                MapNode mapNode = (MapNode) first;
                MapKey mapKey = (MapKey) second;
                // getClass() makes a null accumulator fail with NullPointerException before
                // minusKey runs.
                mapNode.getClass();
                MapNode remaining = mapNode.minusKey(mapKey.getKey());
                // If the accumulator held only that key, minusKey yields Sentinel.INSTANCE, and
                // the element is returned alone instead of being wrapped in a pair.
                return remaining != Sentinel.INSTANCE ? new MapEntryPair(remaining, mapKey) : mapKey;
            case 7:
                return ExposedDropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 8:
                return ObjectsEquality.equal(first, second);
            case 9:
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) first, (Integer) second);
            case 10:
                return LazyGridState.a((SaverScope) first, (LazyGridState) second);
            case 11:
                return ((LazyGridState.Companion) null).b((SaverScope) first, (LazyGridState) second);
            case 12:
                return ((LazyGridState.Companion) null).a((SaverScope) first, (LazyGridState) second);
            case 13:
                return LazyListState.b((SaverScope) first, (LazyListState) second);
            case 14:
                return ((LazyListState.Companion) null).c((SaverScope) first, (LazyListState) second);
            case 15:
                return ((LazyListState.Companion) null).a((SaverScope) first, (LazyListState) second);
            case 16:
                return LazyStaggeredGridState.a((SaverScope) first, (LazyStaggeredGridState) second);
            case 17:
                return ((ModalBottomSheetState.Companion) null).b((SaverScope) first, (ModalBottomSheetState) second);
            case 18:
                return OkioStorage.c((StoragePath) first, (okio.c) second);
            case 19:
                return Overlay.Companion.a((TypedArray) first, (Integer) second);
            case 20:
                return PullToRefreshStateImpl.a((SaverScope) first, (PullToRefreshStateImpl) second);
            case 21:
                return ((RangeSliderState.Companion) null).b((SaverScope) first, (RangeSliderState) second);
            case 22:
                return S2.a((StaticModel) first, (StaticModel) second);
            case 23:
                // Case 23 counts elements during a fold. The element is cast, so a wrong type
                // still fails, but its value is otherwise unused; folding three elements from 0
                // gives 3.
                int intValue = ((Integer) first).intValue();
                FoldElement element = (FoldElement) second;
                return intValue + 1;
            case 24:
                // The saved value is passed through uncast.
                return SaverKt.a((SaverScope) first, second);
            case 25:
                return SaversKt.n((SaverScope) first, (AnnotatedString) second);
            case 26:
                return SaversKt.p((SaverScope) first, (TextDecoration) second);
            case 27:
                return SaversKt.g((SaverScope) first, (TextGeometricTransform) second);
            case 28:
                return SaversKt.e((SaverScope) first, (TextIndent) second);
            default:
                // The default branch catches any tag above 28 and any negative tag.
                return SaversKt.W((SaverScope) first, (FontWeight) second);
        }
    }
}
