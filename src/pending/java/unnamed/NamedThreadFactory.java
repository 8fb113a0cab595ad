/*
 * Supplies threads through one of two media3 Util helpers chosen by kind: 0 uses Util.e and any
 * other value uses Util.d.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * Passed unchanged to the helper for each new thread, so every thread from one factory gets
     * the same string.
     */
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Util.e(this.threadName, runnable);
            default:
                return Util.d(this.threadName, runnable);
        }
    }
}
