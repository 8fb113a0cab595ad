/*
 * Coroutine continuation for a text search suspended in PlacesClientKt.awaitSearchByText.
 * invokeSuspend records the resumed value in result, sets the sign bit of label, then re-enters
 * the search with this object as its continuation.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlacesSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public PlacesSearchContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        try {
            return PlacesClientKt.awaitSearchByText(null, null, null, null, this);
        } catch (ApiException e) {
            // Rethrown unchanged; invokeSuspend declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so the Throwable leaves unchanged without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
