/*
 * Continuation for ItemCollector.emit that records the resumed result and reenters emit with
 * itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemCollector owner;

    public SuspendingCollectorContinuation(ItemCollector instance, Continuation continuation) {
        super(continuation);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the low bits, then passes this continuation back
        // to emit with a null value.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
