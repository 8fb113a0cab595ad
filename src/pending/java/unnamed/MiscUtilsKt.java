/*
 * Static helpers that share no state apart from two singletons made at class load. They cover a
 * header lookup, a lightbox Intent, Kotlin-style checked casts for mutable collections and
 * function arities, and waiting on a Task. They also cover argument checks, z42/x42 progressions,
 * resource closing, clamping into ranges and double bit extraction. throwClassCast and rethrow
 * never return normally, so a throw null after throwClassCast is unreachable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.internal.ComposableLambda;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class MiscUtilsKt {
   public static final Serializer SHARED_SERIALIZER;
   public static final Logger2 DEFAULT_LOGGER;

   /**
    * Returns the value of the first header whose name StringFormatter.equals matches with
    * Content-Type. Later matches are ignored, and an empty list or no match gives null.
    */
   public static final String getContentType(ArrayList headers) {
      int i = 0;

      for(int size = headers.size(); i < size; ++i) {
         HeaderEntry it = (HeaderEntry)headers.get(i);
         if (StringFormatter.equals(it.name, "Content-Type", true)) {
            return it != null ? it.value : null;
         }
      }

      return null;
   }

   /**
    * The four extras use fixed keys that the receiving activity must read back. A null
    * analyticsReporter fails with NullPointerException at getClass, before any Intent is built.
    */
   public static final Intent createLightboxIntent(Context context, int startIndex, OfferList photoPageDataList, int themeResId, AnalyticsReporter analyticsReporter) {
      analyticsReporter.getClass();
      Intent intent = (new Intent(context, PlacesLightboxActivity.class)).putExtra("extra-photo-page-data-list", photoPageDataList).putExtra("extra-start-index", startIndex).putExtra("extra-theme-res-id", themeResId).putExtra("extra-analytics-reporter", analyticsReporter);
      return intent;
   }

   /**
    * An object carrying ReadOnlyMarker is rejected unless it also carries MutableMapMarker.
    * Anything else is cast, and a non-Map fails with ClassCastException routed through
    * TypeIntrinsics.throwCce. A null input passes both steps and comes back null.
    */
   public static Map asMutableMap(final Object obj) {
      if (obj instanceof ReadOnlyMarker && !(obj instanceof MutableMapMarker)) {
         throwClassCast(obj, "kotlin.collections.MutableMap");
         throw null;
      }

      try {
         return (Map)obj;
      } catch (ClassCastException e) {
         TypeIntrinsics.throwCce(e);
         throw e;
      }
   }

   /**
    * Same rules as asMutableMap, checked against MutableListMarker.
    */
   public static List asMutableList(final Object obj) {
      if (obj instanceof ReadOnlyMarker && !(obj instanceof MutableListMarker)) {
         throwClassCast(obj, "kotlin.collections.MutableList");
         throw null;
      }

      try {
         return (List)obj;
      } catch (ClassCastException e) {
         TypeIntrinsics.throwCce(e);
         throw e;
      }
   }

   /**
    * Same rules as asMutableMap, checked against MutableCollectionMarker.
    */
   public static Collection asMutableCollection(final Object obj) {
      if (obj instanceof ReadOnlyMarker && !(obj instanceof MutableCollectionMarker)) {
         throwClassCast(obj, "kotlin.collections.MutableCollection");
         throw null;
      }

      try {
         return (Collection)obj;
      } catch (ClassCastException e) {
         TypeIntrinsics.throwCce(e);
         throw e;
      }
   }

   /**
    * A completed task is settled at once. Its exception takes precedence over cancellation, a
    * cancelled task gives CancellationException, and otherwise its result is returned. For a
    * pending task, a z40 is built on the intercepted continuation of frame and wrapped by a
    * completion listener registered with f31.b. A non-null cts is passed to it inside a
    * MultiplexedCallback, and cancellable.x() is returned.
    */
   public static final Object awaitTask(final Task task, final CancellationTokenSource cts, yo0 frame) {
      try {
         if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
               throw exception;
            } else if (task.isCanceled()) {
               throw new CancellationException("Task " + task + " was cancelled normally.");
            } else {
               return task.getResult();
            }
         } else {
            z40 cancellable = new z40(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(frame));
            cancellable.z();
            task.addOnCompleteListener(f31.b, new MultiTypeHandler(cancellable, 11));
            if (cts != null) {
               cancellable.n(new MultiplexedCallback(cts, 2));
            }

            Object result = cancellable.x();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Anything that is not a jo1 gives false. Otherwise getArity from ArityFunction wins first,
    * then the first interface matched in the order Function0 through Lambda8. The arity must equal
    * the request exactly, so a plain Function3 matches only arity 3.
    */
   public static boolean isFunctionOfArity(final int arity, final Object obj) {
      if (obj instanceof jo1) {
         int actualArity;
         if (obj instanceof ArityFunction) {
            actualArity = ((ArityFunction)obj).getArity();
         } else if (obj instanceof Function0) {
            actualArity = 0;
         } else if (obj instanceof Function1) {
            actualArity = 1;
         } else if (obj instanceof BinaryInvoker) {
            actualArity = 2;
         } else if (obj instanceof Function3) {
            actualArity = 3;
         } else if (obj instanceof Function4) {
            actualArity = 4;
         } else if (obj instanceof Lambda5) {
            actualArity = 5;
         } else if (obj instanceof Lambda6) {
            actualArity = 6;
         } else if (obj instanceof Lambda7) {
            actualArity = 7;
         } else if (obj instanceof Lambda8) {
            actualArity = 8;
         } else {
            boolean composable = obj instanceof ComposableLambda;
            actualArity = composable ? 9
                    : composable ? 10
                    : composable ? 11 : composable ? 13 : composable ? 14 : composable ? 15 : composable ? 16
                    : composable ? 17 : composable ? 18 : composable ? 19 : composable ? 20 : composable ? 21 : -1;
         }
         return actualArity == arity;
      } else {
         return false;
      }
   }

   /**
    * A null object passes for any arity. A non-null object of another arity throws
    * ClassCastException naming the target, for example kotlin.jvm.functions.Function2 for arity 2.
    */
   public static void requireFunctionType(final int arity, final Object obj) {
      if (obj != null && !isFunctionOfArity(arity, obj)) {
         throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
         throw null;
      }
   }

   /**
    * True for a Map.Entry without ReadOnlyMarker, or for one that also carries MutableEntry. A
    * null or a non-entry gives false.
    */
   public static boolean isMapEntry(final Object obj) {
      return obj instanceof Map.Entry && (!(obj instanceof ReadOnlyMarker) || obj instanceof MutableEntry);
   }

   /**
    * The message reads as the class name, or "null" for a null object, followed by " cannot be
    * cast to " and the target. The exception passes through throwCce before it is thrown.
    */
   public static void throwClassCast(final Object from, final String to) {
      String message = StringJoin.join(from == null ? "null" : from.getClass().getName(), " cannot be cast to ", to);
      ClassCastException e = new ClassCastException(message);
      TypeIntrinsics.throwCce(e);
      throw e;
   }

   /**
    * A null key is reported first, through NullPointerErrors.fail with the value in the text. Only
    * when the key is present is a null value rejected, so key a yields "null value in entry:
    * a=null".
    */
   public static void checkEntryNotNull(final Object key, final Object value) {
      if (key != null) {
         if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
         }
         return;
      }
      NullPointerErrors.fail(StringConcat.prefixed(value, "null key in entry: null="));
   }

   /**
    * Zero is allowed, and a negative value goes to ArgumentFailures.failNegative together with its
    * name.
    */
   public static void requireNonNegative(final int value, final String name) {
      if (value >= 0) {
         return;
      }
      ArgumentFailures.failNegative(value, name, " cannot be negative but was: ");
   }

   /**
    * A level of 1 or more passes; 0 or below goes to ArgumentChecks.fail with the level appended
    * to the message.
    */
   public static final void requirePositiveParallelism(final int level) {
      if (level >= 1) {
         return;
      }
      ArgumentChecks.fail(Messages.appendInt(level, "Expected positive parallelism level, but got "));
   }

   /**
    * Throws in every case. A null pathContext gives NullPointerException; otherwise it throws ie_2
    * naming the field and pathContext.getPath().
    */
   public static void throwMissingField(final PathContext pathContext, final String field) {
      pathContext.getClass();
      throw new ie_2(StringJoin.toBuilder("Field '", field, "' is missing or null at path ").append(pathContext.getPath()).toString(), null);
   }

   /**
    * Swaps the first bound a with the last bound b and negates the step c_2. For example, 1..5
    * with step 1 becomes 5 down to 1 with step -1.
    */
   public static x42 reverseRange(final z42 range) {
      return x42.d.fromClosedRange(range.b, range.a, -range.c_2);
   }

   /**
    * Only the magnitude comes from step; the sign follows the range, so a range whose c_2 is 0 or
    * less gets -step. A step of zero or below throws IllegalArgumentException.
    */
   public static x42 withStep(final int step, z42 range) {
      range.getClass();
      boolean positive = step > 0;
      Integer boxedStep = step;
      if (!positive) {
         throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
      } else {
         return x42.d.fromClosedRange(range.a, range.b, range.c_2 <= 0 ? -step : step);
      }
   }

   /**
    * A null closeable is skipped. With no cause, close() runs and any failure propagates. With a
    * cause, a failure from CloseSupport.close is handed with the cause to to6.c, so the original
    * exception is not replaced.
    */
   public static final void closeFinally(final AutoCloseable closeable, final Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               // The parameter type makes the first branch always apply.
               if (closeable instanceof AutoCloseable) {
                  closeable.close();
               } else if (closeable instanceof ExecutorService) {
                  ExecutorService service = (ExecutorService)closeable;
                  if (service != ForkJoinPool.commonPool()) {
                     boolean terminated = service.isTerminated();
                     if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                           try {
                              terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                           } catch (InterruptedException e) {
                              if (!interrupted) {
                                 service.shutdownNow();
                                 interrupted = true;
                              }
                           }
                        }
                        if (interrupted) {
                           Thread.currentThread().interrupt();
                        }
                     }
                  }
               } else if (closeable instanceof TypedArray) {
                  ((android.content.res.TypedArray)closeable).recycle();
               } else if (closeable instanceof MediaMetadataRetriever) {
                  ((android.media.MediaMetadataRetriever)closeable).release();
               } else if (closeable instanceof MediaDrm) {
                  ((android.media.MediaDrm)closeable).release();
               } else {
                  ExceptionThrower.unsupported();
               }
            } else {
               try {
                  CloseSupport.close(closeable);
               } catch (Throwable suppressed) {
                  to6.c(cause, suppressed);
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * A value below the range gives minimumValue, one above gives maximumValue, and anything else
    * is returned as is. A minimum greater than the maximum throws. For example, (7.5, 0, 5) gives
    * 5.0, and a NaN value fails both comparisons and is returned unchanged.
    */
   public static double coerceInDouble(final double value, final double minimumValue, final double maximumValue) {
      if (minimumValue > maximumValue) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
      } else {
         return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
      }
   }

   public static float coerceInFloat(final float value, final float minimumValue, final float maximumValue) {
      if (minimumValue > maximumValue) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
      } else {
         return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
      }
   }

   /**
    * Same rules for int, so (-3, 0, 10) gives 0.
    */
   public static int coerceInInt(final int value, final int minimumValue, final int maximumValue) {
      if (minimumValue > maximumValue) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
      } else {
         return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
      }
   }

   /**
    * Clamps to the first bound a and the last bound b, and an empty range throws. The step is not
    * consulted, so 12 clamped into 0..9 gives 9.
    */
   public static int coerceInIntRange(final int value, final z42 range) {
      int last = range.b;
      int first = range.a;
      if ((Object)range instanceof se0) {
         return ((Number)coerceInRange(value, (se0)(Object)range)).intValue();
      }
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      }
      if (value < first) {
         return first;
      }
      return value > last ? last : value;
   }

   /**
    * Same clamping for long, but the empty-range message is handed to ArgumentChecks.reject.
    */
   public static long coerceInLong(final long value, final long minimumValue, final long maximumValue) {
      if (minimumValue <= maximumValue) {
         return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
      } else {
         ArgumentChecks.reject(Messages.appendLong(StringConcat.wrapped(maximumValue, "Cannot coerce value to an empty range: maximum ", " is less than minimum "), minimumValue, '.'));
         return 0L;
      }
   }

   /**
    * After the emptiness check, the start is returned when range.a(value, start) holds and
    * range.a(start, value) does not. The end is returned in the mirrored case, and value
    * otherwise.
    */
   public static Comparable coerceInRange(final Comparable value, final se0 range) {
      range.getClass();
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
      } else {
         return range.a(value, range.getStart()) && !range.a(range.getStart(), value)
            ? range.getStart()
            : (
               range.a(range.getEndInclusive(), value) && !range.a(value, range.getEndInclusive()) ? range.getEndInclusive() : value
            );
      }
   }

   /**
    * A null bound leaves that side open. With both bounds set, a minimum above the maximum goes to
    * failEmptyRange. value must be non-null whenever a bound is set. For example, (5, null, 3)
    * gives 3.
    */
   public static Comparable coerceInBoxed(Integer value, final Integer minimum, final Integer maximum) {
      if (minimum != null && maximum != null) {
         if (minimum.compareTo(maximum) > 0) {
            ArgumentFailures.failEmptyRange(46, "Cannot coerce value to an empty range: maximum ", maximum, " is less than minimum ", minimum);
            return null;
         } else if (value.compareTo(minimum) < 0) {
            return minimum;
         } else {
            return value.compareTo(maximum) > 0 ? maximum : value;
         }
      } else if (minimum != null && value.compareTo(minimum) < 0) {
         return minimum;
      } else if (maximum != null && value.compareTo(maximum) > 0) {
         return maximum;
      } else {
         return value;
      }
   }

   /**
    * endExclusive - 1 would underflow at Integer.MIN_VALUE, so that case returns the empty range.
    * Otherwise rangeUntil(0, 5) gives 0..4 with step 1.
    */
   public static z42 rangeUntil(final int start, final int endExclusive) {
      if (endExclusive <= Integer.MIN_VALUE) {
         return z42.e.getEMPTY();
      }
      return new z42(start, endExclusive - 1, 1);
   }

   /**
    * Math.getExponent returns 1024 only for infinities and NaN, so every finite value returns
    * true, including zero and subnormals.
    */
   public static boolean isNormalDouble(final double value) {
      int exponent = Math.getExponent(value);
      return exponent <= 1023;
   }

   /**
    * Keeps the 52 fraction bits. An exponent of -1023 (zero or subnormal) shifts them left once;
    * any other value gains the hidden bit 2^52. For example, 1.0 gives 0x10000000000000 and 1.5
    * gives 0x18000000000000.
    */
   public static long getSignificandBits(final double value) {
      MiscUtils.checkArgumentMessage(isNormalDouble(value), "not a normal value");
      int exponent = Math.getExponent(value);
      long bits = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
      return exponent == -1023 ? bits << 1 : bits | 0x10000000000000L;
   }

   public static x42 downToRange(final int from, final int to) {
      return x42.d.fromClosedRange(from, to, -1);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      SHARED_SERIALIZER = new Serializer(new IndexFailure(19));
      DEFAULT_LOGGER = new Logger2(3);
   }
}
