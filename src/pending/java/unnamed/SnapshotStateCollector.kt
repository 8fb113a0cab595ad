/*
 * Turns Compose snapshot reads made through PagerSnapshotReader into a flow with snapshotFlow, and
 * collects it through a CollectorAdapter into a ChangeCollector that pairs a DigitParser with a
 * PagerChangeHandler on the same holder. label 0 starts the collection, and label 1 means a
 * suspended collection has ended. Any other label is reported as an error.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SnapshotStateCollector(
    val holder: PagerScope,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SnapshotStateCollector(holder, completion)

    /**
     * Goes through create, so each invoke runs a new instance at label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SnapshotStateCollector).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val tk = snapshotFlow(PagerSnapshotReader(holder, 0))
                val j = PagerChangeHandler(holder, 0)
                label = 1
                val rj = DigitParser()
                val rl = ChangeCollector(0, rj, j)
                // Any result from collect other than COROUTINE_SUSPENDED counts as Unit. Only a
                // suspension is passed up to the caller.
                var o2 = tk.collect(CollectorAdapter(rl, 4), this)
                if (o2 !== COROUTINE_SUSPENDED) o2 = Unit
                if ((if (o2 !== COROUTINE_SUSPENDED) Unit else o2) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                // Reached when the suspended collection finishes; only a failure is rethrown.
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
