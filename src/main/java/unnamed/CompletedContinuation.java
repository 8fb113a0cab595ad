/*
 * Value holder for a finished continuation: a result plus an optional cancel handler, cancellation
 * callback, idempotentResume token and cancel cause, all in final fields. The mask constructor
 * turns selected arguments into null and then delegates to the full constructor. The static copy
 * helper builds a new instance and uses the mask to decide which fields come from the source.
 * equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Function3 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   /**
    * Bits 2, 4 and 16 of mask replace cancelHandler, onCancellation and cancelCause with null, and
    * idempotentResume is always null here. Example: mask 6 (2|4) keeps result and cancelCause and
    * nulls the handler and the callback.
    */
   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
      this(
         result,
         (mask & 2) != 0 ? null : cancelHandler,
         (mask & 4) != 0 ? null : onCancellation,
         null,
         (mask & 16) != 0 ? null : cancelCause
      );
   }

   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   /**
    * Here a set mask bit keeps the source's value, the opposite of the constructor: bit 2 takes
    * source.cancelHandler and bit 16 takes source.cancelCause, otherwise the passed argument wins.
    * result, onCancellation and idempotentResume always come from source. Example: mask 2 keeps
    * the source handler but uses the given cancelCause.
    */
   public static CompletedContinuation copy(CompletedContinuation source, CancelHandler cancelHandler, Throwable cancelCause, int mask) {
      Object result = source.result;
      if ((mask & 2) != 0) {
         cancelHandler = source.cancelHandler;
      }

      Function3 onCancellation = source.onCancellation;
      Object idempotentResume = source.idempotentResume;
      if ((mask & 16) != 0) {
         cancelCause = source.cancelCause;
      }

      return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedContinuation)) {
         return false;
      } else {
         CompletedContinuation that = (CompletedContinuation)other;
         // The fields are compared null-aware in declaration order, and the first mismatch returns
         // false.
         if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelHandler, that.cancelHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idempotentResume, that.idempotentResume)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelCause, that.cancelCause)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      int causeHash = 0;
      int resultHash;
      if (result == null) {
         resultHash = 0;
      } else {
         resultHash = result.hashCode();
      }

      CancelHandler cancelHandler = this.cancelHandler;
      int handlerHash;
      if (cancelHandler == null) {
         handlerHash = 0;
      } else {
         handlerHash = cancelHandler.hashCode();
      }

      Function3 onCancellation = this.onCancellation;
      int cancellationHash;
      if (onCancellation == null) {
         cancellationHash = 0;
      } else {
         cancellationHash = onCancellation.hashCode();
      }

      Object idempotentResume = this.idempotentResume;
      int resumeHash;
      if (idempotentResume == null) {
         resumeHash = 0;
      } else {
         resumeHash = idempotentResume.hashCode();
      }

      Throwable cancelCause = this.cancelCause;
      if (cancelCause != null) {
         causeHash = cancelCause.hashCode();
      }

      // This folds the five field hashes with multiplier 31 and counts null as 0, so instances
      // that are equal hash alike. When every field is null, the result is 0.
      return (((resultHash * 31 + handlerHash) * 31 + cancellationHash) * 31 + resumeHash) * 31 + causeHash;
   }

   @Override
   public final String toString() {
      Object result = this.result;
      CancelHandler cancelHandler = this.cancelHandler;
      Function3 onCancellation = this.onCancellation;
      Object idempotentResume = this.idempotentResume;
      Throwable cancelCause = this.cancelCause;
      StringBuilder builder = new StringBuilder("CompletedContinuation(result=");
      builder.append(result);
      builder.append(", cancelHandler=");
      builder.append(cancelHandler);
      builder.append(", onCancellation=");
      builder.append(onCancellation);
      builder.append(", idempotentResume=");
      builder.append(idempotentResume);
      builder.append(", cancelCause=");
      builder.append(cancelCause);
      builder.append(")");
      return builder.toString();
   }
}
