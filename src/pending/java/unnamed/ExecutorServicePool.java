package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Creates the cached thread pool used by the OkHttp transport and shuts it down again. */
public final class ExecutorServicePool implements SharedResource {

  @Override
  public final void shutdown(Object resource) {
    ((ExecutorService) (Executor) resource).shutdown();
  }

  @Override
  public final Object createPool() {
    return Executors.newCachedThreadPool(NamedThreadFactories.create("grpc-okhttp-%d"));
  }
}
