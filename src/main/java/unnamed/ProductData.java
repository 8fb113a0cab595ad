/*
 * Immutable value holding one product id; equality, hash code and text form all depend on that id
 * alone.
 */
package unnamed;

public final class ProductData {
   public final Integer productId;

   public ProductData(Integer productId) {
      this.productId = productId;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof ProductData) {
         ProductData other = (ProductData) o;
         // A null productId makes equals, and hashCode too, throw a NullPointerException.
         return this.productId.equals(other.productId);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.productId.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ProductData{productId=");
      sb.append(this.productId);
      sb.append("}");
      return sb.toString();
   }
}
