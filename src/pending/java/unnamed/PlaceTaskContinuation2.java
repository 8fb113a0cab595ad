/*
 * Continues a completed task. It first records the request and callback with the client's session
 * tracker, then returns the task's result as a PlaceResponse. The kind given at construction
 * selects the recorded code.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PlaceTaskContinuation2 implements Continuation {
    public final int kind;
    public final EventPersister client;
    public final PlaceRequest request;
    public final RegistrationSource callback;


    public PlaceTaskContinuation2(EventPersister eventPersister, PlaceRequest placeRequest, RegistrationSource registrationSource, ClockSnapshot clockSnapshot, int kind) {
        this.kind = kind;
        this.client = eventPersister;
        this.request = placeRequest;
        this.callback = registrationSource;
    }

    @Override
    public final Object then(Task task) {
        RegistrationSource registrationSource;
        PlaceRequest request;
        // Kind 0 is the FetchPlace path and records code 2. Every other value, such as 1, takes
        // the GetPlace path and records code 3.
        switch (this.kind) {
            case 0:
                registrationSource = this.callback;
                request = this.request;
                (((SessionTracker) this.client.tracker)).recordRequest(request, 2, registrationSource);
                "FetchPlace".concat("Duration");
                "FetchPlace".concat("Battery");
                // Recording happens before getResult, so the request is logged even when the task
                // failed and getResult throws.
                return (PlaceResponse) task.getResult();
            default:
                registrationSource = this.callback;
                request = this.request;
                (((SessionTracker) this.client.tracker)).recordRequest(request, 3, registrationSource);
                "GetPlace".concat("Duration");
                "GetPlace".concat("Battery");
                return (PlaceResponse) task.getResult();
        }
    }
}
