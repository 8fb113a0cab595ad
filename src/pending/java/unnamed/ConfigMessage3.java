/*
 * Message type whose dynamicMethod hands out message info, fresh instances, builders, the shared
 * default instance and a parser built only once. The static initializer creates DEFAULT_INSTANCE
 * and registers it, which newBuilder and dynamicMethod depend on; setName records in bitField0
 * that the name is set.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessage {
   private static final ConfigMessage3 DEFAULT_INSTANCE;
   private int bitField0;
   private long timestamp;
   private String name;
   private ConfigValue config;
   private String description;
   private ByteString payload;
   private static volatile MessageParser PARSER;

   /**
    * String fields start as empty strings and payload as ByteString.EMPTY, never null.
    */
   public ConfigMessage3() {
      this.payload = ByteString.EMPTY;
      this.name = "";
      this.description = "";
   }

   public static TimedMessageBuilder newBuilder() {
      return (TimedMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage other) {
      // the method selector is one-based
      switch (method - 1) {
         // Selector 1 returns the byte 1, 3 builds message info, 4 a fresh instance, 5 a builder,
         // 6 the default instance and 7 the parser; selector 2 and any other value reach throw
         // null, which raises NullPointerException.
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ConfigMessage3();
         case 4:
            return new TimedMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER creates a single DefaultParser even
            // when threads race here.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ConfigMessage3.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   static {
      DEFAULT_INSTANCE = new ConfigMessage3();
      GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
   }

   public final void setName(String name) {
      // getClass() throws NullPointerException for a null name before any field changes; bit value
      // 4 marks the name as set.
      name.getClass();
      this.bitField0 |= 4;
      this.name = name;
   }
}
