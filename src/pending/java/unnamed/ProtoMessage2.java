/*
 * Answers the same numbered requests as ProtoMessage, written as nested ifs on the request minus
 * one, for a message with a state, a flag and a timestamp.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
   private static volatile Parser PARSER;
   /**
    * Initialized in its declaration, which runs before the static block below, so registration
    * receives the instance.
    */
   private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
   private int bitField;
   private int state;
   private boolean enabled;
   private long timestamp;

   static {
      GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public Object handleMethod(int method, GeneratedMessage argument) {
      // Example: request 1 gives index 0 and the answer 1, and request 7 gives index 6 and the
      // parser. An index not tested here throws.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }
                     Parser parser = ProtoMessage2.PARSER;
                     if (parser == null) {
                        Parser created;
                        synchronized (ProtoMessage2.class) {
                           created = ProtoMessage2.PARSER;
                           if (created == null) {
                              // Built only if no other thread stored one first. Both paths return
                              // the parser held in PARSER.
                              created = new DefaultParser(ProtoMessage2.DEFAULT_INSTANCE);
                              ProtoMessage2.PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return ProtoMessage2.DEFAULT_INSTANCE;
               }
               return new MessageBuilder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            return new ProtoMessage2();
         }
         Object[] objects = {"", ""};
         ProtoMessage2 defaultInstance = ProtoMessage2.DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      }
      // The initialization answer is a constant here; unlike ProtoMessage, nothing is stored or
      // read.
      return (byte) 1;
   }
}
