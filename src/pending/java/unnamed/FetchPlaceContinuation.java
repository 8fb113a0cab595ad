package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

public final class FetchPlaceContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public FetchPlaceContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        result = obj;
        label |= Integer.MIN_VALUE;
        return PlacesClientKt.awaitFetchPlace(null, null, null, null, this);
    }
}
