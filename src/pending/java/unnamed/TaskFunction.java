/*
 * RxJava Function whose behaviour kind selects, with payload holding the captured object. Kind 0
 * fails a TaskCompletionSource with the incoming Throwable and returns an empty Maybe. Kind 1
 * ignores its Boolean input and returns the MessageContainer payload. Any other kind returns a
 * Completable that writes the incoming CacheEntry through a SettingsWriteTask on the payload's
 * store, then runs a CacheCompleteAction.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class TaskFunction implements Function {

  public final Object payload;
  public final int kind;

  public TaskFunction(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.kind;
    Object obj2 = this.payload;
      switch (i) {
          case 0: {
              TaskCompletionSource localTaskCompletionSource = (TaskCompletionSource) obj2;
              Throwable exception = (Throwable) obj;
              // setException only accepts an Exception, so an Error or other Throwable is wrapped
              // in a RuntimeException that keeps it as the cause.
              if (exception instanceof Exception) {
                  localTaskCompletionSource.setException((Exception) exception);
              } else {
                  localTaskCompletionSource.setException(new RuntimeException(exception));
              }
              // The task has already been failed, so the caller gets a Maybe that completes with
              // no value.
              return Maybe.empty();
          }
          case 1: {

              MessageContainer messageContainer = (MessageContainer) obj2;
              Boolean fooBarBoolean = (Boolean) obj;
              return messageContainer;

          }
          default: {

              CachedDataSource cachedDataSource = (CachedDataSource) obj2;
              CacheEntry cacheEntry = (CacheEntry) obj;

              Settings objectSettings = cachedDataSource.store;

              // fromCallable defers the write until the Completable is subscribed, and
              // doOnComplete runs the action only after the write returns without throwing.
              Completable localCompletable = Completable.fromCallable(
                      new SettingsWriteTask(
                              12,
                              objectSettings,
                              cacheEntry));
              CacheCompleteAction cacheCompleteAction = new CacheCompleteAction(3, cachedDataSource, cacheEntry);

              return localCompletable.doOnComplete(
                      cacheCompleteAction);

          }
      }
  }
}
