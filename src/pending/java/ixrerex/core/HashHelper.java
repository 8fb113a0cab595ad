package ixrerex.core;

import unnamed.StringConcat;

public abstract class HashHelper {
    /**
     * Passes the arguments on to combineHash in the order seed, factor, value.
     */
    public static int computeHash(long value, int seed, int factor) {
        return StringConcat.combineHash(seed, factor, value);
    }
}
