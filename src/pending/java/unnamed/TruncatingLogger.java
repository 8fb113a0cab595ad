/*
 * A named aw5 subclass that keeps a set of keys. From a long name it derives a tag of at most 23
 * characters. The static block builds DEFAULT_CONFIG at Level.ALL from the three default keys and
 * a new pg6.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

public final class TruncatingLogger extends aw5 {
   /**
    * The set is unmodifiable, so code holding DEFAULT_KEYS cannot change it.
    */
   public static final Set DEFAULT_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new lo6[]{ko6.a, oo6.a, po6.a})));
   public static final zo6 DEFAULT_CONFIG;
   public final Set keys;

   static {
      uv3 config = io6.m(DEFAULT_KEYS);
      pg6 options = new pg6();
      HashMap firstCopy = new HashMap<>();
      HashMap secondCopy = new HashMap<>();
      firstCopy.putAll((HashMap) config.b);
      secondCopy.putAll((HashMap) config.c);
      DEFAULT_CONFIG = new zo6(Level.ALL, DEFAULT_KEYS, options);
   }

   public TruncatingLogger(String name, Level level, Set keys, pg6 options) {
      super(name);
      // Names longer than 23 characters are cut after the last '.' or '$'.
      if (name.length() > 23) {
         int length = name.length();
         int separator = -1;
         // The scan runs backwards to find the last separator. For example,
         // "a.b.LongClassNameForExample$Inner" becomes "Inner". With no separator, the index stays
         // at -1, the increment makes it 0, and the whole name is kept.
         for (int position = length - 1; position >= 0; position--) {
            char charAt = name.charAt(position);
            if (charAt == '.' || charAt == '$') {
               separator = position;
               break;
            }
         }
         separator++;
         name = name.substring(separator);
      }
      String tag = "".concat(name);
      // A name still longer than 23 characters, such as one with no separator, is capped here at
      // its first 23 characters.
      tag.substring(0, Math.min(tag.length(), 23));
      this.keys = keys;
   }
}
