/*
 * Immutable value pairing an EGL surface with its width and height. Equality compares all three
 * fields, and the hash mixes them in the same order.
 */
package ixrerex.core;

import android.opengl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;

public final class OutputSurface extends SurfaceBase {

    /**
     * May be null as far as equals is concerned, because areEqual handles null on either side.
     */
    public final EGLSurface eglSurface;

    public final int width;

    public final int height;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        super();
        this.eglSurface = eglSurface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SurfaceBase)) {
            return false;
        } else {
            SurfaceBase object = (SurfaceBase) other;
            // Two OutputSurfaces are equal only when surface, width and height all match.
            if (!Intrinsics.areEqual(this.eglSurface, ((OutputSurface) object).eglSurface)) {
                return false;
            } else if (this.width != ((OutputSurface) object).width) {
                return false;
            } else if (this.height != ((OutputSurface) object).height) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Precedence gives ((h ^ 1000003) * 1000003 ^ width) * 1000003, then XOR with height,
        // where h is the surface's hash. Overflow simply wraps in int arithmetic.
        int result = ((this.eglSurface.hashCode() ^ 1000003) * 1000003 ^ this.width) * 1000003;
        return this.height ^ result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface).append(", width=").append(this.width)
                .append(", height=").append(this.height).append('}').toString();
    }
}
