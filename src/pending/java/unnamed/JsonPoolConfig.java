/*
 * Fixes a pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property.
 */
package unnamed;

public abstract class JsonPoolConfig {
   public static final int POOL_SIZE;

   static {
      Object parsed;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         if (property != null) {
            // For example "4096" gives 4096, while an absent property or a null parse result gives
            // 2097152.
            parsed = NumberParsing.parseIntOrNull(10, property);
         } else {
            parsed = null;
         }
      } catch (Throwable e) {
         // Any throwable from reading or parsing is wrapped and then discarded, which also yields
         // the default.
         parsed = new OutcomeFailure(e);
      }

      Integer size = (Integer) (!(parsed instanceof OutcomeFailure) ? parsed : null);
      POOL_SIZE = size != null ? size.intValue() : 2097152;
   }
}
