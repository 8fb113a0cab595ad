/*
 * Lets one Function1 stand for thirty different handlers, with the branch fixed by kind when the
 * object is built. invoke casts the bound target and the incoming argument to the types its branch
 * expects, then either formats text itself (kinds 0 and 1) or forwards both values to a static
 * handler. Kinds 0 and 1 format one element of a collection or one map entry. They print a
 * placeholder wherever that element refers back to its own container.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixrerex.commons.camera.CameraUtilsKt;
import com.ixrerex.commons.camera.Frame;
import com.ixrerex.core.cdn.CDNCache;
import com.ixrerex.core.cdn.CDNFeatureModel;
import com.ixrerex.core.views.CameraScanView;
import com.daltelor.muchbetter.domain.account.AccountActivity;
import com.daltelor.muchbetter.domain.account.AutoLogoffActivity;
import com.daltelor.muchbetter.domain.card.CardLimitsActivity;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel;
import com.daltelor.muchbetter.domain.card.CardSuccessActivity;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellActivity;
import com.daltelor.muchbetter.domain.gamification.CoinsScreenKt;
import com.daltelor.muchbetter.domain.gamification.CoinsUiState;
import com.daltelor.muchbetter.domain.gamification.RiveView;
import com.daltelor.muchbetter.domain.idVerify.CheckDetailsActivity;
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragment;
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType;
import com.daltelor.muchbetter.domain.wearables.ActivateWearableActivity;
import com.daltelor.muchbetter.model.Currency;
import com.daltelor.muchbetter.view.BaseActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import ixrerex.core.D;

import org.json.JSONObject;

// Dispatches a single-argument callback to one of many targets, selected by kind.
public final class CallbackDispatcher implements Function1 {
   /**
    * Values 0 to 28 select their own case; any other value, including a negative one, falls to the
    * default branch.
    */
   public final int kind;
   /**
    * Bound first operand: the collection or map being rendered for kinds 0 and 1, and the
    * handler's first argument for every other kind.
    */
   public final Object target;
   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }


   /**
    * Each case trusts its kind, so a target or argument of the wrong type fails with a
    * ClassCastException here rather than inside the handler.
    */
   @Override
   public final Object invoke(Object arg) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            String text;
            // Uses an identity check rather than equals. Only the collection object itself gets
            // the placeholder, which keeps its rendering from recursing into its own toString.
            // Example: a list holding 5 and itself renders those elements as "5" and "(this
            // Collection)".
            if (arg != target) {
               text = String.valueOf(arg);
            } else {
               text = "(this Collection)";
            }

            return text;
         case 1:
            {
               // Builds key=value for one entry, replacing a key or value that is the map itself
               // with "(this Map)". Example: key "a" mapped to the map gives "a=(this Map)".
               Map.Entry entry = (Map.Entry) arg;
               BaseMap map = (BaseMap) target;
               // A null entry throws a NullPointerException here, before any text is built.
               entry.getClass();
               StringBuilder builder = new StringBuilder();
               Object key = entry.getKey();
               String part;
               if (key == map) {
                  part = "(this Map)";
               } else {
                  part = String.valueOf(key);
               }

               builder.append(part);
               builder.append('=');
               Object value = entry.getValue();
               if (value == map) {
                  part = "(this Map)";
               } else {
                  part = String.valueOf(value);
               }

               builder.append(part);
               return builder.toString();
            }

         // From here on each case forwards the target as the first argument and the callback's
         // argument as the second, returning whatever the handler returns.
         case 2:
            return AccountActivity.onBiometricsError((AccountActivity) target, (Throwable) arg);

         case 3:
            return ActivateWearableActivity.submitCode((ActivateWearableActivity) target, (String) arg);
         case 4:
            return AndroidCursorHandle_androidKt.c((OffsetProvider) target, (SemanticsPropertyReceiver) arg);

         case 5:
            return AppBarKt.r((BottomAppBarScrollBehavior)target, (Float)arg);
         case 6:
            return AppBarKt.o((BottomAppBarState)target, (AnimationScope)arg);
         case 7:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.o((Locale) target, (SupportSQLiteDatabase) arg);
         case 8:
            return AutoLogoffActivity.saveAutoLogoffTimeout((AutoLogoffActivity)target, (Integer)arg);
         case 9:
            return BackdropScaffoldState.b((BackdropScaffoldState)target, (Float)arg);

         case 10:
            return BaseActivity.dispatchBackPress((BaseActivity)target, (OnBackPressedCallback)arg);
         case 11:
            return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider)target, (DisposableEffectScope)arg);
         case 12:
            return BasicTextFieldKt.g((TextFieldSelectionState)target, (DisposableEffectScope)arg);
         case 13:
            return BasicTooltipKt.g((TooltipState)target, (DisposableEffectScope)arg);
         case 14:
            return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState)target, (DisposableEffectScope)arg);

         case 15:
            return BorderModifierNode.b((BorderModifierNode)target, (CacheDrawScope)arg);
         case 16:
            return CDNCache.a((D)target, (String)arg);
         case 17:
            return CDNFeatureModel.a((CDNFeatureModel)target, (JSONObject)arg);
         case 18:
            return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback)target, (ContentDrawScope)arg);
         case 19:
            return CameraScanView.a((CameraScanView)target, (View)arg);

         case 20:
            return CameraUtilsKt.a((Frame.Metadata)target, (Matrix)arg);
         case 21:
            return CardLimitsActivity.CardLimitsAdapter.onLimitPeriodsChanged((CardLimitsActivity.CardLimitsAdapter) target, (List) arg);
         case 22:
            return CardLimitsViewModel.selectLimitPeriods((CardLimitsViewModel)target, (Integer)arg);
         case 23:
            return CardSuccessActivity.handleBackPress((CardSuccessActivity)target, (OnBackPressedCallback)arg);
         case 24:
            return CardSuccessUpsellActivity.handleBackPress((CardSuccessUpsellActivity)target, (OnBackPressedCallback)arg);

         case 25:
            return CheckDetailsActivity.openProfileFragment((CheckDetailsActivity)target, (ProfileFragmentType)arg);
         case 26:
            return ChildSemanticsNode.a((SemanticsPropertyReceiver)target, (TraversableNode)arg);
         case 27:
            return ChooseCurrencyFragment.selectCurrency((ChooseCurrencyFragment)target, (Currency)arg);
         case 28:
            return CoinsScreenKt.anchorWheelToReference((ConstrainedLayoutReference)target, (ConstrainScope)arg);
         // Catches kind 29 and every value not listed above, so an unexpected kind reaches this
         // handler and is then cast to its types.
         default:
            return CoinsScreenKt.applyWheelAnimation((CoinsUiState)target, (RiveView)arg);
      }
   }
}
