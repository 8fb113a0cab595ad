package unnamed;

/**
 * Final builder subclass that only forwards its message to GeneratedBuilder.
 */
public final class BaseWrapper2 extends GeneratedBuilder {
   public BaseWrapper2(final GeneratedMessage message) {
      super(message);
   }
}
