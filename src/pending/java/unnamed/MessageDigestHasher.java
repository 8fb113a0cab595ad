/*
 * Wraps a MessageDigest, and c() always returns the one f44 created with this hasher.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestHasher implements bf1 {
   public final f44 info = new f44();
   public final MessageDigest digest;

   public MessageDigestHasher(MessageDigest digest) {
      this.digest = digest;
   }

   @Override
   public final f44 c() {
      return this.info;
   }
}
