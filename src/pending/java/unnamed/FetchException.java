/*
 * An AppException subtype that can be built with or without a cause.
 */
package unnamed;

public final class FetchException extends AppException {
   public FetchException() {}

   public FetchException(Throwable cause) {
      super(cause);
   }
}
