/*
 * Static helpers with no shared state, used by unrelated callers: short arithmetic and
 * string-building steps, Compose path and drawing sequences, and sums that combine protobuf
 * encoded sizes. Three methods release a resource by its runtime type using the same dispatch. An
 * AutoCloseable is closed. An ExecutorService other than the common ForkJoinPool is shut down and
 * waited on. A TypedArray is recycled, and a MediaMetadataRetriever or MediaDrm is released. Any
 * other object goes to ExceptionThrower.throwIllegalArgument. The three methods differ only in how
 * checked exceptions from close() escape to the caller.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.FrameCapture;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class InternalUtils {
    /**
     * Subtracts f*f2 from f3 and scales the result by f4. For example, (1, 2, 10, 0.5) gives (10 -
     * 2) * 0.5 = 4.
     */
    public static float computeScaledDelta(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) * f4;
    }

    /**
     * Integer division truncates before the multiply, so (7, 2, 3, 1) gives 3*3 + 1 = 10. An i2 of
     * zero throws ArithmeticException.
     */
    public static int divideMultiplyAdd(int i, int i2, int i3, int i4) {
        return ((i / i2) * i3) + i4;
    }

    /**
     * The string comes first and the decimal number follows, so (42, "id=") gives "id=42".
     */
    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Appends to the caller's builder, so any earlier contents stay in front. getCanonicalName
     * returns null for anonymous and local classes, and StringBuilder then appends the text
     * "null".
     */
    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    /**
     * Writes the color's text form followed by str into the caller's builder. Nothing is returned;
     * the builder holds the result.
     */
    public static void appendColorString(long j, String str, StringBuilder sb) {
        sb.append(Color.toString_impl(j));
        sb.append(str);
    }

    /**
     * Lets a caller write "throw createNullChecked(msg)" so the compiler sees that branch end. The
     * ProcessingException is returned only if the helper call returns normally.
     */
    public static ProcessingException createNullChecked(String str) {
        InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(str);
        return new ProcessingException();
    }

    /**
     * Returns EncodedSizes.sizeOf(i) plus the other three values. Despite the method name, no
     * hashing happens here.
     */
    public static int hashIfInts(int i, int i2, int i3, int i4) {
        return EncodedSizes.sizeOf(i) + i2 + i3 + i4;
    }

    /**
     * Adds the tag size for field i to the two sizes already computed.
     */
    public static int hashInts3(int i, int i2, int i3) {
        return ProtoOutput.tagSize(i) + i2 + i3;
    }

    /**
     * Adds the varint size of i to the three other sizes.
     */
    public static int hashInts4(int i, int i2, int i3, int i4) {
        return ProtoOutput.varint32Size(i) + i2 + i3 + i4;
    }

    /**
     * Stores f, boxed as a Dp, under the name str. Then returns inspectorInfo's property sequence
     * so the next property can be chained onto it.
     */
    public static ValueElementSequence setDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    /**
     * One step of a hash chain: (hash of the Dp + i) * i2.
     */
    public static int hashDpAndInt(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Follows the same throw-expression pattern as createNullChecked, around
     * SnapshotStateMapKt.unsupported().
     */
    public static ProcessingException createUnsupported() {
        SnapshotStateMapKt.unsupported();
        return new ProcessingException();
    }

    /**
     * The message is str followed by i, so ("group ", 3) gives "group 3".
     */
    public static void composeRuntimeError(int i, String str) {
        ComposerKt.composeImmediateRuntimeError(new StringBuilder(str).append(i).toString());
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static int hashColorAndInt(int i, int i2, long j) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    /**
     * Draws two edges relative to the current point, then closes back to the subpath start, giving
     * a triangle. For example, from (0,0) the arguments (4, 0, -2, 3) give corners at (0,0), (4,0)
     * and (2,3).
     */
    public static List relativeTriangle(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Pops the most recent canvas save before applying size j, so a matching save must have been
     * made earlier.
     */
    public static void restoreAndResize(DrawContext drawContext, long j) {
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(j);
    }

    /**
     * Draws a line to (f, f2), then a vertical drop of f3, then closes the shape back to the
     * subpath start.
     */
    public static void lineDownAndClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath at (f, f2), then draws f3 across and f4 down without closing it.
     */
    public static void moveAcrossAndDown(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Checked exceptions from close() leave through sneakyThrow unchanged, so they can escape even
     * though only IOException is declared. Runtime exceptions pass straight through.
     */
    public static void closeObject(Object obj) throws IOException {
        if (obj instanceof AutoCloseable) {
            try {
                ((AutoCloseable) obj).close();
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                throw sneakyThrow(e2);
            }
        } else if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) obj;
            // The common pool is shared by the whole process, so it is left running.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {
                return;
            }
            executorService.shutdown();
            int i = 0;
            // Waits in one-day steps until the service terminates. The first interrupt triggers
            // shutdownNow, later interrupts are ignored, and the thread's interrupt flag is set
            // again after the loop ends.
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (i == 0) {
                        executorService.shutdownNow();
                        i = 1;
                    }
                }
            }
            if (i != 0) {
                Thread.currentThread().interrupt();
            }
        } else if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
        } else if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
        } else if (obj instanceof MediaDrm) {
            ((MediaDrm) obj).release();
        } else {
            // Types not listed above are handed to ExceptionThrower.throwIllegalArgument.
            ExceptionThrower.throwIllegalArgument();
        }
    }

    public static List absoluteTriangle(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Changing the byte order is a side effect that lasts after the call. The absolute getInt
     * reads four bytes at the current position without moving it.
     */
    public static int readIntAtPosition(ByteBuffer byteBuffer, ByteOrder byteOrder) {
        byteBuffer.order(byteOrder);
        return byteBuffer.getInt(byteBuffer.position());
    }

    /**
     * Adds surfaceConfig to the first combination, records the second combination in the list, and
     * returns a new, empty SurfaceCombination.
     */
    public static SurfaceCombination addConfigAndNext(SurfaceCombination surfaceCombination, SurfaceConfig surfaceConfig, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(surfaceConfig);
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * Measures with constraints j and stores the resulting placeable in the list. The returned
     * value, i + i2, does not depend on the measurement.
     */
    public static int measureAndAdd(Measurable measurable, long j, ArrayList arrayList, int i, int i2) {
        arrayList.add(measurable.measure_BRTryo0(j));
        return i + i2;
    }

    /**
     * Uses the same type dispatch as closeObject, but the whole body is wrapped so any throwable,
     * checked or not, is rethrown through sneakyThrow with no throws clause.
     */
    public static void closeResource(FrameCapture frameCapture) {
        try {
            if (frameCapture instanceof AutoCloseable) {
                frameCapture.close();
                return;
            }
            if (frameCapture instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) frameCapture;
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean isTerminated = executorService.isTerminated();
                if (isTerminated) {
                    return;
                }
                executorService.shutdown();
                int i = 0;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (i == 0) {
                            executorService.shutdownNow();
                            i = 1;
                        }
                    }
                }
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
            } else if (frameCapture instanceof TypedArray) {
                ((TypedArray) frameCapture).recycle();
            } else if (frameCapture instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) frameCapture).release();
            } else if ((Object) frameCapture instanceof MediaDrm) {
                ((MediaDrm) (Object) frameCapture).release();
            } else {
                ExceptionThrower.throwIllegalArgument();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Uses the same dispatch again, but declares Exception, so checked failures from close()
     * propagate normally.
     */
    public static void closeChecked(FrameCapture frameCapture) throws Exception {
        if (frameCapture instanceof AutoCloseable) {
            try {
                frameCapture.close();
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                throw e2;
            }
        } else if (frameCapture instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) frameCapture;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {
                return;
            }
            executorService.shutdown();
            int i = 0;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (i == 0) {
                        executorService.shutdownNow();
                        i = 1;
                    }
                }
            }
            if (i != 0) {
                Thread.currentThread().interrupt();
            }
        } else if (frameCapture instanceof TypedArray) {
            ((TypedArray) frameCapture).recycle();
        } else if (frameCapture instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) frameCapture).release();
        } else if ((Object) frameCapture instanceof MediaDrm) {
            ((MediaDrm) (Object) frameCapture).release();
        } else {
            ExceptionThrower.throwIllegalArgument();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
