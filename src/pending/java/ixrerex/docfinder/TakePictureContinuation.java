/*
 * Saves the bitmap, take-picture state, camera data, corner points and other locals of a
 * handleTakeImageState call on the client that suspended, so the call can continue after it is
 * resumed.
 */
package ixrerex.docfinder;

import android.graphics.Bitmap;

import com.ixrerex.core.camera.CameraConnectionData;
import com.ixrerex.core.data.document.CornerPoints;
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;
import com.ixrerex.core.processor.ProcessorState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DocFinderClient's take-image handling
public final class TakePictureContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public ProcessorState.TakePicture takePicture;
    public Object state;
    public String name;
    public CameraConnectionData cameraConnectionData;
    public CornerPoints cornerPoints;
    public boolean flag;
    public Object result;
    public int label;
    public final DocFinderClient client;

    public TakePictureContinuation(DocFinderClient docFinderClient, Continuation continuation2) {
        super(continuation2);
        this.client = docFinderClient;
    }

    /**
     * On resume, keeps the value in result, sets the sign bit of label, and calls
     * handleTakeImageState again with null and false arguments and this object last. Its result,
     * which can be the suspension marker, goes straight back to the caller.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object handleTakeImageState;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        handleTakeImageState = DocFinderClient._access$handleTakeImageState(this.client, null, null, null, null, false, null, false, this);
        return handleTakeImageState;
    }
}
