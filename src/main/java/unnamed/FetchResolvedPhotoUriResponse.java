/*
 * Holds one resolved photo Uri, which may be null, and compares by value: two responses holding
 * null uris are equal and share one hash.
 */
package unnamed;

import android.net.Uri;

public final class FetchResolvedPhotoUriResponse {
   public final Uri uri;

   public FetchResolvedPhotoUriResponse(Uri uri) {
      this.uri = uri;
   }

   /**
    * Any object that is not a FetchResolvedPhotoUriResponse is unequal, and a non-null uri decides
    * equality through Uri.equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result = other instanceof FetchResolvedPhotoUriResponse;
         boolean fallback = false;
         if (result) {
            Uri otherUri = ((FetchResolvedPhotoUriResponse)other).uri;
            Uri ownUri = this.uri;
            if (ownUri == null) {
               result = fallback;
               if (otherUri == null) {
                  result = true;
               }

               return result;
            } else {
               return ownUri.equals(otherUri);
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      Uri uri = this.uri;
      int hash;
      if (uri == null) {
         hash = 0;
      } else {
         hash = uri.hashCode();
      }

      // A null uri hashes to 0 ^ 1000003 = 1000003; any other uri's hash is XORed with the same
      // constant.
      return hash ^ 1000003;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.uri);
      // 35 is the combined length of the two literals, 34 plus 1, so a null uri sizes the builder
      // at 4 + 35 = 39.
      int length = text.length();
      return StringConcat.concat(new StringBuilder(length + 35), "FetchResolvedPhotoUriResponse{uri=", text, "}");
   }
}
