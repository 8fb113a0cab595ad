/*
 * Declares state queries, duplicate detection, and start, pause and clear controls for a task.
 */
package unnamed;

public interface CancellableTask {
    boolean isQueued();

    boolean isCancelled();

    boolean isComplete();

    void pause();

    void clear();

    void start();

    boolean isDuplicateOf(CancellableTask other);

    boolean isRunning();
}
