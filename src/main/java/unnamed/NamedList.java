/*
 * Holds a name together with a list of items; both references are final, and the list is kept
 * exactly as the caller passed it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
   public static final int VERSION;
   public final String name;
   public final List items;

   static {
      VERSION = 0;
      Collections.unmodifiableList(new ArrayList<>());
   }

   public NamedList(String name, List items) {
      this.name = name;
      this.items = items;
   }
}
