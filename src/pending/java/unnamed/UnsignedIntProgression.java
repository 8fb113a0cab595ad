/*
 * Models an arithmetic progression of unsigned 32-bit values stored in signed ints, with a step.
 * The constructor rejects a zero step or Int.MIN_VALUE and moves last to the final value actually
 * reached from first. Equality, hashing, emptiness and printing all work on these normalised
 * bounds. Comparisons and remainders use Integer's unsigned helpers, so values above
 * Integer.MAX_VALUE order correctly.
 */
package unnamed;

import java.util.Iterator;

import kotlin.UInt$Companion;
import kotlin.ranges.UIntProgression$Companion;

public class UnsignedIntProgression implements Iterable, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    static {
        new UIntProgression$Companion(null);
    }

    public UnsignedIntProgression(int i, int i2, int i3) {
        if (i3 == 0) {
            FailureUtils.fail("Step must be non-zero.");
            throw null;
        } else if (i3 == Integer.MIN_VALUE) {
            FailureUtils.fail("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        } else {
            this.first = i;
            // Align the last element so that it is reachable from the first with the given step.
            if (i3 > 0) {
                // Last is moved only when first is below last (unsigned); otherwise the bounds
                // stay as given. The gap (last - first) mod step comes from the two remainders,
                // adding step when last's remainder is smaller. For first 3, last 10, step 4 the
                // remainders are 2 and 3, so -1 plus 4 is 3, last becomes 7, and the values are 3,
                // 7.
                if (Integer.compareUnsigned(i, i2) < 0) {
                    UInt$Companion uIntCompanion = UInt.Companion;
                    int remainderUnsigned = Integer.remainderUnsigned(i2, i3);
                    int remainderUnsigned2 = Integer.remainderUnsigned(i, i3);
                    int compareUnsigned = Integer.compareUnsigned(remainderUnsigned, remainderUnsigned2);
                    int i4 = remainderUnsigned - remainderUnsigned2;
                    if (compareUnsigned < 0) {
                        i4 += i3;
                    }
                    i2 -= i4;
                }
            } else if (i3 >= 0) {
                FailureUtils.fail("Step is zero.");
                throw null;
            } else if (Integer.compareUnsigned(i, i2) > 0) {
                int i5 = -i3;
                UInt$Companion uIntCompanion2 = UInt.Companion;
                int remainderUnsigned3 = Integer.remainderUnsigned(i, i5);
                int remainderUnsigned4 = Integer.remainderUnsigned(i2, i5);
                int compareUnsigned2 = Integer.compareUnsigned(remainderUnsigned3, remainderUnsigned4);
                int i6 = remainderUnsigned3 - remainderUnsigned4;
                if (compareUnsigned2 < 0) {
                    i6 += i5;
                }
                i2 += i6;
            }
            this.last = i2;
            this.step = i3;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UnsignedIntProgression)) {
            return false;
        }
        // All empty progressions are equal whatever their bounds, matching the shared hash of -1;
        // non-empty ones need identical first, last and step.
        if (isEmpty() && ((UnsignedIntProgression) obj).isEmpty()) {
            return true;
        }
        UnsignedIntProgression unsignedIntProgression = (UnsignedIntProgression) obj;
        return this.first == unsignedIntProgression.first && this.last == unsignedIntProgression.last && this.step == unsignedIntProgression.step;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    @Override
    public final Iterator iterator() {
        int i = this.last;
        int i2 = this.step;
        int i3 = this.first;
        return new UnsignedIntIterator(i3, i, i2);
    }

    /**
     * A positive step is empty when first exceeds last (unsigned), and a negative step when first
     * is below last. For example, 5..3 step 1 is empty, while 5 downTo 3 step -1 is not.
     */
    public boolean isEmpty() {
        int i = this.step;
        return i > 0 ? Integer.compareUnsigned(this.first, this.last) > 0 : Integer.compareUnsigned(this.first, this.last) < 0;
    }

    @Override
    public String toString() {
        // Values are boxed as UInt so they print unsigned, so -1 shows as 4294967295. A negative
        // step prints as downTo with its magnitude.
        int i = this.last;
        int i2 = this.step;
        int i3 = this.first;
        if (i2 > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append((Object) UInt.box(i3));
            sb.append("..");
            sb.append((Object) UInt.box(i));
            sb.append(" step ");
            sb.append(i2);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append((Object) UInt.box(i3));
        sb2.append(" downTo ");
        sb2.append((Object) UInt.box(i));
        sb2.append(" step ");
        sb2.append(-i2);
        return sb2.toString();
    }
}
