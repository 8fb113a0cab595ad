/*
 * ValueSet implementation that only holds the set it is given, as passed.
 */
package unnamed;

import java.util.Set;

public final class ValueHolder implements ValueSet {
   public final Set values;

   public ValueHolder(Set values) {
      this.values = values;
   }
}
