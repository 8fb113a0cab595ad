/*
 * Failure outcome for one file id with a cause, compared and hashed by both fields.
 */
package unnamed;

public final class FailureResult2 extends FileResult {
   public final String fileId;
   public final EnumEntriesFactory cause;

   public FailureResult2(String fileId, EnumEntriesFactory cause) {
      this.fileId = fileId;
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      // Both fields are dereferenced here and in hashCode, so neither may be null.
      if(this != other) {
         if(other instanceof FailureResult2) {
            FailureResult2 failure = (FailureResult2)other;
            if(!this.fileId.equals(failure.fileId) || !this.cause.equals(failure.cause)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // With fileId "a" (hash 97) the result is 97 * 31 plus the cause's hash, that is 3007 plus
      // it.
      int hash = this.fileId.hashCode();
      return hash * 31 + this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(fileId=" + this.fileId + ", cause=" + this.cause + ")";
   }
}
