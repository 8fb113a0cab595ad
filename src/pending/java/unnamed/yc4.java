/*
 * Key object wrapping a ThreadLocal, so two keys built from the same instance are equal and hash
 * alike.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class yc4 implements tp0 {
    public final ThreadLocal a;

    public yc4(ThreadLocal threadLocal) {
        this.a = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ThreadLocal does not override equals, so this compares the wrapped instances by
        // identity.
        if ((obj instanceof yc4) && Intrinsics.areEqual(this.a, ((yc4) obj).a)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.a + ")";
    }
}
