/*
 * Adapter that lets a progress indicator be invoked as a two-argument composable call. It captures
 * progress, modifier, colors and stroke settings, and invoke forwards them, with the Composer and
 * changed flags supplied at call time, to either the Material or the Material3 ProgressIndicatorKt
 * function. The choice between the two is made by kind.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorLambda implements BinaryInvoker {
   public final int kind;

   public final Modifier modifier;

   public final float progress;

   public final int strokeCap;

   public final int strokeWidth;

   public final long color;

   public final long trackColor;

   /**
    * The parameter order differs from both the field order and the forwarded order. Callers must
    * follow this constructor's order, because color and trackColor share the long type and
    * strokeCap and strokeWidth share the int type, so a swap still compiles.
    */
   public ProgressIndicatorLambda(float progress, int strokeCap, int strokeWidth, int kind, long color, long trackColor, Modifier modifier) {
      this.kind = kind;
      this.progress = progress;
      this.modifier = modifier;
      this.color = color;
      this.trackColor = trackColor;
      this.strokeCap = strokeCap;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      // Kind 0 calls the androidx.compose.material function; any other kind calls the material3
      // one with the same arguments.
      switch (this.kind) {
         case 0:
            float materialProgress = this.progress;
            Modifier materialModifier = this.modifier;
            long materialColor = this.color;
            long materialTrackColor = this.trackColor;
            int materialStrokeCap = this.strokeCap;
            int materialStrokeWidth = this.strokeWidth;
            Composer materialComposer = (Composer)composerArg;
            // The second argument must be a non-null Integer, since unboxing null throws
            // NullPointerException.
            int materialChanged = (Integer)changedArg;
            result = ProgressIndicatorKt.b(materialProgress, materialModifier, materialColor, materialTrackColor, materialStrokeCap, materialStrokeWidth, materialComposer, materialChanged);
            break;
         default:
            float material3Progress = this.progress;
            Modifier material3Modifier = this.modifier;
            long material3Color = this.color;
            long material3TrackColor = this.trackColor;
            int material3StrokeCap = this.strokeCap;
            int material3StrokeWidth = this.strokeWidth;
            Composer material3Composer = (Composer)composerArg;
            int material3Changed = (Integer)changedArg;
            result = androidx.compose.material3.ProgressIndicatorKt.k(material3Progress, material3Modifier, material3Color, material3TrackColor, material3StrokeCap, material3StrokeWidth, material3Composer, material3Changed);
      }

      return result;
   }
}
