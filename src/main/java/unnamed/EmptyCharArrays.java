/*
 * Holds one shared empty two-dimensional char array, built by reflection from zero sizes.
 */
package unnamed;

import java.lang.reflect.Array;

public final class EmptyCharArrays {
    public static final char[][] EMPTY_CHAR_ARRAYS;

    static {
        int[] iArr = new int[2];
        iArr[1] = 0;
        iArr[0] = 0;
        EMPTY_CHAR_ARRAYS = (char[][]) Array.newInstance(char.class, iArr);
    }
}
