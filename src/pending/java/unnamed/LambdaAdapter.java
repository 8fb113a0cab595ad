/*
 * One Function1 class covers twenty captured lambdas: kind selects the target, first and second
 * are the captured values, and invoke's argument goes in as the third parameter. Each case casts
 * the three values to the types its static method expects and returns that method's result
 * unchanged. Cases run 0 to 18, and every other kind, 19 included, goes to the WorkTagDao_Impl
 * default. Nothing is checked when the adapter is built, so a kind paired with the wrong captured
 * objects fails with ClassCastException only when invoke is called.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.impl.UseCaseManager;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.navigation.NavHostController;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.daltelor.muchbetter.api.wallet.model.Transaction;
import com.daltelor.muchbetter.domain.profile.UserProfileActivity;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wearables.CardDesignUi;
import com.daltelor.muchbetter.domain.wearables.SizeOption;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel;
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LambdaAdapter implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public LambdaAdapter(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      Object result;
      switch(kind) {
         case 0:
            // Kinds 0, 1, 3 and 13 all take a DisposableEffectScope argument, each paired with a
            // different captured second value.
            result = TransitionKt.f((Transition)first, (Transition)second, (DisposableEffectScope)arg);
            break;
         case 1:
            result = TransitionKt.i((Transition)first, (Transition.DeferredAnimation)second, (DisposableEffectScope)arg);
            break;
         case 2:
            // Kind 2 passes first uncast, so any captured type is accepted here; the argument must
            // be a Function0.
            result = TransitionKt.b(first, (CoroutineScope)second, (Function0)arg);
            break;
         case 3:
            result = TransitionKt.h((Transition)first, (Transition.TransitionAnimationState)second, (DisposableEffectScope)arg);
            break;
         case 4:
            result = TypefaceRequestCache.a((TypefaceRequestCache)first, (TypefaceRequest)second, (TypefaceResult)arg);
            break;
         case 5:
            // Kinds 5 and 7 take a Long argument; it is passed boxed, so a null reaches the static
            // method unchanged.
            result = UpdatableAnimationState.a((UpdatableAnimationState)first, (Function1)second, (Long)arg);
            break;
         case 6:
            result = UseCaseManager.b((UseCaseManager)first, (UseCaseTask)second, (Throwable)arg);
            break;
         case 7:
            // Kinds 7 to 11 take a Long, Transaction, String, SizeOption and CardDesignUi argument
            // respectively, each handed over with its two captured values.
            result = UserProfileActivity.setDateOfBirthFromPicker((DateSelectionState)first, (UserProfileActivity)second, (Long)arg);
            break;
         case 8:
            result = WalletFragment.openTransactionDetails((NavHostController)first, (ComposeView)second, (Transaction)arg);
            break;
         case 9:
            result = WalletFragment.onBillPaymentConfirmed((WalletFragment)first, (NavHostController)second, (String)arg);
            break;
         case 10:
            result = WearableBuyActivityKt.chooseSizeAndClose((WearablesBuyViewModel)first, (Function0)second, (SizeOption)arg);
            break;
         case 11:
            result = WearablesActivity.onCardDesignSelected((WearablesActivity)first, (State)second, (CardDesignUi)arg);
            break;
         case 12:
            // Kind 12 captures a String and a MutableState and receives a
            // SemanticsPropertyReceiver.
            result = WideNavigationRailKt.a((String)first, (MutableState)second, (SemanticsPropertyReceiver)arg);
            break;
         case 13:
            result = WindowInsetsHolder.Companion.a((WindowInsetsHolder)first, (View)second, (DisposableEffectScope)arg);
            break;
         case 14:
            // Kind 14 captures a String and also takes a String argument, so the order of the two
            // Strings decides which is which.
            result = WithdrawWebViewActivity.onWebViewResultReceived((WithdrawWebViewActivity)first, (String)second, (String)arg);
            break;
         case 15:
            // Kinds 15 to 18 and the default all take a SQLiteConnection argument. Kinds 15, 16
            // and the default capture a DAO with its entity, while 17 and 18 capture a Data or
            // WorkInfo.State with a String instead.
            result = WorkNameDao_Impl.c((WorkNameDao_Impl)first, (WorkName)second, (SQLiteConnection)arg);
            break;
         case 16:
            result = WorkProgressDao_Impl.d((WorkProgressDao_Impl)first, (WorkProgress)second, (SQLiteConnection)arg);
            break;
         case 17:
            result = WorkSpecDao_Impl.R((Data)first, (String)second, (SQLiteConnection)arg);
            break;
         case 18:
            result = WorkSpecDao_Impl.d((WorkInfo.State)first, (String)second, (SQLiteConnection)arg);
            break;
         default:
            // Any kind above 18, or any negative kind, lands here.
            result = WorkTagDao_Impl.a((WorkTagDao_Impl)first, (WorkTag)second, (SQLiteConnection)arg);
      }

      return result;
   }
}
