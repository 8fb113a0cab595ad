/*
 * Widget status plus a whitelabel flag, compared and hashed by both fields.
 */
package unnamed;

public final class WidgetConfig {
   public final WidgetStatus status;
   public final boolean whitelabel;

   public WidgetConfig(WidgetStatus status, boolean whitelabel) {
      this.status = status;
      this.whitelabel = whitelabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WidgetConfig) {
            WidgetConfig config = (WidgetConfig)other;
            // status is compared by reference, not with equals.
            if (this.status != config.status || this.whitelabel != config.whitelabel) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.status.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so a true flag adds 1231 to 31
      // times the status hash.
      return hash * 31 + Boolean.hashCode(this.whitelabel);
   }

   @Override
   public final String toString() {
      return "WidgetConfig(status=" + this.status + ", whitelabel=" + this.whitelabel + ")";
   }
}
