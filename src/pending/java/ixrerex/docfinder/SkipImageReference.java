/*
 * Callable reference to a DocFinderClient's skipImage(String), bound to the receiver given at
 * construction. invoke rejects a null string with NullPointerException, forwards the string
 * through the accessor and returns Unit.
 */
package ixrerex.docfinder;

import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;

import unnamed.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class SkipImageReference extends FunctionReference implements Function1 {
    public SkipImageReference(Object obj) {
        super(1, obj, DocFinderClient.class, "skipImage", "skipImage(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        DocFinderClient._access$skipImage((DocFinderClient) this.receiver, str);
        return Unit.INSTANCE;
    }
}
