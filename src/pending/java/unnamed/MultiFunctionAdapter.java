/*
 * Maps an integer kind, fixed at construction, to one single-argument function. invoke casts its
 * argument to the type that function takes and returns the result of one static or companion call.
 * Kinds 0 through 28 each pick their own case, and every other value, negatives included, runs the
 * last one. The adapter keeps no other state, so one instance always applies the same function. An
 * argument of the wrong type fails with ClassCastException before any call is made.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Result3A;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixrerex.core.cdn.CDNCache;
import com.ixrerex.core.models.CameraChallengeModel;
import com.daltelor.muchbetter.domain.card.CardActivityKt;
import com.daltelor.muchbetter.domain.card.CardSuccessActivityKt;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellActivityKt;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public final class MultiFunctionAdapter implements CoroutineDispatcherProvider {
    /**
     * Selects the case in invoke; it is final, so the choice cannot change after construction.
     */
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 only casts, so the argument comes back unchanged; null passes through,
                // and any other type throws ClassCastException.
                return (PassThroughValue) obj;
            case 1:
                // Kind 1 hands a Room SupportSQLiteDatabase to the auto-closing helper's static
                // method.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) obj);
            case 2:
                // Kinds 2 to 4, 15, 16 and 18 take a BackdropValue, BottomDrawerValue or
                // BottomSheetValue, and each sends it to a different static helper.
                return BackdropScaffoldKt.d((BackdropValue) obj);
            case 3:
                return BackdropScaffoldKt.j((BackdropValue) obj);
            case 4:
                return BackdropScaffoldState.a((BackdropValue) obj);
            case 5:
                // Kind 5 takes a RulerScope.
                return BadgeKt.e((RulerScope) obj);
            case 6:
                // Kinds 6, 20 and 21 all take a SemanticsPropertyReceiver but send it to different
                // classes; two of those classes are named ButtonKt and live in separate Material
                // packages.
                return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver) obj);
            case 7:
                // Kinds 7, 27 and 28 and the default take an Android Context.
                return BasicSecureTextField_androidKt.b((Context) obj);
            case 8:
                // Kinds 8 to 11 share a TextLayoutResult argument and differ only in which
                // BasicTextFieldKt helper receives it.
                return BasicTextFieldKt.t((TextLayoutResult) obj);
            case 9:
                return BasicTextFieldKt.y((TextLayoutResult) obj);
            case 10:
                return BasicTextFieldKt.o((TextLayoutResult) obj);
            case 11:
                return BasicTextFieldKt.c((TextLayoutResult) obj);
            case 12:
                // Kind 12 casts to Long, so a boxed Integer fails the cast even when its value
                // would fit.
                return BasicTextKt.d((Long) obj);
            case 13:
                // Kinds 13 and 23 both take a ContentDrawScope.
                return BorderKt.b((ContentDrawScope) obj);
            case 14:
                // Kind 14 passes a raw List, so its element types are not checked here.
                return BottomAppBarState.Companion.b((List) obj);
            case 15:
                return BottomDrawerState.a((BottomDrawerValue) obj);
            case 16:
                return BottomSheetScaffoldKt.b((BottomSheetValue) obj);
            case 17:
                // The Material 3 class is named in full because the imported Material class has
                // the same simple name.
                return androidx.compose.material3.BottomSheetScaffoldKt.g((SheetValue) obj);
            case 18:
                return BottomSheetState.c((BottomSheetValue) obj);
            case 19:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 20:
                return ButtonKt.f((SemanticsPropertyReceiver) obj);
            case 21:
                return androidx.compose.material.ButtonKt.a((SemanticsPropertyReceiver) obj);
            case 22:
                // Kind 22 takes a File and kind 24 a JSONObject.
                return CDNCache.a((File) obj);
            case 23:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
            case 24:
                return CameraChallengeModel.Companion.a((JSONObject) obj);
            case 25:
                // Kinds 25 and 26 take camera pipeline values, a Result3A and a FrameInfo.
                return CameraControlAdapter.a((Result3A) obj);
            case 26:
                return CapturePipelineImpl.c((FrameInfo) obj);
            case 27:
                return CardActivityKt.createCardContent((Context) obj);
            case 28:
                return CardSuccessActivityKt.createCardSuccessContent((Context) obj);
            // The default covers kind 29 and every value outside 0 to 28; for example, kind 30 or
            // -1 also builds the upsell content.
            default:
                return CardSuccessUpsellActivityKt.createCardSuccessUpsellContent((Context) obj);
        }
    }
}
