/*
 * Generated-style protobuf message with one int field, version_, numbered 1. Its shared default
 * instance is registered with ProtoMessage when the class loads. parseFrom hands that default
 * instance to ProtoMessage.parseFrom. dynamicMethod answers index-based requests from the base
 * class with field metadata, a new instance, a builder, the default instance or a lazily created
 * shared parser.
 */
package unnamed;

public final class VersionMessage extends ProtoMessage {
   private int version_;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionMessage DEFAULT_INSTANCE;
   private static volatile ProtoParser PARSER;

   static {
      VersionMessage defaultInstance = new VersionMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoMessage.registerDefaultInstance(VersionMessage.class, defaultInstance);
   }

   public static VersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionMessage parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
      return (VersionMessage) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(int method) {
      Object[] fieldNames;
      ProtoParser parser;
      switch (ComposerSlotHelper.toIndex(method)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            fieldNames = new Object[]{"version_"};
            return new MessageFieldInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new VersionMessage();
         case 4:
            return new SwitchingProtoBuilder(DEFAULT_INSTANCE, 5);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER: it is read once without the lock and
            // again inside it, so at most one LiteParser is stored and every caller gets that one.
            parser = PARSER;
            if (parser == null) {
               synchronized (VersionMessage.class) {
                  ProtoParser current = PARSER;
                  if (current == null) {
                     parser = new LiteParser();
                     PARSER = parser;
                  } else {
                     parser = current;
                  }
               }
            }

            return parser;
      }

      // An index with no matching case ends in throwUnsupportedOperation.
      ExceptionThrower.throwUnsupportedOperation();
      return null;
   }
}
