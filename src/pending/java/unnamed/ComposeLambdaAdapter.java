/*
 * Adapts one of three fixed calls to a single-argument function. The constructor stores six
 * captured values and a selector. invoke passes those values in order, with its own argument last,
 * to the target that classId picks. The field names fit only the first target; for the other
 * targets the same slots hold float states, callbacks, a list or a function.
 */
package unnamed;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposeLambdaAdapter implements CoroutineDispatcherProvider {
    /**
     * Chosen once at construction, so an instance always calls the same target.
     */
    public final int classId;
    public final Object logic;
    public final Object shape;
    public final Object brush;
    public final Object state;
    public final Object path;
    public final Object scope;

    public ComposeLambdaAdapter(Object logic, Object shape, Object brush, Object state, Object path, Object scope, int classId) {
        this.classId = classId;
        this.logic = logic;
        this.shape = shape;
        this.brush = brush;
        this.state = state;
        this.path = path;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 draws through BorderLogic.a with a DrawScope, 1 passes a Float to SliderKt.e, and any
        // other value, negatives included, builds wallet list items in a LazyListScope. An
        // argument of the wrong type fails with ClassCastException.
        switch (classId) {
            case 0:
                return BorderLogic.a((BorderLogic) logic, (RoundRect) shape, (ValueRef) brush, (ResultRef) state, (Path) path, (Brush) scope, (DrawScope) object);
            case 1:
                return SliderKt.e((MutableFloatState) logic, (MutableFloatState) shape, (ValueRef) brush, (ValueRef) state, (State) path, (ScopeHandle) scope, (Float) object);
            default:
                return WalletComponentsKt.walletListItems((List) logic, (BiCallback) shape, (BiCallback) brush, (BiCallback) state, (Function0) path, (TriCallback) scope, (LazyListScope) object);
        }
    }
}
