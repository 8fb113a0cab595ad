/*
 * Performs AtomicHelper's lock-free updates of FutureBase fields and WaiterNode fields through
 * sun.misc.Unsafe and fixed field offsets. Class loading obtains Unsafe, falling back to a
 * privileged action, then resolves each offset once. The compare-and-set methods pass those
 * offsets to small helper classes. The getAndSet methods loop on them until TOMBSTONE is in place.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {

   public static final Unsafe UNSAFE;
   public static final long valueOffset;
   public static final long listenersOffset;
   public static final long waitersOffset;
   public static final long waiterThreadOffset;
   public static final long waiterNextOffset;

   static {
      // Locals collect the results so that each static final field is assigned exactly once,
      // whatever path the setup takes. If Unsafe cannot be obtained, the offsets stay 0 and UNSAFE
      // stays null.
      Unsafe unsafe = null;
      Unsafe resolved = null;
      long waiters = 0L;
      long listeners = 0L;
      long value = 0L;
      long waiterThread = 0L;
      long waiterNext = 0L;
      boolean obtained = true;

      try {
         // If getUnsafe refuses with a SecurityException, the privileged UnsafeLoader action is
         // tried next.
         unsafe = Unsafe.getUnsafe();
      } catch (SecurityException securityException) {
         try {
            unsafe = (Unsafe)AccessController.doPrivileged(new UnsafeLoader());
         } catch (PrivilegedActionException privilegedException) {
            // When both ways fail, the cause is reported and obtained is cleared so the offset
            // lookup is skipped.
            NullFailure.reportFailure("Could not initialize intrinsics", privilegedException.getCause());
            obtained = false;
         }
      }

      // Offsets are only resolved once an Unsafe instance is available.
      if (obtained) {
         try {
            // Offsets are looked up by field name, so renaming these fields in FutureBase or
            // WaiterNode breaks this lookup when the class loads.
            waiters = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("waiters"));
            listeners = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("listeners"));
            value = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("value"));
            waiterThread = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            waiterNext = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            // UNSAFE is set only after every offset has resolved.
            resolved = unsafe;
         } catch (NoSuchFieldException noSuchFieldException) {
            // A missing field is handed to DispatchingCallback.throwRuntimeWrapping, and resolved
            // stays null.
            DispatchingCallback.throwRuntimeWrapping(noSuchFieldException);
         }
      }

      waitersOffset = waiters;
      listenersOffset = listeners;
      valueOffset = value;
      waiterThreadOffset = waiterThread;
      waiterNextOffset = waiterNext;
      UNSAFE = resolved;
   }

   @Override
   public final boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode update) {
      // Atomically replaces the future's waiters with update only while they still equal expected,
      // and returns whether the swap happened.
      return WaitersCas.compareAndSet(UNSAFE, future, waitersOffset, expected, update);
   }

   @Override
   public final boolean casListeners(FutureBase future, ListenerNode expected, ListenerNode update) {
      return ListenersCas.compareAndSet(UNSAFE, future, listenersOffset, expected, update);
   }

   @Override
   public final boolean casValue(FutureBase future, Object expected, Object update) {
      return ValueCas.compareAndSet(UNSAFE, future, valueOffset, expected, update);
   }

   @Override
   public final void putWaiterThread(WaiterNode waiter, Thread thread) {
      // Plain store through the offset, with no compare step.
      UNSAFE.putObject(waiter, waiterThreadOffset, thread);
   }

   @Override
   public final void putWaiterNext(WaiterNode waiter, WaiterNode next) {
      UNSAFE.putObject(waiter, waiterNextOffset, next);
   }

   /**
    * Swaps TOMBSTONE into waiters and returns the list it replaced, retrying whenever another
    * thread's compare-and-set wins first. If TOMBSTONE is already there, it returns TOMBSTONE
    * without writing, so a repeated call changes nothing.
    */
   @Override
   public final WaiterNode getAndSetWaiters(FutureBase future) {
      WaiterNode current;
      do {
         current = future.waiters;
      } while (WaiterNode.TOMBSTONE != current && !this.casWaiters(future, current, WaiterNode.TOMBSTONE));

      return current;
   }

   @Override
   public final ListenerNode getAndSetListeners(FutureBase future) {
      // Same loop as for waiters, applied to the listeners field and ListenerNode.TOMBSTONE.
      ListenerNode current;
      do {
         current = future.listeners;
      } while (ListenerNode.TOMBSTONE != current && !this.casListeners(future, current, ListenerNode.TOMBSTONE));

      return current;
   }

}
