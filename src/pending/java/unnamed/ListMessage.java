/*
 * Protocol-buffer-style message holding a single repeated field, dispatched through dynamicMethod
 * in the same numbered way as the other generated messages here. A numbered request returns a
 * fresh instance, a builder, the field layout, the default instance or a lazily built shared
 * parser. The default instance is registered when the class loads.
 */
package unnamed;

public final class ListMessage extends GeneratedMessage {
   private static final ListMessage defaultInstance;

   private static volatile MessageParser parser;

   private FieldList items;

   static {
      ListMessage instance = new ListMessage();
      defaultInstance = instance;
      GeneratedMessage.registerDefaultInstance(ListMessage.class, instance);
   }

   public ListMessage() {
      // New messages start with the shared empty list rather than null, so reading items never
      // needs a null check.
      this.items = EmptyFieldList.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg) {
      // 1 returns the byte 1, 3 the field info, 4 a new message, 5 a builder, 6 the default
      // instance and 7 the parser; any other number, including 2, ends in throw null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        // Double-checked locking on the class object with a volatile field creates
                        // exactly one parser shared by all threads.
                        MessageParser cached = parser;
                        if (cached == null) {
                           Class lock = ListMessage.class;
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
                  return new ListMessageBuilder(defaultInstance);
               }
            } else {
               return new ListMessage();
            }
         } else {
            // Unlike a message with scalar fields, the info array carries ListEntry.class
            // alongside its string entry.
            Object[] fieldInfo = new Object[]{"", ListEntry.class};
            ListMessage instance = defaultInstance;
            return new RawMessageInfo(instance, "", fieldInfo);
         }
      } else {
         return (byte)1;
      }
   }
}
