/*
 * Pairs an integer index with a no-argument Kotlin callback, both held in final fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedCallback {

   public final int index;
   public final Function0 callback;

   public IndexedCallback(int index, Function0 callback) {
      this.index = index;
      this.callback = callback;
   }
}
