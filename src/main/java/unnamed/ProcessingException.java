/*
 * Unchecked exception, so callers need not declare it; each constructor hands its message and
 * cause straight to RuntimeException.
 */
package unnamed;

public class ProcessingException extends RuntimeException {
   public ProcessingException() {
   }

   public ProcessingException(String message) {
      super(message);
   }

   public ProcessingException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProcessingException(Throwable cause) {
      super(cause);
   }
}
