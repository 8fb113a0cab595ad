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
      ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.policyName(), "policy");
      helper.addInt(5, "priority");
      helper.addBoolean("available", true);
      return helper.toString();
   }
}
