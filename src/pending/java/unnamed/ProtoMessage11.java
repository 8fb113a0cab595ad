/*
 * Protobuf-lite style message carrying two private int fields and a shared default instance.
 * dynamicMethod answers numbered requests from the base class: case 1 returns byte 1; other cases
 * return schema info, a fresh instance, a builder, the default instance or a lazily created
 * parser; any other number throws.
 */
package unnamed;

public final class ProtoMessage11 extends ProtoMessageBase {
   private static volatile MessageParser parserCache;
   private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
   private int bitField0;
   private int flags;

   static {
      // Registers the default instance when the class loads, before any dynamicMethod call can
      // return it.
      ProtoMessageBase.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
   }

   public ProtoMessage11() {
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessageBase arg) {
      Object result;
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            Object[] objects = {"", ""};
            result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 4:
            result = new ProtoMessage11();
            break;
         case 5:
            result = new ProtoBuilder2(DEFAULT_INSTANCE);
            break;
         case 6:
            result = DEFAULT_INSTANCE;
            break;
         case 7:
            // Double-checked locking on the volatile cache makes concurrent first calls end up
            // sharing one parser.
            MessageParser parser = parserCache;
            if (parser == null) {
               synchronized (ProtoMessage11.class) {
                  parser = parserCache;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     parserCache = parser;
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
