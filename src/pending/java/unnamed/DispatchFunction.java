/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance stores a
 * case number and one captured object, and invoke uses the number to pick a branch. That branch
 * casts the captured object and the incoming argument to the types it expects, and returns
 * whatever its helper returns. Both values are fixed at construction and the class keeps no other
 * state, so one instance can be invoked any number of times. A mismatch between case number and
 * argument type surfaces only at call time, as a ClassCastException from the casts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.camera2.impl.TorchControl;
import androidx.camera.camera2.impl.UseCaseManager;
import androidx.camera.camera2.pipe.CameraGraph;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Density;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.daltelor.muchbetter.api.config.model.News;
import com.daltelor.muchbetter.api.wallet.model.Method;
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity;
import com.daltelor.muchbetter.domain.profile.UserProfileActivity;
import com.daltelor.muchbetter.domain.signup.VerificationCodeActivity;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivity;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivityKt;
import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionActivity;

import java.util.UUID;

import kotlin.Unit;

/* Single-argument callback that forwards to the handler selected by caseId. */
public final class DispatchFunction implements Function1 {
    /**
     * Picks the branch of invoke and never changes after construction, so every call of one
     * instance runs the same helper.
     */
    public final int caseId;
    /**
     * Passed as the first argument of the chosen helper. Its required type depends on caseId, for
     * example a SlotTable for case 0, a TopUpActivity for case 15 and a TripleCodec for case 17.
     */
    public final Object target;

    /**
     * Takes the captured object first and the case number second. Nothing is checked here, so a
     * target of the wrong type only fails later, when invoke casts it.
     */
    public DispatchFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Returns the chosen helper's result unchanged. Case 17 is the one branch that does its work
     * inline, and it returns Unit.INSTANCE to satisfy the Object return type.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SlotTable.a((SlotTable) this.target, (MovableContentStateReference) obj);
            // Cases 1 to 5 each pair a snapshot state holder with a value boxed as Double, Float,
            // Integer, Long or any Object respectively. Passing an Integer to a case 2 instance,
            // for example, throws ClassCastException at the Float cast.
            case 1:
                return SnapshotMutableDoubleStateImpl.b((SnapshotMutableDoubleStateImpl) this.target, (Double) obj);
            case 2:
                return SnapshotMutableFloatStateImpl.b((SnapshotMutableFloatStateImpl) this.target, (Float) obj);
            case 3:
                return SnapshotMutableIntStateImpl.b((SnapshotMutableIntStateImpl) this.target, (Integer) obj);
            case 4:
                return SnapshotMutableLongStateImpl.b((SnapshotMutableLongStateImpl) this.target, (Long) obj);
            case 5:
                return SnapshotMutableStateImpl.b((SnapshotMutableStateImpl) this.target, obj);
            case 6:
                return SnapshotStateObserver.c((SnapshotStateObserver) this.target, obj);
            // Cases 7 and 8 capture the lookup key, a UUID or a WorkQuery, and receive the
            // WorkDatabase only when invoked.
            case 7:
                return StatusRunnable.f((UUID) this.target, (WorkDatabase) obj);
            case 8:
                return StatusRunnable.c((WorkQuery) this.target, (WorkDatabase) obj);
            case 9:
                return StyleOuterNode.b((StyleOuterNode) this.target, (GraphicsLayerScope) obj);
            case 10:
                return SwipeToDismissKt.c((DismissState) this.target, (Density) obj);
            case 11:
                return SwipeableState.c((SwipeableState) this.target, (Float) obj);
            // The argument here is itself a Function1, handed on together with the captured
            // builder scope.
            case 12:
                return TextContextMenuModifierKt.b((TextContextMenuBuilderScope) this.target, (Function1) obj);
            case 13:
                return TextFieldCoreModifierNode.a((TextFieldCoreModifierNode) this.target, (LayoutCoordinates) obj);
            case 14:
                return TextFieldScrollKt.a((TextFieldScrollerPosition) this.target, (Float) obj);
            case 15:
                return TopUpActivity.onMethodSelected((TopUpActivity) this.target, (Method) obj);
            case 16:
                return TorchControl.a((TorchControl) this.target, (Throwable) obj);
            case 17:
                // Fills the descriptor builder with three elements named first, second and third,
                // each taking its descriptor from the codec's serializer of the same position.
                Object obj3 = this.target;
                TripleCodec tripleCodec = (TripleCodec) obj3;
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                descriptorBuilder.addElement("first", tripleCodec.firstSerializer.getDescriptor());
                descriptorBuilder.addElement("second", tripleCodec.secondSerializer.getDescriptor());
                descriptorBuilder.addElement("third", tripleCodec.thirdSerializer.getDescriptor());
                return Unit.INSTANCE;
            case 18:
                return TurnOnBiometricsActivity.onBiometricsError((TurnOnBiometricsActivity) this.target, (Throwable) obj);
            // Cases 19 and 20 both take a CameraGraph.Config argument but capture different
            // objects: a CameraGraph for 19 and the UseCaseManager for 20.
            case 19:
                return UseCaseManager.a((CameraGraph) this.target, (CameraGraph.Config) obj);
            case 20:
                return UseCaseManager.c((UseCaseManager) this.target, (CameraGraph.Config) obj);
            case 21:
                return UserProfileActivity.onProfileResult((UserProfileActivity) this.target, (ProfileResult) obj);
            // Cases 21 and 22 both route to UserProfileActivity; case 22 captures a ListenerTarget
            // instead of the activity.
            case 22:
                return UserProfileActivity.onTargetEvent((ListenerTarget) this.target, (TargetEvent) obj);
            // Void has no usable instances, so only a null argument gets through this cast.
            case 23:
                return VerificationCodeActivity.onRequestComplete((VerificationCodeActivity) this.target, (Void) obj);
            case 24:
                return VoucherStoreLocatorActivity.openUri((VoucherStoreLocatorActivity) this.target, (Uri) obj);
            // Here the captured object is a WebView and the Context arrives as the call argument,
            // unlike the branches that capture an activity.
            case 25:
                return VoucherStoreLocatorActivityKt.createWebView((WebView) this.target, (Context) obj);
            case 26:
                return WalletComponentsKt.onNewsClick((WalletViewModel) this.target, (News) obj);
            case 27:
                return WalletFragment.showNews((ComposeView) this.target, (News) obj);
            case 28:
                return WearablesPromotionActivity.handleBackPressed((WearablesPromotionActivity) this.target, (OnBackPressedCallback) obj);
            default:
                return ((WideNavigationRailStateImpl.Companion) null).b((AnimationSpec) this.target, (WideNavigationRailValue) obj);
        }
    }
}
