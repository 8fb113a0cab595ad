/*
 * Abstract Binder base for ServiceInterface, with a CODE_NONE constant of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {
   public static final int CODE_NONE;

   static {
      CODE_NONE = 0;
   }
}
