package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * View model for place search: debounced predictions while the query changes, place details on
 * selection, and session metrics handed to the tracker when cleared.
 */
public final class PlaceSearchViewModel extends ViewModel {
  // Handler for triggering the debounced search
  public final Handler handler = new Handler(Looper.getMainLooper());
  // Pending debounced search, removed when the query changes again
  public SearchRunnable pendingSearch;
  // Source for place details and predictions
  public final SearchRepository repository;
  // Metrics of the current search session
  public final FallbackParcel session;
  // Receives the session metrics when the view model is cleared
  public final SessionTracker tracker;
  // State containing information about the predictions, selected place or UI display state
  public final MutableLiveData state;

  public PlaceSearchViewModel(
      SearchRepository repository, FallbackParcel session, SessionTracker tracker) {
    this.state = new MutableLiveData<>();
    this.repository = repository;
    this.session = session;
    this.tracker = tracker;
  }

  // Updates the query of the search session and triggers a debounced search
  public void updateQuery(int inputMethod, String query) {
    // Every call counts as a query, including one that empties the field.
    session.queryCount++;
    session.query = query;
    // Drops the search scheduled by the previous keystroke, so only the last query typed within
    // the delay runs.
    if (pendingSearch != null) {
      handler.removeCallbacks(pendingSearch);
    }
    // An empty query schedules no search; it clears the repository and posts state 2 right away.
    if (query.isEmpty()) {
      repository.clear();
      UiStateFactory state = UiStateFactory.builder(2).build();
      postState(state);
    } else {
      pendingSearch = new SearchRunnable(this, query, inputMethod);
      // Runs 100 ms after the last change. Typing "a", "ab", "abc" 50 ms apart runs only the "abc"
      // search.
      handler.postDelayed(pendingSearch, 100);
      UiStateFactory state = UiStateFactory.builder(3).build();
      postState(state);
    }
  }

  // Resolves the place for the selected prediction
  public void selectPrediction(ListItem prediction, int position) {
    session.selecting = true;
    session.position = position;
    // The place carries only the place id; no details request is made.
    if (repository.registrationSource == RegistrationSource.PLACES_UI_KIT) {
      PlaceBuilder placeBuilder = Item.placeBuilder();
      placeBuilder.placeId = prediction.placeId;
      Place place = placeBuilder.build();
      session.completed = true;
      UiStateBuilder stateBuilder = UiStateFactory.builder(8);
      stateBuilder.place = place;
      UiStateFactory state = stateBuilder.build();
      postState(state);
    } else if (repository.registrationSource
        == RegistrationSource.ONE_PLATFORM_AUTOCOMPLETE_WIDGET) {
      session.completed = true;
      // Throws NullPointerException if the prediction or the session descriptor is null, after
      // completed is already set and before any state is posted.
      prediction.getClass();
      session.descriptor.getClass();
      UiStateBuilder stateBuilder = UiStateFactory.builder(8);
      stateBuilder.prediction = prediction;
      stateBuilder.descriptor = session.descriptor;
      UiStateFactory state = stateBuilder.build();
      postState(state);
    } else {
      Task placeDetailsTask;
      // If every requested field is available locally, build the place without a request
      if (SearchRepository.LOCAL_FIELDS.containsAll(repository.details.trigger)) {
        PlaceBuilder placeBuilder = Item.placeBuilder();
        placeBuilder.placeId = prediction.placeId;
        // An empty types list is stored as null rather than as an empty list.
        placeBuilder.types = prediction.types.isEmpty() ? null : prediction.types;
        Place place = placeBuilder.build();
        placeDetailsTask = Tasks.forResult(new PlaceResult(place));
      } else {
        PendingRequest request = repository.pendingRequest;
        if (request != null) {
          // If there is a pending request associated with the same place, use it
          if (request.placeId.equals(prediction.placeId)) {
            placeDetailsTask = (Task) request.task;
          } else {
            // Cancel the pending request as it is no longer relevant
            request.cancellationSource.cancel();
            CancellationTokenSource cancellationTokenSource =
                new CancellationTokenSource();
            String placeId = prediction.placeId;
            PendingRequest newRequest = new PendingRequest(cancellationTokenSource, placeId);
            repository.pendingRequest = newRequest;
            Persister eventsService = repository.persister;
            String placeId2 = prediction.placeId;
            PlaceRequestBuilder builder =
                SearchRequest.builder(placeId2, repository.details.trigger);
            // The request carries the session token and the new cancellation token.
            builder.third = repository.sessionToken;
            builder.fourth = cancellationTokenSource.getToken();
            SearchRequest placeRequest =
                builder.buildPlaceRequest();
            Task placeDetailsRequest =
                ((EventPersister) eventsService).fetchPlace(placeRequest, RegistrationSource.AUTOCOMPLETE_WIDGET);
            Task chainedTask =
                placeDetailsRequest.continueWithTask(
                    new ItemClickListener(
                        newRequest, 10));
            placeDetailsTask = chainedTask;
            // Stored so a later selection of the same place id can reuse this task.
            newRequest.task = chainedTask;
          }
        } else {
          // Request the place details and remember the request so a repeated selection reuses it
          CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
          String placeId = prediction.placeId;
          PendingRequest newRequest = new PendingRequest(cancellationTokenSource, placeId);
          repository.pendingRequest = newRequest;
          Persister eventsService = repository.persister;
          String placeId2 = prediction.placeId;
          PlaceRequestBuilder builder = SearchRequest.builder(placeId2, repository.details.trigger);
          builder.third = repository.sessionToken;
          builder.fourth = cancellationTokenSource.getToken();
          SearchRequest placeRequest = builder.buildPlaceRequest();
          Task placeDetailsRequest =
              ((EventPersister) eventsService).fetchPlace(placeRequest, RegistrationSource.AUTOCOMPLETE_WIDGET);
          Task chainedTask =
              placeDetailsRequest.continueWithTask(
                  new ItemClickListener(
                      newRequest, 10));
          placeDetailsTask = chainedTask;
          newRequest.task = chainedTask;
        }
      }
      // A task that is already complete, such as the locally built result, skips the loading
      // state. Observers then get the result without a loading state first.
      if (!placeDetailsTask.isComplete()) {
        UiStateFactory state = UiStateFactory.builder(3).build();
        postState(state);
      }
      placeDetailsTask.addOnCompleteListener(
          new BitmapListener(
              7, this, prediction));
    }
  }

  // Stops the timer and adds the time spent
  public void stopTimer() {
    // -1 means the timer is not running, so repeated calls add time only once.
    if (session.startedAt != -1) {
      session.clock.getClass();
      // With startedAt 1000 and an elapsed clock of 4500, 3500 ms is added.
      long elapsedTime = SystemClock.elapsedRealtime() - session.startedAt;
      session.elapsedMillis += (int) elapsedTime;
      session.startedAt = -1;
    }
  }

  // Marks the session as cancelled and publishes a cancelled status
  public void cancelRequest() {
    session.cancelled = true;
    UiStateBuilder stateBuilder = UiStateFactory.builder(10);
    // 16: canceled status code
    stateBuilder.status = new Status(16);
    UiStateFactory state = stateBuilder.build();
    this.postState(state);
  }

  public void postState(UiStateFactory state) {
    // An equal state is not set again, so observers are not notified twice for the same state.
    if (!state.equals(this.state.getValue())) {
      this.state.setValue(state);
    }
  }

  @Override
  public void onCleared() {
    try {
      repository.clear();
      handler.removeCallbacks(pendingSearch);
      // Flag to log abandonment if the session was neither cancelled nor completed
      if (!session.cancelled && !session.completed) {
        session.abandoned = true;
      }
      tracker.track(session);
    } catch (Error | RuntimeException e) {
      // Reported, then rethrown so the failure still propagates.
      ErrorReporter2.report(e);
      throw e;
    }
  }
}
