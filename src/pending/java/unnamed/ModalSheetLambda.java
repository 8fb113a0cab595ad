/*
 * A no-argument function that holds bottom-sheet settings and callbacks. When invoked, it passes
 * all of them to SheetDefaultsKt.c and returns that result.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;

public final class ModalSheetLambda implements Function0 {
   public final boolean confirmValueChange;
   public final boolean skipPartiallyExpanded;
   public final Lambda1 sheetContent;
   public final SheetValue initialValue;
   public final Function0 onDismissRequest;
   public final Function0 onHide;


   /**
    * The constructor order differs from the order used in the call below, so swapping arguments of
    * the same type compiles but changes behaviour.
    */
   public ModalSheetLambda(boolean skipPartiallyExpanded, Function0 onDismissRequest, Function0 onHide, SheetValue initialValue, Lambda1 sheetContent, boolean confirmValueChange) {
      this.skipPartiallyExpanded = skipPartiallyExpanded;
      this.onDismissRequest = onDismissRequest;
      this.onHide = onHide;
      this.initialValue = initialValue;
      this.sheetContent = sheetContent;
      this.confirmValueChange = confirmValueChange;
   }

   @Override
   public final Object invoke() {
      Function0 onDismissRequest = this.onDismissRequest;
      Function0 onHide = this.onHide;
      SheetValue initialValue = this.initialValue;
      Lambda1 sheetContent = this.sheetContent;
      boolean confirmValueChange = this.confirmValueChange;
      // In this call sheetContent comes before confirmValueChange, and initialValue goes last,
      // unlike the constructor.
      return SheetDefaultsKt.c(this.skipPartiallyExpanded, onDismissRequest, onHide, sheetContent, confirmValueChange, initialValue);
   }
}
