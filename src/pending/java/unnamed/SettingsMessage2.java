/*
 * A generated settings message of booleans, ints, longs and floats, plus unknown-field bytes. Its
 * dynamicMethod works on i minus one. Code 0 gives the initialized flag, 2 the schema info, 3 a
 * new instance and 4 a builder. Code 5 gives the registered default instance, and 6 the lazily
 * built shared parser. The default instance is registered with GeneratedMessage when the class
 * loads.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private static volatile MessageParser PARSER = null;
   private int bitField0;
   private boolean active;
   private int backoffMs;
   private int batchSize;
   private long elapsedTime;
   private boolean enabled;
   private int flags;
   private long lastUpdated;
   private int level;
   private int maxRetries;
   private int mode;
   private int priority;
   private int queueLimit;
   private boolean ready;
   private int retryCount;
   private float scaleX;
   private float scaleY;
   private int startTime;
   private int threadCount;
   private int timeoutMs;
   private boolean verbose;
   private ByteData unknownFields;

   static {
      GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   public SettingsMessage2() {
      // Every new instance starts with ByteData.EMPTY as its unknown fields rather than null.
      this.unknownFields = ByteData.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int i, GeneratedMessage message) {
      switch (i - 1) {
         case 0:
            return (byte)1;
         case 2:
            // This is the schema object table paired with the default instance. One slot holds
            // ValueVerifiers.DEFAULT_VERIFIER rather than a string.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ValueVerifiers.DEFAULT_VERIFIER, "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage2();
         case 4:
            return new SettingsMessage2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile PARSER is checked before and again inside the class lock, so only one
            // DefaultParser is ever published.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (SettingsMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Unlisted codes, including i = 2, throw NullPointerException.
            throw null;
      }
   }
}
