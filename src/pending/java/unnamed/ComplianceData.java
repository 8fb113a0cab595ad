/*
 * Holds a privacy context paired with the fixed EventOverride.EVENT_OVERRIDE origin. Equality,
 * hashing and the text form all read privacyContext together with that constant, so instances
 * differ only through their contexts.
 */
package unnamed;

public final class ComplianceData extends ComplianceBase
{
  public final PrivacyContext privacyContext;
  
  public ComplianceData(PrivacyContext privacyContext)
  {
    this.privacyContext = privacyContext;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (o != this) {
      if (o instanceof ComplianceBase) {
        PrivacyContext other = ((ComplianceData) (ComplianceBase) o).privacyContext;
        if (this.privacyContext.equals(other)) {
          EventOverride origin = EventOverride.EVENT_OVERRIDE;
          if (origin.equals(origin)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // XORs the context hash with 1000003, multiplies by 1000003, then XORs in the constant
    // origin's hash.
    return (this.privacyContext.hashCode() ^ 1000003) * 1000003 ^ EventOverride.EVENT_OVERRIDE.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + EventOverride.EVENT_OVERRIDE + "}";
  }
}
