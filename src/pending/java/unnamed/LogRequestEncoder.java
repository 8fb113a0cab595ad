/*
 * Encodes a LogRequest by writing its events list under the single logRequest field key. INSTANCE
 * is shared and keeps no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements Encoder2 {
   public static final LogRequestEncoder INSTANCE;
   public static final ag1 LOG_REQUEST_KEY;

   static {
      INSTANCE = new LogRequestEncoder();
      LOG_REQUEST_KEY = ag1.c("logRequest");
   }

   @Override
   public final void encode(Object input, Object context) throws IOException {
      // Both casts throw ClassCastException for any other input or context type.
      LogRequest logRequest = (LogRequest)input;
      z03 objectEncoderContext = (z03)context;
      objectEncoderContext.add(LOG_REQUEST_KEY, ((LogRequestBase)logRequest).events);
   }
}
