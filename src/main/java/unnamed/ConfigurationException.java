/*
 * An exception whose int type decides two things: whether an empty message is allowed, and whether
 * fillInStackTrace records a real stack.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class ConfigurationException extends Exception {
   public final int type;

   public ConfigurationException(String message, int type) {
      // Only type 1 may carry an empty message. Every other type passes the message through
      // checkNotEmpty, which rejects an empty one.
      super(type == 1 ? message : Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
      this.type = type;
   }

   public ConfigurationException() {
      super("Configuration not set! Set configuration by calling Priledex.setConfiguration()");
      this.type = 2;
   }

   public ConfigurationException(int type) {
      this.type = type;
   }

   public ConfigurationException(String message, Throwable cause) {
      super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
      this.type = 0;
   }

   @Override
   public Throwable fillInStackTrace() {
      // Type 3 installs an empty stack trace array instead of capturing the current stack.
      switch (this.type) {
         case 3:
            synchronized (this) {
               this.setStackTrace(new StackTraceElement[0]);
            }

            return this;
         default:
            return super.fillInStackTrace();
      }
   }
}
