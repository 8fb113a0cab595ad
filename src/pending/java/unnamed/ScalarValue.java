/*
 * Integer value fixed at construction, reported together with the symbol 's'.
 */
package unnamed;

public final class ScalarValue extends IntegerValue {
   public final int value;

   public ScalarValue(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }

   @Override
   public final char getSymbol() {
      return 's';
   }
}
