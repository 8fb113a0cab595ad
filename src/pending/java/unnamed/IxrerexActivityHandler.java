/*
 * Function bound to an IxrerexActivity. invoke casts its argument according to kind and passes it,
 * together with the activity, to one of three static activity methods, then returns the result.
 */
package unnamed;

import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.error.IxrerexError;
import com.ixrerex.sdk.result.IxrerexResult;

public final class IxrerexActivityHandler implements UnaryFunction {
   public final IxrerexActivity activity;
   public final int kind;

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.kind) {
      case 0:
         result = IxrerexActivity.s(this.activity, (ixrerex.dui.b0)p1);
         break;
      case 1:
         result = IxrerexActivity.z(this.activity, (IxrerexResult)p1);
         break;
      // Any kind other than 0 or 1 treats the argument as an IxrerexError; an argument of the
      // wrong type throws ClassCastException.
      default:
         result = IxrerexActivity.v(this.activity, (IxrerexError)p1);
      }

      return result;
   }

   public IxrerexActivityHandler(IxrerexActivity ixrerexActivity, int kind) {
      this.kind = kind;
      this.activity = ixrerexActivity;
   }
}
