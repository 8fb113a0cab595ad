/*
 * Continuation frame for a suspended awaitFetchPlace call. When resumed, it stores the result and
 * calls that function again with itself as the continuation.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPlaceContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public FetchPlaceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        result = obj;
        // Setting the sign bit marks this call as a resumption, so the called function reuses this
        // frame.
        label |= Integer.MIN_VALUE;
        return PlacesClientKt.awaitFetchPlace(null, null, null, null, this);
    }
}
