/*
 * Pairs a card spec with a toggle spec, exposed as its first and second parts.
 */
package unnamed;

public interface TabSpec {
   CardSpec getFirst();

   ToggleSpec getSecond();
}
