/*
 * Continues a place lookup task: it records a completion for the request in the persister's
 * metrics, with code 2 for kind 0 and 3 for any other kind, then returns the task's result as a
 * PlaceResult.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PlaceTaskContinuation implements Continuation {
    public final int kind;

    public PlaceTaskContinuation(EventPersister eventPersister, PlaceRequest placeRequest, ClockSnapshot clockSnapshot, int i) {
        this.kind = i;
        this.this$0 = eventPersister;
        this.val$request = placeRequest;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                ((PlacesMetrics) this.this$0.metrics).recordCompletion(this.val$request, 2);
                "IsOpenFetchPlace".concat("Duration");
                "IsOpenFetchPlace".concat("Battery");
                // The metric is recorded before getResult, so it is also recorded when getResult
                // throws for a failed or unfinished task.
                return (PlaceResult) task.getResult();
            default:
                ((PlacesMetrics) this.this$0.metrics).recordCompletion(this.val$request, 3);
                "IsOpenGetPlace".concat("Duration");
                "IsOpenGetPlace".concat("Battery");
                return (PlaceResult) task.getResult();
        }
    }

    public final EventPersister this$0;

    public final PlaceRequest val$request;
}
