/*
 * One Function1 class serves many single-argument lambdas: a constructor stores a kind and up to
 * three captured objects, and invoke casts them, together with the incoming argument, to the types
 * of the target chosen by kind and returns that target's result. The four constructors place their
 * parameters into first, second and third in different orders, so the constructor that built an
 * instance decides what each field holds. Kinds 0 to 28 have their own case, and every other value
 * takes the default.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.daltelor.muchbetter.api.wallet.model.Card;
import com.daltelor.muchbetter.domain.card.CardsActivityKt;
import com.daltelor.muchbetter.domain.topup.ScannerActivityKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Shared one-argument lambda; "kind" selects which body runs on the captured values.
public final class SwitchFunction3 implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Stores parameters in order: obj to first, obj2 to second and obj3 to third, with kind given
     * between the second and third object.
     */
    public SwitchFunction3(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The function parameter goes to second and obj2 goes to third, matching cases such as 0, 4,
     * 11, 21, 22 and 28, where second is cast to Function1.
     */
    public SwitchFunction3(Object obj, Object obj2, Function1 function1, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
    }

    /**
     * Reverses the first two: obj lands in second and obj2 in first, while the MutableState goes
     * to third, the slot that cases 4, 13, 14 and 23 cast to MutableState.
     */
    public SwitchFunction3(Object obj, Object obj2, MutableState mutableState, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = mutableState;
    }

    /**
     * Rotates the objects: obj goes to third, obj2 to first and obj3 to second.
     */
    public SwitchFunction3(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Passes the owner, a Function1 and a Function0 along with the
                // DisposableEffectScope argument.
                return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner) this.first, (Function1) this.second, (Function0) this.third, (DisposableEffectScope) p1);
            case 1:
                // Cases 1 and 2 share a layout, with ValueRef holders around a top or bottom app
                // bar state and the animation scope as the argument.
                return AppBarKt.x((ValueRef) this.first, (TopAppBarState) this.second, (ValueRef) this.third, (AnimationScope) p1);
            case 2:
                return AppBarKt.e((ValueRef) this.first, (BottomAppBarState) this.second, (ValueRef) this.third, (AnimationScope) p1);
            case 3:
                // Here the fields carry two strings and an argument array, and the argument is the
                // open SupportSQLiteDatabase.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.u((String) this.first, (String) this.second, (Object[]) this.third, (SupportSQLiteDatabase) p1);
            case 4:
                // The argument order differs from the field order: second, the Function1, is
                // passed before first.
                return BasicTextFieldKt.u((Function1) this.second, (MutableState) this.first, (MutableState) this.third, (TextFieldValue) p1);
            case 5:
                // Cases 5 and 6 differ only in the tooltip state type and in which BasicTooltipKt
                // class receives the call.
                return BasicTooltipKt.c((String) this.first, (CoroutineScope) this.second, (BasicTooltipState) this.third, (SemanticsPropertyReceiver) p1);
            case 6:
                return androidx.compose.material3.internal.BasicTooltipKt.d((String) this.first, (CoroutineScope) this.second, (TooltipState) this.third, (SemanticsPropertyReceiver) p1);
            case 7:
                // Cases 7 and 8 both call into the BorderLogic instance stored in first, with a
                // rounded or plain rect and a brush, passing the DrawScope argument.
                return BorderLogic.e((BorderLogic) this.first, (RoundRect) this.second, (Brush) this.third, (DrawScope) p1);
            case 8:
                return BorderLogic.b((BorderLogic) this.first, (Rect) this.second, (Brush) this.third, (DrawScope) p1);
            case 9:
                // The argument is a String here, passed after the card, the context and the stored
                // string.
                return CardsActivityKt.onPhysicalCardClick((Card) this.first, (Context) this.second, (String) this.third, (String) p1);
            case 10:
                return CoreTextFieldKt.b((LegacyTextFieldState) this.first, (TextFieldValue) this.second, (OffsetMapping) this.third, (DrawScope) p1);
            case 11:
                // third is passed before second, so the stored Function1 reaches the target as its
                // last captured parameter.
                return CoroutineAdaptersKt.e((DeferredResult) this.first, (TaskMarker) this.third, (Function1) this.second, (Throwable) p1);
            case 12:
                return DefaultTextContextMenuDropdownProvider_androidKt.j((TextContextMenuData) this.first, (Context) this.second, (TextContextMenuSession) this.third, (ContextMenuScope) p1);
            case 13:
                // Cases 13 and 14 share a layout: drag handle shapes or colors in first, a State
                // in second and a MutableState in third.
                return DragHandleKt.b((DragHandleShapes) this.first, (State) this.second, (MutableState) this.third, (GraphicsLayerScope) p1);
            case 14:
                return DragHandleKt.a((DragHandleColors) this.first, (State) this.second, (MutableState) this.third, (DrawScope) p1);
            case 15:
                // Cases 15 and 16 pass a string, a drawer or bottom drawer state and the coroutine
                // scope along with the semantics receiver.
                return DrawerKt.E((String) this.first, (DrawerState) this.second, (CoroutineScope) this.third, (SemanticsPropertyReceiver) p1);
            case 16:
                return DrawerKt.D((String) this.first, (BottomDrawerState) this.second, (CoroutineScope) this.third, (SemanticsPropertyReceiver) p1);
            case 17:
                EnterAlwaysSearchBarScrollBehavior.Companion companion = (EnterAlwaysSearchBarScrollBehavior.Companion) null;
                return companion.a((Function0) this.third, (AnimationSpec) this.first, (DecayAnimationSpec) this.second, (List) p1);
            case 18:
                return FragmentNavigator.e((FragmentNavigator) this.first, (Fragment) this.second, (NavBackStackEntry) this.third, (LifecycleOwner) p1);
            case 19:
                // The argument is typed Void, so only null can be passed without a cast failure.
                return LifecycleCameraProviderImpl.d((LifecycleCameraProviderImpl) this.first, (CameraX) this.second, (Context) this.third, (Void) p1);
            case 20:
                return LifecycleEffectKt.o((LifecycleOwner) this.first, (Lifecycle.Event) this.second, (State) this.third, (DisposableEffectScope) p1);
            case 21:
                // Cases 21 and 22 pass third, the effect scope, before second, the Function1.
                return LifecycleEffectKt.p((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.third, (Function1) this.second, (DisposableEffectScope) p1);
            case 22:
                return LifecycleEffectKt.l((LifecycleOwner) this.first, (LifecycleResumePauseEffectScope) this.third, (Function1) this.second, (DisposableEffectScope) p1);
            case 23:
                // first and second swap places here: the LiveData in second is passed ahead of the
                // owner in first.
                return LiveDataAdapterKt.b((LiveData) this.second, (LifecycleOwner) this.first, (MutableState) this.third, (DisposableEffectScope) p1);
            case 24:
                return MenuKt.a((MutableState) this.first, (State) this.second, (State) this.third, (GraphicsLayerScope) p1);
            case 25:
                // The argument arrives as a boxed Float.
                return ModalBottomSheetKt.h((CoroutineScope) this.first, (SheetState) this.second, (Function0) this.third, (Float) p1);
            case 26:
                return Navigator.b((Navigator) this.first, (NavOptions) this.second, (Navigator.Extras) this.third, (NavBackStackEntry) p1);
            case 27:
                // third, a Function0, is passed first, followed by the padding from first and the
                // alignment from second.
                return OutlinedTextFieldKt.d((Function0) this.third, (PaddingValues) this.first, (Alignment.Horizontal) this.second, (ContentDrawScope) p1);
            case 28:
                // The ListenableFuture in third comes first, then the owner and the Function1, and
                // the argument is a Context.
                return ScannerActivityKt.createPreviewView((ListenableFuture) this.third, (LifecycleOwner) this.first, (Function1) this.second, (Context) p1);
            default:
                // Handles kind 29 and every other unlisted value, including negatives.
                return SearchBarDefaults.h((String) this.first, (SearchBarState) this.second, (String) this.third, (SemanticsPropertyReceiver) p1);
        }
    }
}
