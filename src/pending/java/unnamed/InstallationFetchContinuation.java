/*
 * Holds five untyped values whose meaning depends on which interface method is called. As a Tasks
 * continuation, they are a fetch handler, the installation ID task, the auth token task, a date
 * and a header map, and then runs a backend config fetch once both tasks have succeeded. As a
 * future resolver, they are an executor, a tracer, a String, a block and a live-data holder,
 * passed with the completer to OperationKt.a. An instance must be built with the types that its
 * method casts to.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class InstallationFetchContinuation implements Continuation, CallbackToFutureAdapter.Resolver {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public InstallationFetchContinuation(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object then(Task task) {
        Task forResult;
        GenericFileBinding fetchHandler = (GenericFileBinding) this.first;
        Task installationIdTask = (Task) this.second;
        Task authTokenTask = (Task) this.third;
        Date date = (Date) this.fourth;
        HashMap customHeaders = (HashMap) this.fifth;
        // The ID task is checked first, so when both tasks failed only the ID failure is reported.
        // The incoming task argument is not read.
        if (installationIdTask.isSuccessful()) {
            if (authTokenTask.isSuccessful()) {
                String installationId = (String) installationIdTask.getResult();
                String authToken = ((Token) authTokenTask.getResult()).token;
                try {
                    FetchResponse response = fetchHandler.fetchFromBackend(installationId, authToken, date, customHeaders);
                    // A nonzero status returns the response directly without storing anything.
                    // Status 0 first persists the fetched configs through the cache, then
                    // continues on the fetch handler's executor with an IndexedTaskCallback
                    // carrying the response.
                    if (response.status != 0) {
                        forResult = Tasks.forResult(response);
                    } else {
                        forResult = ((ConfigFileStore) fetchHandler.fetchedConfigsCache).persistConfig(response.fetchedConfigs).onSuccessTask((Executor) fetchHandler.executor, new IndexedTaskCallback(response, 13));
                    }
                    return forResult;
                } catch (ConfigFetchException e) {
                    return Tasks.forException(e);
                }
            }
            return Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        }
        return Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The five slots are cast to the resolver's types here, so an instance built for then
        // fails with ClassCastException.
        return OperationKt.a((Executor) this.first, (Tracer) this.second, (String) this.third, (Function0) this.fourth, (MutableLiveData) this.fifth, completer);
    }
}
