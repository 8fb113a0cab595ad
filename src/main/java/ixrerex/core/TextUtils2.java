/*
 * Returns (text.hashCode() + target) * index with int wraparound; for ("a", 3, 2) that is (97 + 3)
 * * 2 = 200.
 */
package ixrerex.core;

public abstract class TextUtils2 {

    public static int findIndex(String text, int target, int index) {
        return (text.hashCode() + target) * index;
    }
}
