/*
 * A three-argument Compose content function that uses its index to render one of three screen
 * contents. It passes each of them the stored Context, the scaffold padding, the composer and the
 * change flags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivityKt;
import com.daltelor.muchbetter.domain.iban.IbanLoaderActivityKt;
import com.daltelor.muchbetter.domain.iban.IbanTerminateActivityKt;

import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function3 {
   public final int index;
   public final Context context;

   public ScaffoldContentLambda(Context context, int index) {
      this.index = index;
      this.context = context;
   }

   @Override
   public final Object invoke(Object paddingValues, Object composer, Object changed) {
      Object result;
      // Index 0 renders the IBAN loader content and 1 the IBAN termination content; any other
      // index renders the order widgets option content.
      switch(this.index) {
      case 0:
         result = IbanLoaderActivityKt.invokeScreenContent(this.context, (PaddingValues)paddingValues, (Composer)composer, (Integer)changed);
         break;
      case 1:
         Context context = this.context;
         PaddingValues values = (PaddingValues)paddingValues;
         Composer currentComposer = (Composer)composer;
         // The change flags arrive boxed and are unboxed here; a null or non-Integer value throws.
         int changedFlags = (Integer)changed;
         result = IbanTerminateActivityKt.IbanTerminateContent(context, values, currentComposer, changedFlags);
         break;
      default:
         result = OrderWidgetsOptionActivityKt.orderWidgetsOptionScreenContent(this.context, (PaddingValues)paddingValues, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}
