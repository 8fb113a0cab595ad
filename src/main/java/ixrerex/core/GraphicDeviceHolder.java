/*
 * Exposes the GraphicDeviceInfo Companion through the static field companion, so callers can reach
 * it through this class; the class declares no instance fields.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.renderer.graphics.GraphicDeviceInfo;

public final class GraphicDeviceHolder {

    public static final GraphicDeviceInfo.Companion companion = GraphicDeviceInfo.Companion;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof GraphicDeviceHolder) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
