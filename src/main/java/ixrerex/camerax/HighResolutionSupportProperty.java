package ixrerex.camerax;

import com.ixrerex.camerax.CameraXManager;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference to hasHighResolutionSupport on the bound manager. get and set access the
 * field directly.
 */
public final class HighResolutionSupportProperty extends PropertyReference0Impl {

    public HighResolutionSupportProperty(CameraXManager cameraXManager) {
        super(cameraXManager, CameraXManager.class, "hasHighResolutionSupport", "getHasHighResolutionSupport()Z", 0);
    }

    @Override
    public final Object get() {
        return ((CameraXManager) receiver).hasHighResolutionSupport;
    }

    /**
     * A non-Boolean value throws ClassCastException.
     */
    public final void set(Object obj) {
        ((CameraXManager) receiver).hasHighResolutionSupport = (Boolean) obj;
    }
}
