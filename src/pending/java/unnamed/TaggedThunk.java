/*
 * A single Function0 class stands in for twenty-five no-argument lambdas, each capturing up to
 * three values. The constructor stores an id with the captures, and nothing runs until invoke.
 * invoke then picks a body by id, casts the captures to the target's parameter types and returns
 * the target's result. Most cases pass first, second and third in that order. Case 15 builds a
 * message string, and case 17 and the default branch reorder the captures.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.navigation.NavHostController;
import androidx.room.BaseRoomConnectionManager;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.daltelor.muchbetter.api.config.ConfigService;
import com.daltelor.muchbetter.api.marketing.MarketingService;
import com.daltelor.muchbetter.api.wallet.model.BillPayment;
import com.daltelor.muchbetter.domain.card.CardActivityKt;
import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Shared no-argument lambda; the id selects which body runs with the captured values.
public final class TaggedThunk implements Function0 {
   public final int id;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The id is the third constructor parameter, placed between the second and third captures, so
    * positional calls must keep that order.
    */
   public TaggedThunk(Object first, Object second, int id, Object third) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Ids 0 to 23 have their own case. Any other value, including negatives, runs the
      // WorkerUpdater default branch.
      switch (id) {
      case 0:
         return AwaiterQueue.a((AwaiterQueue.Awaiter) first, (AwaiterQueue) second, (rj3) third);
      case 1:
         return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) first, (BaseRoomConnectionManager.DriverWrapper) second, (String) third);
      case 2:
         return BringIntoViewResponderNode.a((BringIntoViewResponderNode) first, (LayoutCoordinates) second, (Function0) third);
      case 3:
         // The cache refresher and both services are captured up front, so the refresh call
         // happens each time invoke runs.
         return CacheRefresher.refreshCaches((CacheRefresher) first, (MarketingService) second, (ConfigService) third);
      case 4:
         return CardActivityKt.onCardActionClick((Function1) first, (Function0) second, (MutableState) third);
      case 5:
         return CertificatePinner.a((CertificatePinner) first, (List) second, (String) third);
      case 6:
         // Cases 6 and 7 call the same class with the same scope and state captures. They differ
         // only in the selection type held in third.
         return CommonContextMenuAreaKt.c((CoroutineScope) first, (MutableState) second, (TextFieldSelectionManager) third);
      case 7:
         return CommonContextMenuAreaKt.i((CoroutineScope) first, (MutableState) second, (TextFieldSelectionState) third);
      case 8:
         // This case passes the pinner, the handshake and the address to ConnectPlan.a, while case
         // 5 calls the pinner's own a with a list and a string.
         return ConnectPlan.a((CertificatePinner) first, (Handshake) second, (Address) third);
      case 9:
         // The owner, the lifecycle state and the callback are captured, so
         // DropUnlessLifecycleKt.a is called with them only when invoke runs.
         return DropUnlessLifecycleKt.a((LifecycleOwner) first, (Lifecycle.State) second, (Function0) third);
      case 10:
         return ExposedDropdownMenuKt.g((Function0) first, (String) second, (SoftwareKeyboardController) third);
      case 11:
         return LazyLayoutPagerKt.e((State) first, (State) second, (Function0) third);
      case 12:
         return LazyListItemProviderKt.b((State) first, (LazyListState) second, (LazyItemScopeImpl) third);
      case 13:
         return ModalBottomSheetKt.i((SheetState) first, (CoroutineScope) second, (Function0) third);
      case 14:
         return OperationKt.a((GapAnchor) first, (SlotWriter) second, (OperationErrorContext) third);
      case 15: {
         // This case calls no method. It builds an error message in which first and second are the
         // two conflicting values and the field name is c_2 of the zw2 held in third's b.
         // StringBuilder.append prints a null value as null.
         j22 holder = (j22) third;
         return us0.k(new StringBuilder("Attempting to assign conflicting values '").append(first).append("' and '").append(second).append("' to field '"), ((zw2) holder.b).c_2, '\'');
      }
      case 16:
         return SearchBarKt.v((SearchBarValue) first, (AnimationSpec) second, (AnimationSpec) third);
      case 17:
         // SwipeableKt.c receives the captures in the order second, third, first, and first is
         // left uncast.
         return SwipeableKt.c((AnimationSpec) second, (Function1) third, first);
      case 18:
         return TextLinkScope.e((TextLinkScope) first, (AnnotatedString.Range) second, (UriHandler) third);
      case 19:
         return TimePickerKt.d((AnalogTimePickerState) first, (Density) second, (MutableState) third);
      case 20:
         return WalletComponentsKt.launchWalletAction((CoroutineScope) first, (MutableState) second, (Function0) third);
      case 21:
         return WalletComponentsKt.onWalletAction((WalletViewModel) first, (Context) second, (State) third);
      case 22:
         // Completes a bill payment through the fragment, the payment and the navigation
         // controller captured when the thunk was built.
         return WalletFragment.completeBillPayment((WalletFragment) first, (BillPayment) second, (NavHostController) third);
      case 23:
         return WorkProgressUpdater.a((WorkProgressUpdater) first, (UUID) second, (Data) third);
      default: {
         WorkManagerImpl workManager = (WorkManagerImpl) first;
         String name = (String) second;
         // The WorkRequest in third is passed first, followed by the WorkManagerImpl and the name.
         return WorkerUpdater.a((WorkRequest) third, workManager, name);
      }
      }
   }
}
