/*
 * Adapts UploadCall.addPart into a three-argument Kotlin function object bound to one UploadCall;
 * invoke unboxes the arguments, calls addPart on that receiver and returns Unit.
 */
package ixrerex.core;

import com.ixrerex.core.api.calls.UploadCall;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AddPartFunction extends FunctionReference implements Function3 {
    public AddPartFunction(UploadCall call) {
        super(3, call, UploadCall.class, "addPart", "addPart([Ljava/lang/String;Ljava/lang/Object;I)V", 0);
    }

    @Override
    public final Object invoke(Object headers, Object bodyPart, Object length) {
        String[] p1 = (String[]) headers;
        // length may be any Number; intValue truncates, so a Long outside int range wraps to a
        // different value.
        int p3 = ((Number) length).intValue();
        p1.getClass();
        bodyPart.getClass();
        ((UploadCall) this.receiver).addPart(p1, bodyPart, p3);
        return Unit.INSTANCE;
    }
}
