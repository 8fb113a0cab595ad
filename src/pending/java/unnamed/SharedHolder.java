/*
 * Holds an AtomicReference, empty for each new instance, plus a shared INSTANCE and a SharedParser
 * that are each created once when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedHolder {
   public final AtomicReference reference;
   public static final SharedHolder INSTANCE;
   public static final SharedParser PARSER_INSTANCE;

   static {
      INSTANCE = new SharedHolder();
      PARSER_INSTANCE = new SharedParser();
   }

   public SharedHolder() {
      super();
      this.reference = new AtomicReference();
   }
}
