/*
 * Abstract policy base: subclasses supply policyName, and by default selectPolicy returns the
 * shared empty-config result for any config map.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

import java.util.Map;

public abstract class LoadBalancingPolicy extends LoadBalancerFactory {
   public static final ConfigResult DEFAULT_POLICY = new ConfigResult(new EmptyPolicyConfig());

   public abstract String policyName();

   public ConfigResult selectPolicy(Map config) {
      return DEFAULT_POLICY;
   }

   /**
    * Equality is identity only; hashCode is inherited from Object, which agrees with that.
    */
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final String toString() {
      // Guava's toStringHelper lists the policy-name entry followed by two fixed entries.
      ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.policyName(), "policy");
      helper.add("priority", 5);
      helper.add("available", true);
      return helper.toString();
   }
}
