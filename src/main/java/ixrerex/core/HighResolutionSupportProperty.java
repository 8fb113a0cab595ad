/*
 * Mutable property reference for Camera1Manager's hasHighResolutionSupport that reads and writes
 * the field m of the bound manager directly.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.Camera1Manager;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HighResolutionSupportProperty extends MutablePropertyReference0Impl {
    public HighResolutionSupportProperty(Camera1Manager manager) {
        super(manager, Camera1Manager.class, "hasHighResolutionSupport", "getHasHighResolutionSupport()Z", 0);
    }

    @Override
    public final Object get() {
        return ((Camera1Manager) receiver).m;
    }

    /**
     * A value that is not a Boolean fails in set with ClassCastException.
     */
    @Override
    public final void set(Object value) {
        ((Camera1Manager) receiver).m = (Boolean) value;
    }
}
