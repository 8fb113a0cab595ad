/*
 * Coroutine continuation that re-enters EventUploader.processEvent after a suspension, holding the
 * resumed value, the label and fields for a text, an uploader and a status.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartableContinuation extends ContinuationImpl {

    public final EventUploader owner;

    public String spilledText;

    public EventUploader spilledUploader;

    public DownloadStatus spilledStatus;

    public Object result;

    public int label;

    /**
     * Creates a new RestartableContinuation instance.
     */
    public RestartableContinuation(EventUploader owner, ContinuationImpl cb) {
        super(cb);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters processEvent with a null first argument, passing this object, which carries
        // result and the flagged label.
        return owner.processEvent(null, this);
    }
}
