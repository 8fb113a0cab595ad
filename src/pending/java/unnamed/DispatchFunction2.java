/*
 * Packs one-argument callbacks into one class. Each instance stores an integer chosen at
 * construction, and invoke sends its single argument to the target for that integer. Ids 0 to 23
 * reach per-screen composable singleton callbacks that take a String, Integer, Boolean or a domain
 * value such as a country, card design or size option. The remaining branches call into Compose
 * text input, text layout, layout placement, a consent model parser and lifecycle creation extras.
 * Each caller must pair an id with an argument of the type its case casts to, because a mismatch
 * fails at the cast.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.ixrerex.core.models.ConsentModel;
import com.daltelor.muchbetter.api.wallet.model.CardDesign;
import com.daltelor.muchbetter.api.wallet.model.Transaction;
import com.daltelor.muchbetter.domain.account.ComposableSingletons$AutoLogoffActivityKt;
import com.daltelor.muchbetter.domain.account.ComposableSingletons$PrivacyActivityKt;
import com.daltelor.muchbetter.domain.account.ComposableSingletons$ProvinceActivityKt;
import com.daltelor.muchbetter.domain.account.ComposableSingletons$TaxNumberActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardActivationActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardOrderActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardsActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$OrderVirtualCardActivityKt;
import com.daltelor.muchbetter.domain.iban.ComposableSingletons$IbanDisplayActivityKt;
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletons$CheckDetailsActivityKt;
import com.daltelor.muchbetter.domain.profile.ComposableSingletons$CountrySelectionScreenKt;
import com.daltelor.muchbetter.domain.profile.ComposableSingletons$ResidencyComponentKt;
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType;
import com.daltelor.muchbetter.domain.signup.ComposableSingletons$PasscodeEntryComponentKt;
import com.daltelor.muchbetter.domain.wallet.ComposableSingletons$VoucherStoreLocatorActivityKt;
import com.daltelor.muchbetter.domain.wallet.ComposableSingletons$WalletComponentsKt;
import com.daltelor.muchbetter.domain.wearables.ComposableSingletons$WearableBuyActivityKt;
import com.daltelor.muchbetter.domain.wearables.SizeOption;
import com.daltelor.muchbetter.model.Country;

import org.json.JSONObject;

// Shared function object; the id picks which callback it runs
public final class DispatchFunction2 implements UnaryFunction {
   /**
    * Fixed for the life of the instance. Values 0 through 28 select a named case, and any other
    * value, including a negative one, falls to the default branch.
    */
   public final int id;

   public DispatchFunction2(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each case first casts the argument to the type its target expects. For example, id 6 casts
      // to Integer and calls the cards screen's second count callback, so passing a String with id
      // 6 throws ClassCastException before any callback runs.
      switch (this.id) {
         case 0:
            return ComposableSingletons$AutoLogoffActivityKt.noopIntCallback((Integer)arg);
         case 1:
            return ComposableSingletons$CardActivationActivityKt.ignoreStringCallback((String)arg);
         case 2:
            return ComposableSingletons$CardActivityKt.ignoreBooleanCallback((Boolean)arg);
         case 3:
            return ComposableSingletons$CardActivityKt.ignoreStringCallback((String)arg);
         case 4:
            return ComposableSingletons$CardOrderActivityKt.ignoreStringCallbackOne((String)arg);
         case 5:
            return ComposableSingletons$CardOrderActivityKt.ignoreStringCallbackTwo((String)arg);
         case 6:
            return ComposableSingletons$CardsActivityKt.ignoreCountCallbackTwo((Integer)arg);
         case 7:
            return ComposableSingletons$CardsActivityKt.ignoreCountCallback((Integer)arg);
         case 8:
            return ComposableSingletons$CardsActivityKt.ignoreCountCallbackThree((Integer)arg);
         case 9:
            return ComposableSingletons$CardsActivityKt.ignoreCountCallbackFour((Integer)arg);
         case 10:
            // Ids 10 to 12, 15 and 21 to 23 take domain objects rather than plain strings or
            // numbers. The object is passed straight through after the cast.
            return ComposableSingletons$CheckDetailsActivityKt.ignoreProfileType((ProfileFragmentType)arg);
         case 11:
            return ComposableSingletons$CountrySelectionScreenKt.ignoreCountryDialog((Country)arg);
         case 12:
            return ComposableSingletons$CountrySelectionScreenKt.ignoreCountry((Country)arg);
         case 13:
            return ComposableSingletons$IbanDisplayActivityKt.ignoreStringCallback((String)arg);
         case 14:
            return ComposableSingletons$IbanDisplayActivityKt.ignoreStringCallbackTwo((String)arg);
         case 15:
            return ComposableSingletons$OrderVirtualCardActivityKt.ignoreCardDesign((CardDesign)arg);
         case 16:
            return ComposableSingletons$PasscodeEntryComponentKt.ignoreInput((String)arg);
         case 17:
            return ComposableSingletons$PrivacyActivityKt.noopIntCallback((Integer)arg);
         case 18:
            return ComposableSingletons$ProvinceActivityKt.noopIntCallback((Integer)arg);
         case 19:
            return ComposableSingletons$ResidencyComponentKt.ignoreResidencyString((String)arg);
         case 20:
            return ComposableSingletons$TaxNumberActivityKt.noopStringCallback((String)arg);
         case 21:
            return ComposableSingletons$VoucherStoreLocatorActivityKt.acceptUri((Uri)arg);
         case 22:
            return ComposableSingletons$WalletComponentsKt.transactionCheck((Transaction)arg);
         case 23:
            return ComposableSingletons$WearableBuyActivityKt.ignoreSizeOption((SizeOption)arg);
         case 24:
            // Ids 24, 26 and 27 leave the screen callbacks and call Compose input-method,
            // text-layout and placement helpers. Whatever each helper returns is handed back
            // unchanged.
            return ComposeInputMethodManager_androidKt.a((View)arg);
         case 25:
            return ((ConsentModel.Companion)null).a((JSONObject)arg);
         case 26:
            return CoreTextFieldKt.r((TextLayoutResult)arg);
         case 27:
            return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope)arg);
         case 28:
            // Narrows a Context2 to PlaceResultSuccess when it is one. Any other Context2, or a
            // null argument, yields null instead of throwing.
            Context2 context = (Context2)arg;
            return context instanceof PlaceResultSuccess ? (PlaceResultSuccess)context : null;
         default:
            // Reached for every id outside 0 to 28. An unexpected id therefore treats its argument
            // as MutableCreationExtras rather than failing on the id itself.
            return CreationExtrasKt.a((MutableCreationExtras)arg);
      }
   }

}
