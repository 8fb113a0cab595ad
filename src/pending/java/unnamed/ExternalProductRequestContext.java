/*
 * A value type over one nullable product id: equality, hash and text all come from that id alone.
 */
package unnamed;

/**
 * Request context holding the id of the product that an external request originated from.
 */
public final class ExternalProductRequestContext extends ExternalPRequestContext {

  public final Integer originAssociatedProductId;

  public ExternalProductRequestContext(Integer originAssociatedProductId) {
    this.originAssociatedProductId = originAssociatedProductId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalPRequestContext) {
      ExternalProductRequestContext that = (ExternalProductRequestContext) o;
      // Null-safe comparison: two null ids are equal, while a null id and a non-null id are not.
      return (this.originAssociatedProductId == null ? that.originAssociatedProductId == null : this.originAssociatedProductId.equals(that.originAssociatedProductId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR with 1000003 seeds the hash. A null id hashes to 1000003, and so does id 0, since
    // Integer 0 hashes to 0.
    return ((((1000003) ^ ((originAssociatedProductId == null) ? 0 : originAssociatedProductId.hashCode()))));
  }

  @Override
  public String toString() {
    return "ExternalPRequestContext{"
        + "originAssociatedProductId=" + originAssociatedProductId
        + "}";
  }

}
