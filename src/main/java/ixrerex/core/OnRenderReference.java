/*
 * Wraps JVisionScanPart.onRender as a one-argument Kotlin function bound to a given scan part.
 */
package ixrerex.core;

import com.ixrerex.core.scanpart.JVisionScanPart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class OnRenderReference extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for a non-GlProgram argument and NullPointerException for
        // null, then returns Unit.
        GlProgram glProgram = (GlProgram) obj;
        glProgram.getClass();
        ((JVisionScanPart) this.receiver).onRender(glProgram);
        return Unit.INSTANCE;
    }

    public OnRenderReference(JVisionScanPart jVisionScanPart) {
        super(1, jVisionScanPart, JVisionScanPart.class, "onRender", "onRender(Lcom/ixrerex/commons/camera/renderer/opengl/GLUtils$Program2D;)V", 0);
    }
}
