/*
 * Value object that pairs a ConfigProvider with a config object; equals, hashCode and toString are
 * all built on those two fields, so equal pairs hash alike and can serve as map or set keys.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderConfig {
   public final ConfigProvider provider;
   public final Object config;

   public ProviderConfig(final ConfigProvider provider, final Object config) {
      this.provider = provider;
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other == this) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // Compares runtime classes exactly rather than using instanceof; since the class is
            // final, this accepts any ProviderConfig.
            if (ProviderConfig.class == otherClass) {
               ProviderConfig that = (ProviderConfig) other;
               if (NetworkUtils.objectsEqual(this.provider, that.provider) && NetworkUtils.objectsEqual(this.config, that.config)) {
                  result = true;
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal instances always get equal hash
      // codes.
      Object[] values = new Object[]{this.provider, this.config};
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      ToStringHelper helper = ToStringHelpers.toStringHelper(this);
      Object value = this.provider;
      // helper.add takes the value first and its label second.
      helper.add(value, "provider");
      value = this.config;
      helper.add(value, "config");
      return helper.toString();
   }
}
