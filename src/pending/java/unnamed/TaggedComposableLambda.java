/*
 * A single Function2 class stands in for ten composable restart lambdas. Each constructor stores
 * an id, four captured objects and the int changed value. invoke receives the Composer and an
 * Integer, chooses a target by id, casts the captures to that target's parameter types and calls
 * it. The slot order differs from target to target, so the field named first is not always the
 * first argument passed.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.daltelor.muchbetter.domain.account.CloseAccountActivityKt;
import com.daltelor.muchbetter.domain.account.StatementActivityKt;
import com.daltelor.muchbetter.domain.card.CardActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel;
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragmentKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalComponentsKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestComponentsKt;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransaction;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel;
import com.daltelor.muchbetter.model.Currency;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Shared composable restart lambda; the id selects which composable is invoked again.
public final class TaggedComposableLambda implements Function2 {
   public final int id;
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final Object second;
   public final int changed;

   /**
    * The id is fixed at 2, the card actions content. The Function1 goes in third and the two
    * Function0 values in first and second, matching the argument order of case 2.
    */
   public TaggedComposableLambda(Function1 third, Function0 first, Function0 second, MutableState fourth, int changed) {
      this.id = 2;
      this.third = third;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object forceArg) {
      // All fields are copied to locals once, and each case then casts only the slots its target
      // needs.
      int id = this.id;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Ids 0 to 8 have their own case. Any other id, including negatives, runs the default tax
      // residency branch.
      switch (id) {
      case 0:
         return BackdropScaffoldKt.u((Modifier) first, (Function2) second, (Function1) third, (no1) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 1:
         // Here second is passed last, after third and fourth, because the Modifier constructor
         // stores the Function2 in second.
         return BasicTextContextMenuProviderKt.a((Modifier) first, (ProvidableCompositionLocal) third, (oo1) fourth, (Function2) second, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 2:
         // Third is passed first because the card constructor stores the Function1 there.
         return CardActivityKt.cardActionsContent((Function1) third, (Function0) first, (Function0) second, (MutableState) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 3:
         return ChooseCurrencyFragmentKt.currencyListContent((List) first, (Currency) second, (Function1) third, (Function0) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 4:
         return CloseAccountActivityKt.closeAccountContent((String) first, (String) second, (Function0) third, (Function0) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 5:
         // The three trailing captures are passed through uncast, since ComposableLambdaImpl.j
         // takes them as plain objects.
         return ComposableLambdaImpl.j((ComposableLambdaImpl) first, this.second, this.third, this.fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 6:
         return PaymentApprovalComponentsKt.paymentApprovalContent((PaymentApprovalViewModel) first, (Function0) second, (Function0) third, (Function0) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 7:
         // The list, the selected transaction, the callback and the view model are passed in slot
         // order, unlike cases 1 and 2.
         return PendingRequestComponentsKt.pendingRequestContent((List) first, (PendingTransaction) second, (Function0) third, (PendingTransactionsViewModel) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      case 8:
         return StatementActivityKt.statementContent((String) first, (Function0) second, (mo1) third, (Function0) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      default:
         return TaxResidencyActivityKt.taxResidencyContent((TaxResidencyViewModel) first, (Map) second, (Number) third, (Function0) fourth, this.changed, (Composer) composerArg, (Integer) forceArg);
      }
   }

   /**
    * The id is fixed at 1, and the field layout must match the argument order of case 1.
    */
   public TaggedComposableLambda(Modifier first, ProvidableCompositionLocal third, oo1 fourth, Function2 second, int changed) {
      this.id = 1;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.changed = changed;
   }

   /**
    * A general constructor for any id. The caller must put each capture in the slot its case casts
    * from, or invoke throws ClassCastException.
    */
   public TaggedComposableLambda(Object first, Object second, Object third, Object fourth, int changed, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
   }
}
