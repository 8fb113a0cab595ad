/*
 * Holds either a config object or a status that must be non-null and not OK. The config
 * constructor leaves status null, and the status constructor leaves config null. Equality needs
 * the exact same class plus equal status and config through NetworkUtils.objectsEqual, and
 * hashCode hashes the same two fields. toString prints the config when it is non-null and
 * otherwise prints the status under the label "error".
 */
package unnamed;

import java.util.Arrays;

public final class ConfigOrStatus {

   public final Object config;
   public final Status2 status;

   public ConfigOrStatus(Object config){
      this.config = config;
      this.status = null;
   }

   public ConfigOrStatus(Status2 status) {
      this.config = null;
      MiscUtils.requireNonNullWithValue(status, "status");
      this.status = status;
      MiscUtils.checkArgumentObject("cannot use OK status: %s", !status.isOk(), status);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ConfigOrStatus.class == other.getClass()) {
         ConfigOrStatus that = (ConfigOrStatus)other;
           if (!NetworkUtils.objectsEqual(this.status, that.status)) {
            return false;
         } else {
            if (!NetworkUtils.objectsEqual(this.config, that.config)) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode((new Object[]{this.status, this.config}));
   }

   @Override
   public final String toString() {
        Object config = this.config;
        if (config != null) {
            ToStringHelper helper = ToStringUtils.toStringHelper(this);
            helper.add(config, "config");
            return helper.toString();
        } else {
            ToStringHelper helper = ToStringUtils.toStringHelper(this);
            helper.add(this.status, "error");
            return helper.toString();
        }
    }
}
