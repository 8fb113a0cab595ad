/*
 * Stores the arguments for one of four Compose library calls in shared fields, so that a single
 * two-argument invoker can replay that call later with a Composer and a changed mask. Each
 * constructor fixes kind at a value from 0 to 3 and spreads its arguments over first through
 * fourth and content in its own layout. invoke switches on kind, casts the fields back in that
 * same layout and passes them, then the composer and the unboxed changed value, to IconButtonKt,
 * NavigationEventHandlerKt, SwitchKt or TooltipKt. If you move an argument to another field in a
 * constructor, change the matching invoke branch too, or its casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class ComposeLambda3 implements BinaryInvoker {
   /**
    * Selects the invoke branch: 0 calls IconButtonKt, 1 NavigationEventHandlerKt, 2 SwitchKt, and
    * 3 TooltipKt, which it reaches through the default branch.
    */
   public final int kind;
   /**
    * Generic slots whose type depends on kind; for example, first holds a Function1 for kinds 0
    * and 2 but a NavigationEventState for kind 1.
    */
   public final Object first;
   /**
    * Both flag ints are forwarded unchanged as the last two arguments before the composer in every
    * call.
    */
   public final int modifierFlags;
   public final Object third;
   public final Object fourth;
   public final Object second;
   public final int changedFlags;
   /**
    * For kind 1 these two booleans are passed second and fifth, matching that constructor's
    * parameter order.
    */
   public final boolean enabled;
   public final boolean selected;
   public final Function content;

   /**
    * Kind 1: the state goes into first, the three middle callbacks into second, third and fourth,
    * and the last callback into content.
    */
   public ComposeLambda3(NavigationEventState state, boolean enabled, Function0 second, Function0 third, boolean selected, Function0 fourth, Function0 content, int modifierFlags, int changedFlags) {
      this.kind = 1;
      this.first = state;
      this.enabled = enabled;
      this.second = second;
      this.third = third;
      this.selected = selected;
      this.fourth = fourth;
      this.content = content;
      this.modifierFlags = modifierFlags;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 2: colors and the interaction source go into third and fourth, and content holds the
    * BinaryInvoker, which is passed fourth in the call.
    */
   public ComposeLambda3(boolean enabled, Function1 onCheckedChange, Modifier modifier, BinaryInvoker content, boolean selected, SwitchColors colors, MutableInteractionSource interactionSource, int modifierFlags, int changedFlags) {
      this.kind = 2;
      this.enabled = enabled;
      this.first = onCheckedChange;
      this.second = modifier;
      this.content = content;
      this.selected = selected;
      this.third = colors;
      this.fourth = interactionSource;
      this.modifierFlags = modifierFlags;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 3: the Function3 is kept in third, the TooltipState in fourth and the modifier in
    * second.
    */
   public ComposeLambda3(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state, Modifier modifier, boolean enabled, boolean selected, BinaryInvoker content, int modifierFlags, int changedFlags) {
      this.kind = 3;
      this.first = positionProvider;
      this.third = tooltip;
      this.fourth = state;
      this.second = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.content = content;
      this.modifierFlags = modifierFlags;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 0: uses the same slots as kind 2, but the invoker is passed as the last object argument
    * and colors are IconToggleButtonColors.
    */
   public ComposeLambda3(boolean enabled, Function1 onCheckedChange, Modifier modifier, boolean selected, IconToggleButtonColors colors, MutableInteractionSource interactionSource, BinaryInvoker content, int modifierFlags, int changedFlags) {
      this.kind = 0;
      this.enabled = enabled;
      this.first = onCheckedChange;
      this.second = modifier;
      this.selected = selected;
      this.third = colors;
      this.fourth = interactionSource;
      this.content = content;
      this.modifierFlags = modifierFlags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch (this.kind) {
         case 0: {
            Function1 onCheckedChange = (Function1)this.first;
            Modifier modifier = (Modifier)this.second;
            IconToggleButtonColors colors = (IconToggleButtonColors)this.third;
            MutableInteractionSource interactionSource = (MutableInteractionSource)this.fourth;
            BinaryInvoker content = (BinaryInvoker)this.content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            result = IconButtonKt.a(this.enabled, onCheckedChange, modifier, this.selected, colors, interactionSource, content, this.modifierFlags, this.changedFlags, composer, changed);
            break;
         }
         case 1: {
            NavigationEventState state = (NavigationEventState)this.first;
            Function0 secondCallback = (Function0)this.second;
            Function0 thirdCallback = (Function0)this.third;
            Function0 fourthCallback = (Function0)this.fourth;
            Function0 contentCallback = (Function0)this.content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            result = NavigationEventHandlerKt.p(state, this.enabled, secondCallback, thirdCallback, this.selected, fourthCallback, contentCallback, this.modifierFlags, this.changedFlags, composer, changed);
            break;
         }
         case 2: {
            Function1 onCheckedChange = (Function1)this.first;
            Modifier modifier = (Modifier)this.second;
            BinaryInvoker content = (BinaryInvoker)this.content;
            SwitchColors colors = (SwitchColors)this.third;
            MutableInteractionSource interactionSource = (MutableInteractionSource)this.fourth;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            result = SwitchKt.b(this.enabled, onCheckedChange, modifier, content, this.selected, colors, interactionSource, this.modifierFlags, this.changedFlags, composer, changed);
            break;
         }
         default: {
            PopupPositionProvider positionProvider = (PopupPositionProvider)this.first;
            Function3 tooltip = (Function3)this.third;
            TooltipState state = (TooltipState)this.fourth;
            Modifier modifier = (Modifier)this.second;
            BinaryInvoker content = (BinaryInvoker)this.content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Only kind 3 reaches this branch, since the constructors set no other kind values.
            result = TooltipKt.h(positionProvider, tooltip, state, modifier, this.enabled, this.selected, content, this.modifierFlags, this.changedFlags, composer, changed);
         }
      }

      return result;
   }
}
