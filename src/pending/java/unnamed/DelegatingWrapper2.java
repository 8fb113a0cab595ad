/*
 * A wrapper whose delegate is the WrapperHost given at construction, returned unchanged on every
 * call.
 */
package unnamed;

public final class DelegatingWrapper2 extends DelegatingWrapper {
   public final WrapperHost host;

   public DelegatingWrapper2(WrapperHost host) {
      this.host = host;
   }

   @Override
   public final WrapperHost delegate() {
      return host;
   }
}
