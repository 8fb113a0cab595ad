/*
 * Runnable that defers one call, owner.process(payload, listener), until it is run. The owner,
 * payload and listener are captured at construction and are final, so every run uses the same
 * arguments.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final TaskOwner owner;
    public final int index;
    public final TaskPayload firstArg;
    public final TaskListener secondArg;

    public TaskRunnable2(TaskOwner owner, TaskPayload firstArg, TaskListener secondArg, int index) {
        this.index = index;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int index = this.index;
        TaskPayload payload = this.firstArg;
        TaskListener listener = this.secondArg;
        TaskOwner taskOwner = this.owner;
        // Both branches make the same call, so index does not change what runs.
        switch (index) {
            case 0:
                taskOwner.process(payload, listener);
                return;
            default:
                taskOwner.process(payload, listener);
                return;
        }
    }
}
