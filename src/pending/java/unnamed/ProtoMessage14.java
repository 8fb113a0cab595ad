/*
 * Generated message type whose only instance field is unknownFields. Class loading builds
 * DEFAULT_INSTANCE and registers it, and dynamicMethod answers requests by method number for
 * message info, new instances, builders, the default instance and a shared parser.
 */
package unnamed;

public final class ProtoMessage14 extends GeneratedMessageBase {
   private static final ProtoMessage14 DEFAULT_INSTANCE;
   /**
    * volatile lets the unlocked first read see a parser that another thread has fully published.
    */
   private static volatile MessageParser PARSER;
   private FieldList unknownFields = EmptyFieldList.EMPTY;

   static {
      ProtoMessage14 instance = new ProtoMessage14();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage14.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase other) {
      Object result;
      // Method 1 returns byte 1, 3 returns message info built from the default instance, 4 a new
      // message, 5 a builder, 6 the default instance and 7 the parser; every other number reaches
      // the default.
      switch (method - 1) {
         case 0:
            byte initialized = 1;
            result = initialized;
            break;
         case 2:
            result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessage14Entry.class});
            break;
         case 3:
            result = new ProtoMessage14();
            break;
         case 4:
            result = new ProtoMessage14Builder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // lazily created parser, guarded by double-checked locking
               synchronized (ProtoMessage14.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            result = parser;
            break;
         default:
            throw null;
      }

      return result;
   }
}
