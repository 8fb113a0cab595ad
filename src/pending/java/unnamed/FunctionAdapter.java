/*
 * Adapts two targets into a FlowCollector: kind 0 hands each emitted value to
 * AsyncImagePainter.updateState, and any other kind stores it in an AtomicReference. emit returns
 * Unit at once and never suspends. equals and hashCode both rest on getFunctionDelegate, which
 * describes the target method as a BoundMethodReference, so two adapters compare by how that
 * reference defines equality.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.Function;
import kotlin.Unit;

public final class FunctionAdapter implements FlowCollector, FunctionDelegateHolder {
   public final int kind;
   public final Object target;

   public FunctionAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast of value follows kind, so a value of the wrong type throws ClassCastException.
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch(kind) {
         case 0:
            ((AsyncImagePainter)target).updateState((AsyncImagePainterState)value);
            break;
         default:
            ((AtomicReference)target).set((ObservedState)value);
      }

      return unit;
   }

   @Override
   public final boolean equals(Object other) {
      int kind = this.kind;
      boolean fallback = false;
      boolean result;
      // Both branches apply one rule: other must be both a FlowCollector and a
      // FunctionDelegateHolder, and then the two delegates are compared; anything else, null
      // included, is unequal.
      if (kind != 0) {
         result = fallback;
         if (other instanceof FlowCollector) {
            result = fallback;
            if (other instanceof FunctionDelegateHolder) {
               result = this.getFunctionDelegate().equals(((FunctionDelegateHolder)other).getFunctionDelegate());
            }
         }

         return result;
      } else {
         result = fallback;
         if (other instanceof FlowCollector) {
            result = fallback;
            if (other instanceof FunctionDelegateHolder) {
               result = this.getFunctionDelegate().equals(((FunctionDelegateHolder)other).getFunctionDelegate());
            }
         }

         return result;
      }
   }

   @Override
   public final Function getFunctionDelegate() {
      int kind = this.kind;
      Object target = this.target;
      // A new reference is built on every call, so delegates must be compared with equals, not ==.
      BoundMethodReference reference = null;
      switch(kind) {
         case 0:
            reference = new BoundMethodReference(2, (AsyncImagePainter)target, AsyncImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            break;
         default:
            reference = new BoundMethodReference(2, (AtomicReference)target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
      }

      return reference;
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
         case 0:
            return this.getFunctionDelegate().hashCode();
         default:
            return this.getFunctionDelegate().hashCode();
      }
   }
}
