/*
 * Protocol-buffer-style message with float, long and bit-field storage, whose generic behavior all
 * runs through dynamicMethod. A numbered request returns a fresh instance, a builder, the field
 * layout, the shared default instance or a shared parser. The default instance is created and
 * registered once, when the class loads.
 */
package unnamed;

public final class FloatLongMessage extends GeneratedMessage {
   private int bitField;

   private static final FloatLongMessage defaultInstance;

   private long durationMillis;

   private static volatile MessageParser parser;

   private float ratio;

   static {
      FloatLongMessage instance = new FloatLongMessage();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(FloatLongMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg) {
      // Method numbers map as follows: 1 returns the byte 1, 3 the RawMessageInfo, 4 a new
      // message, 5 a builder over the default instance, 6 the default instance and 7 the parser. 2
      // and any other number reach throw null, which raises NullPointerException.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        // The parser is built lazily with double-checked locking on the class
                        // object. The volatile field lets other threads see it fully built, and
                        // every caller gets the same instance.
                        MessageParser cached = parser;
                        if (cached == null) {
                           Class lock = FloatLongMessage.class;
                           synchronized(lock) {
                              cached = parser;
                              if (cached == null) {
                                 cached = new DefaultParser(defaultInstance);
                                 parser = cached;
                              }
                           }

                           return cached;
                        } else {
                           return cached;
                        }
                     }
                  } else {
                     return defaultInstance;
                  }
               } else {
                  return new FloatLongMessageBuilder(defaultInstance);
               }
            } else {
               return new FloatLongMessage();
            }
         } else {
            Object[] fieldInfo = new Object[]{"", "", ""};
            FloatLongMessage instance = defaultInstance;
            return new RawMessageInfo(instance, "", fieldInfo);
         }
      } else {
         return (byte)1;
      }
   }
}
