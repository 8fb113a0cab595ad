/*
 * Exposes three distinct shared instances of an io6 subclass that adds no fields or methods of its
 * own.
 */
package unnamed;

public final class InstanceHolder extends io6 {

   public static final InstanceHolder FIRST_INSTANCE = new InstanceHolder();
   public static final InstanceHolder SECOND_INSTANCE = new InstanceHolder();
   public static final InstanceHolder THIRD_INSTANCE = new InstanceHolder();
}
