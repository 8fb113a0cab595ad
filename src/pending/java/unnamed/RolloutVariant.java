/*
 * Value pairing a rollout id with a variant id, compared and hashed on both strings; a null id
 * makes equals or hashCode throw.
 */
package unnamed;

public final class RolloutVariant extends RolloutVariantBase {
   public final String rolloutId;
   public final String variantId;

   public RolloutVariant(String rolloutId, String variantId) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof RolloutVariantBase) {
         RolloutVariant other = (RolloutVariant) (RolloutVariantBase) o;
         if (this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // rolloutId's hash is XORed with 1000003 and multiplied by it before variantId's hash is
      // XORed in, so swapping the two ids usually changes the hash.
      return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
   }

   @Override
   public String toString() {
      return StringBuilders.finish(new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId="), this.variantId, "}");
   }
}
