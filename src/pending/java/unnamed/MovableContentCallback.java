/*
 * Six-argument invoker that passes the captured MovableContent, four payload arguments, a Composer
 * and an unboxed changed-flags integer to one of two MovableContentKt functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentCallback implements SixArgInvoker {
   public final int kind;
   public final MovableContent content;

   public MovableContentCallback(final MovableContent content, final int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Kind 0 selects MovableContentKt.o and every other value selects c; the composer and flags
      // are cast before the switch in both cases.
      switch (this.kind) {
         case 0:
            return MovableContentKt.o(this.content, first, second, third, fourth, composer, changed);
         default:
            return MovableContentKt.c(this.content, first, second, third, fourth, composer, changed);
      }
   }
}
