/*
 * One-argument function that passes the stored enabled flag, the node and the argument to one of
 * three static node methods chosen by kind, and returns their boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

public final class TextFieldDecoratorFunction implements UnaryFunction {
   public final int kind;
   public final boolean enabled;
   public final TextFieldDecoratorModifierNode node;

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      boolean result;
      switch (kind) {
         case 0:
            // Only kind 0 expects FillableData; the other kinds cast the argument to
            // AnnotatedString, and a mismatch throws ClassCastException.
            result = TextFieldDecoratorModifierNode.x(this.enabled, this.node, (FillableData)p1);
            break;
         case 1:
            result = TextFieldDecoratorModifierNode.l(this.enabled, this.node, (AnnotatedString)p1);
            break;
         default:
            result = TextFieldDecoratorModifierNode.c(this.enabled, this.node, (AnnotatedString)p1);
            break;
      }

      // The primitive boolean is autoboxed to Boolean for the Object return type.
      return result;
   }

   public TextFieldDecoratorFunction(boolean enabled, TextFieldDecoratorModifierNode node, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.node = node;
   }
}
