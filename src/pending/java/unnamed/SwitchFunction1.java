/*
 * One-argument function that pairs a captured Function0 with a caseId. invoke casts its argument
 * to the type that case expects and passes it, together with the captured function, to a static
 * helper in Compose, Room or the privacy screen, returning that helper's result. Only case 11
 * calls the captured function itself, and it ignores the argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import com.daltelor.muchbetter.domain.account.PrivacyActivityKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int caseId;
    public final Function0 function;

    /**
     * caseId fixes the argument type invoke expects, so a mismatched argument throws
     * ClassCastException at invoke, not here.
     */
    public SwitchFunction1(int i, Function0 function0) {
        this.caseId = i;
        this.function = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Function0 function = this.function;
        switch (i) {
            // Cases 0, 1 and 5 take a GraphicsLayerScope; cases 10, 13 and the default take a
            // Density; cases 7 and 8 take a SemanticsPropertyReceiver.
            case 0:
                return AppBarKt.g(function, (GraphicsLayerScope) obj);
            case 1:
                return AppBarKt.d(function, (GraphicsLayerScope) obj);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.g(function, (DrawScope) obj);
            case 3:
                return DragGestureDetectorKt.i(function, (PointerInputChange) obj);
            case 4:
                // Case 4 expects a Throwable and case 12 a boxed Float; a null argument passes the
                // cast and reaches the helper as null.
                return ModalBottomSheetKt.o(function, (Throwable) obj);
            case 5:
                return NavigationItemKt.d(function, (GraphicsLayerScope) obj);
            case 6:
                // Case 6 expects a boxed Boolean and hands it over still boxed.
                return PrivacyActivityKt.runToggleAction(function, (Boolean) obj);
            case 7:
                return ProgressIndicatorKt.l(function, (SemanticsPropertyReceiver) obj);
            case 8:
                return ProgressIndicatorKt.z(function, (SemanticsPropertyReceiver) obj);
            case 9:
                return RoomDatabase.a(function, (SQLiteConnection) obj);
            case 10:
                return SelectionManager_androidKt.e(function, (Density) obj);
            case 11:
                // obj is ignored here, so this case turns the Function0 into a one-argument
                // function with the same result.
                return function.invoke();
            case 12:
                return SheetState.c(function, (Float) obj);
            case 13:
                return SwitchKt.c(function, (Density) obj);
            case 14:
                return TextFieldDragAndDropNode_androidKt.a(function, (DragAndDropEvent) obj);
            // Every caseId outside 0 to 14, including negatives, lands on this Density case.
            default:
                return TextFieldSelectionManager_androidKt.d(function, (Density) obj);
        }
    }
}
