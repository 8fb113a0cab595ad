/*
 * Pattern element for an offset-hours field, set by one Option that alone decides equality,
 * hashing and the pattern text. ZERO passes 2 to the base and every other option 1; only SPACE
 * also passes 2 as the last argument.
 */
package unnamed;

public final class OffsetElement extends PatternElement {
   public final Option offset;

   public OffsetElement(Option offset) {
      super(DateField.OFFSET, offset == Option.ZERO ? 2 : 1, offset == Option.SPACE ? Integer.valueOf(2) : null);
      this.offset = offset;
   }

   @Override
   public String getPattern() {
      return "offsetHours(" + EnumNames.nameOf(this.offset) + ")";
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof OffsetElement && this.offset == ((OffsetElement)other).offset;
   }

   @Override
   public int hashCode() {
      return this.offset.hashCode();
   }
}
