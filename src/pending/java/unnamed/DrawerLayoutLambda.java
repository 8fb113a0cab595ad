/*
 * Captures every setting of a Compose material drawer so the layout body can run later as a
 * three-argument lambda. That lambda receives the BoxWithConstraints scope, the composer and the
 * changed flags. Each constructor fixes variant. On invoke, variant decides how the stored state
 * is cast back, and whether the captured values go to DrawerKt.o or DrawerKt.u, each in that
 * function's own parameter order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerLayoutLambda implements Function3 {
   // 0 for the bottom drawer, 1 for the modal drawer
   public final int variant;
   /**
    * Typed as Object because it holds either a BottomDrawerState or a DrawerState; variant records
    * which one, and the matching cast in invoke depends on it.
    */
   public final Object drawerState;
   public final boolean gesturesEnabled;
   public final CoroutineScope contentHolder;
   /**
    * Compose colours are packed into a long and passed through unchanged, and the elevation below
    * is likewise forwarded as a raw float.
    */
   public final long backgroundColor;
   public final Shape shape;
   public final long contentColor;
   public final long scrimColor;
   public final float elevation;
   public final BinaryInvoker drawerContent;
   public final Function3 bodyContent;

   /**
    * The two constructors differ in the type of the state parameter, so overload resolution picks
    * the constructor and variant always matches the stored state type; this one sets variant to 0.
    */
   public DrawerLayoutLambda(boolean gesturesEnabled, BottomDrawerState drawerState, BinaryInvoker drawerContent, long backgroundColor, CoroutineScope contentHolder, Shape shape, long contentColor, long scrimColor, float elevation, Function3 bodyContent) {
      this.variant = 0;
      this.gesturesEnabled = gesturesEnabled;
      this.drawerState = drawerState;
      this.drawerContent = drawerContent;
      this.backgroundColor = backgroundColor;
      this.contentHolder = contentHolder;
      this.shape = shape;
      this.contentColor = contentColor;
      this.scrimColor = scrimColor;
      this.elevation = elevation;
      this.bodyContent = bodyContent;
   }

   public DrawerLayoutLambda(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope contentHolder, long backgroundColor, Shape shape, long contentColor, long scrimColor, float elevation, BinaryInvoker drawerContent, Function3 bodyContent) {
      this.variant = 1;
      this.drawerState = drawerState;
      this.gesturesEnabled = gesturesEnabled;
      this.contentHolder = contentHolder;
      this.backgroundColor = backgroundColor;
      this.shape = shape;
      this.contentColor = contentColor;
      this.scrimColor = scrimColor;
      this.elevation = elevation;
      this.drawerContent = drawerContent;
      this.bodyContent = bodyContent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Object result;
      switch(this.variant) {
      case 0:
         result = DrawerKt.o(this.gesturesEnabled, (BottomDrawerState)this.drawerState, this.drawerContent, this.backgroundColor, this.contentHolder, this.shape, this.contentColor, this.scrimColor, this.elevation, this.bodyContent, (BoxWithConstraintsScope)scopeArg, (Composer)composerArg, (Integer)changedArg);
         break;
      case 1:
      // Only the constructors assign variant, to 0 or 1, so this branch runs exactly for objects
      // built by the DrawerState constructor.
      default:
         result = DrawerKt.u((DrawerState)this.drawerState, this.gesturesEnabled, this.contentHolder, this.backgroundColor, this.shape, this.contentColor, this.scrimColor, this.elevation, this.drawerContent, this.bodyContent, (BoxWithConstraintsScope)scopeArg, (Composer)composerArg, (Integer)changedArg);
      }

      return result;
   }
}
