/*
 * Holds a TargetValue, rejecting null through getClass() when it is constructed.
 */
package unnamed;

public final class TargetWrapper {
   public final TargetValue target;

   public TargetWrapper(TargetValue target) {
      target.getClass();
      this.target = target;
   }
}
