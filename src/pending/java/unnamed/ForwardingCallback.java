/*
 * Wraps one Kotlin Function1 so it can be handed to four callback interfaces: activity results,
 * alignment-line lookups, color-space double functions and Rive file loading. Each method passes
 * the stored function and its argument to a static helper, and kind picks the helper in the three
 * methods that have more than one.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.File;

import kotlin.jvm.functions.Function1;

public final class ForwardingCallback implements ActivityResultCallback, AlignmentLineProviderBlock, DoubleFunction, ResponseListener {

    /**
     * The three switches read different ranges: 0 in onActivityResult, 2 to 4 in
     * calculateAlignmentLinePosition, 5 to 7 in invoke. For example kind 6 selects Rgb.e in invoke
     * but RowScopeInstance in the alignment method and ActivityResultCallerKt.b for results.
     */
    public final int kind;
    public final Function1 callback;

    public ForwardingCallback(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public int calculateAlignmentLinePosition(Measured measured) {
        int i = this.kind;
        Function1 callback = this.callback;
        switch (i) {
            case 2:
                return ColumnScopeInstance.a(callback, measured);
            case 3:
                return ResolvedFlexBoxConfig.a(callback, measured);
            case 4:
                return ResolvedFlexItemInfo.a(callback, measured);
            // Any kind other than 2, 3 or 4 arrives here, including the activity-result and color
            // kinds.
            default:
                return RowScopeInstance.a(callback, measured);
        }
    }

    @Override
    public void onFileLoaded(Object obj) {
        // Ignores kind; the loaded value must be a File or the cast throws ClassCastException.
        RiveAnimationView.b(this.callback, (File) obj);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        int i = this.kind;
        Function1 callback = this.callback;
        switch (i) {
            case 5:
                return Rgb.h(callback, d);
            case 6:
                return Rgb.e(callback, d);
            case 7:
                return Rgb.b(callback, d);
            default:
                return Rgb.g(callback, d);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(this.callback, obj);
                return;
            default:
                ActivityResultCallerKt.b(this.callback, obj);
                return;
        }
    }
}
