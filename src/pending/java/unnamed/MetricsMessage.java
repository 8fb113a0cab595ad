/*
 * A generated message with two counts and two timestamps. Its dynamicMethod answers framework
 * requests by number: i minus one selects the initialized flag, schema info, a new instance, a
 * builder, the shared default instance or the lazily built parser. The default instance is
 * registered when the class loads.
 */
package unnamed;

public final class MetricsMessage extends GeneratedMessage {
   private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
   private static volatile MessageParser PARSER = null;
   private int bitField0;
   private int errorCount;
   private int eventCount;
   private long firstTimestamp;
   private long lastTimestamp;

   static {
      GeneratedMessage.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int i, GeneratedMessage message) {
      // Example: i = 7 gives case 6, which returns the parser. i = 2 gives case 1, which has no
      // branch and falls to the default, throwing NullPointerException.
      switch (i - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new MetricsMessage();
         case 4:
            return new MetricsMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile PARSER is read outside the lock and read again inside it, so at most
            // one parser is created and published.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (MetricsMessage.class) {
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
}
