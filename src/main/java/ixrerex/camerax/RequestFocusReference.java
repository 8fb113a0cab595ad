/*
 * Kotlin function reference to CameraXManager.requestFocus, bound to one manager. invoke unboxes
 * its two Number arguments to ints as x and y, calls requestFocus on the bound receiver and
 * returns Unit.
 */
package ixrerex.camerax;

import com.ixrerex.camerax.CameraXManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;

public final class RequestFocusReference extends AdaptedFunctionReference implements Function2 {
    public RequestFocusReference(CameraXManager cameraXManager) {
        super(2, cameraXManager, CameraXManager.class, "requestFocus", "requestFocus(II)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int x = ((Number) obj).intValue();
        int y = ((Number) obj2).intValue();
        ((CameraXManager) receiver).requestFocus(x, y);
        return Unit.INSTANCE;
    }
}
