/*
 * Immutable value holding three session identifiers and a token, with equality, hashing and text
 * all built from the same four fields. Nulls are rejected at construction, so no later method
 * needs a null check on a field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionData {
   public final String instanceId;
   public final String conversationId;
   public final String userId;
   public final String authToken;

   public SessionData(String instanceId, String conversationId, String userId, String authToken) {
      super();
      // Calling getClass on each argument throws NullPointerException for a null before any field
      // is assigned.
      instanceId.getClass();
      conversationId.getClass();
      userId.getClass();
      authToken.getClass();
      this.instanceId = instanceId;
      this.conversationId = conversationId;
      this.userId = userId;
      this.authToken = authToken;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         // A null or any other type fails this test and yields false.
         if (object instanceof SessionData) {
            var other = (SessionData)object;
            if (Intrinsics.areEqual(this.instanceId, other.instanceId) && Intrinsics.areEqual(this.conversationId, other.conversationId) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.authToken, other.authToken)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds instanceId, conversationId and userId in that order through ComposerSlotHelper with
      // multiplier 31, then adds authToken's hash; it reads exactly the fields equals compares, so
      // equal objects hash alike.
      int hash = this.instanceId.hashCode();
      hash = ComposerSlotHelper.combineStringHash(hash * 31, 31, this.conversationId);
      hash = ComposerSlotHelper.combineStringHash(hash, 31, this.userId);
      return this.authToken.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SessionData(instanceId=");
      builder.append(this.instanceId);
      builder.append(", conversationId=");
      builder.append(this.conversationId);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", authToken=");
      builder.append(this.authToken);
      builder.append(')');
      return builder.toString();
   }
}
