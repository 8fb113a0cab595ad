/*
 * Holds the arguments for one of five Compose UI calls (a card, a context menu, a drag handle, a
 * menu or a navigation host) and replays them when invoked with a Composer and an Integer. The
 * four untyped slots, the modifier and the two int flags are captured at construction; invoke then
 * casts the slots to the types the chosen target needs and forwards everything in that target's
 * argument order. Kind decides both the casts and the target, so the objects passed in must match
 * the kind or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableMenuLambda implements
	BinaryInvoker {

    /**
     * 0 selects CardKt, 1 ContextMenuUiKt, 2 DragHandleKt, 3 MenuKt; any other value selects
     * NavHostKt.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * flags and extraFlags pass through unchanged as the two int arguments just before the
     * Composer in every target call.
     */
    public final int flags;
    public final int extraFlags;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;


    /**
     * Menu-only constructor: kind is fixed at 3, so the typed parameters line up with the
     * MutableTransitionState, MutableState, ScrollState and Function3 casts in that branch.
     */
    public ComposableMenuLambda(MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Modifier modifier, Function3 lambda3, int i, int i2) {
        this.kind = 3;
        this.first = mutableTransitionState;
        this.second = mutableState;
        this.third = scrollState;
        this.modifier = modifier;
        this.fourth = lambda3;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * General constructor with modifier first; for kind 0 the four objects must be Shape,
     * CardColors, CardElevation and Function3, and for kind 2 DragHandleSizes, DragHandleColors,
     * DragHandleShapes and MutableInteractionSource.
     */
    public ComposableMenuLambda(Modifier modifier, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier=modifier;
        this.first = obj;
        this.second=obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
        this.extraFlags = i2;
    }
      /**
       * Fills the same fields as the other general constructor, with modifier in third place and
       * the fourth slot typed Function1, which matches the two branches whose fourth cast is
       * Function1: kind 1 and the NavHostKt default.
       */
      public ComposableMenuLambda(Object obj, Object obj2, Modifier modifier,Object obj3,  Function1 callback,  int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.modifier=modifier;
        this.third = obj3;
        this.fourth = callback ;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Casts happen here, not at construction, so a wrong object surfaces only when Compose
        // first calls invoke.
        switch (kind) {
            case 0:
                Shape shape = (Shape) this.first;
                CardColors cardColors = (CardColors) this.second;
                CardElevation cardElevation = (CardElevation) this.third;
                Function3 lambda3 = (Function3) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CardKt.e(this.modifier, shape, cardColors, cardElevation, lambda3, this.flags, this.extraFlags, composer, intValue);
            case 1:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                Function0 function0 = (Function0) this.second;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.third;
                Function1 callback = (Function1) this.fourth;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The modifier's place differs by target: first for CardKt and DragHandleKt, third
                // for ContextMenuUiKt and NavHostKt, fourth for MenuKt.
                return ContextMenuUiKt.g(popupPositionProvider, function0, this.modifier, contextMenuColors, callback, this.flags, this.extraFlags, composer2, intValue2);
            case 2:
                DragHandleSizes dragHandleSizes = (DragHandleSizes) this.first;
                DragHandleColors dragHandleColors = (DragHandleColors) this.second;
                DragHandleShapes dragHandleShapes = (DragHandleShapes) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return DragHandleKt.g(this.modifier, dragHandleSizes, dragHandleColors, dragHandleShapes, mutableInteractionSource, this.flags, this.extraFlags, composer3, intValue3);
            case 3:
                MutableTransitionState mutableTransitionState = (MutableTransitionState) this.first;
                MutableState mutableState = (MutableState) this.second;
                ScrollState scrollState = (ScrollState) this.third;
                Function3 lambda32 = (Function3) this.fourth;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return MenuKt.d(mutableTransitionState, mutableState, scrollState, this.modifier, lambda32, this.flags, this.extraFlags, composer4, intValue4);
            default:
                NavHostController navHostController = (NavHostController) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Function1 callback2 = (Function1) this.fourth;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return NavHostKt.m(navHostController, str, this.modifier, str2, callback2, this.flags, this.extraFlags, composer5, intValue5);
        }
    }
}
