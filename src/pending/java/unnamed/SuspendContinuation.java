/*
 * Holds the suspended state of EventUploader.enqueueRecord, namely its label, its result and the
 * keys and store it saves, and resumes that method by passing itself back.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public EventUploader databaseStore;
    public Object result;
    public final EventUploader uploader;
    public String hashKey;
    public String key;

    public SuspendContinuation(EventUploader eventUploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = eventUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters enqueueRecord with a null first argument and
        // this continuation, which now carries the stored result.
        this.label |= 0x80000000;
        return this.uploader.enqueueRecord(null, this);
    }
}
