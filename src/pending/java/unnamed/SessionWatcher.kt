/*
 * A suspend lambda with four bodies on one EventUploader, chosen by caseIndex. Case 0 gets or
 * creates the shared flow for NEW_MESSAGES and collects it through a FilteredFlow into an
 * EventCollector. Case 1 polls once a second and, when the app is in the foreground, online and
 * not SdkStateReady, refreshes config and replaces syncJob with a new case 0 watcher. Case 2
 * fetches text and posts it as a TextEvent. Case 3 waits 30 seconds and then runs a SessionTask
 * through the owner's session. label marks the resume point in each body.
 */
package unnamed

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelayKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SessionWatcher(
    val owner: EventUploader,
    completion: Continuation<*>?,
    val caseIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    /**
     * Copies caseIndex onto a fresh instance. Values other than 0, 1 or 2 become 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> SessionWatcher(owner, completion, 0)
            1 -> SessionWatcher(owner, completion, 1)
            2 -> SessionWatcher(owner, completion, 2)
            else -> SessionWatcher(owner, completion, 3)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val unit = Unit
        return when (caseIndex) {
            0 -> SessionWatcher(owner, p2, 0).invokeSuspend(unit)
            1 -> {
                SessionWatcher(owner, p2, 1).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            2 -> SessionWatcher(owner, p2, 2).invokeSuspend(unit)
            else -> SessionWatcher(owner, p2, 3).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val o = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The lookup and insert run under the collector's lock, so concurrent callers
                    // share one flow per TypeKey, and attachFlow runs only for the caller that
                    // created it.
                    val stateHolder = owner.stateHolder.collector
                    val map = stateHolder.flows
                    val type = TypeKey.NEW_MESSAGES
                    val lock = stateHolder.lock
                    lock.lock()
                    val value: MutableSharedFlow<Any?>
                    try {
                        val existing = map[type]
                        if (existing == null) {
                            // No replay and 256 extra buffer slots. Once 256 items are waiting,
                            // emitters suspend instead of dropping them.
                            value = MutableSharedFlow(0, 256, BufferOverflow.SUSPEND)
                            map[type] = value
                            stateHolder.attachFlow(type, value)
                        } else {
                            value = existing
                        }
                    } finally {
                        lock.unlock()
                    }
                    // collect suspends for as long as the flow keeps going. Unit is returned only
                    // after collection completes.
                    val flow = FilteredFlow(value, EventFilter(4, null), 0)
                    val p = EventCollector(owner, 4)
                    label = 1
                    if (flow.collect(p, this) === o) {
                        return o
                    }
                }
                return Unit
            }
            1 -> {
                val o = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // The first check happens only after one second.
                    if (DelayKt.delay(1000L, this) === o) {
                        return o
                    }
                }
                // Each pass checks once and then waits one second. The loop leaves only when delay
                // suspends. On resume, the label 1 branch falls through into the loop again.
                do {
                    if (owner.foregroundState.value == true
                        && owner.settings.connectivity.isOnline()
                        && owner.sdkState !is SdkStateReady) {
                        val p = owner
                        val now = System.currentTimeMillis()
                        // Restart the sync job at most once every 5 seconds.
                        if (now - p.lastSyncTime >= 5000L) {
                            p.lastSyncTime = now
                            owner.configReader.store.refresh()
                            val p1 = owner
                            val job = p1.syncJob
                            // The old job is cancelled before it is replaced, so syncJob holds at
                            // most one NEW_MESSAGES collector.
                            if (job != null) {
                                job.cancel(null)
                            }
                            p1.syncJob = null
                            val ya = p1.scope
                            p1.syncJob = NetworkUtils.launchJob(5, null, SyncErrorHandler(2, 5, null), SessionWatcher(p1, null, 0), ya)
                        }
                    }
                    label = 1
                } while (DelayKt.delay(1000L, this) !== o)
                return o
            }
            2 -> {
                val o = COROUTINE_SUSPENDED
                var r = result
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(r)
                } else {
                    ResultKt.throwOnFailure(r)
                    label = 1
                    // On resume, result carries the fetched string into the same handling.
                    r = owner.fetchText(this)
                    if (r === o) {
                        return o
                    }
                }
                val s = r as String?
                if (s != null) {
                    owner.eventSink.post(TextEvent(s))
                }
                return Unit
            }
            else -> {
                val o = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        // label 2 means session.execute has finished, so only a failure is
                        // rethrown.
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                        CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (DelayKt.delay(30000L, this) === o) {
                        return o
                    }
                }
                val a1 = owner.session
                label = 2
                var o3 = a1.execute(this, SessionTask(a1, null, 1))
                // Any non-suspended return from execute is treated as Unit.
                if (o3 !== o) o3 = Unit
                if (o3 === o) {
                    return o
                }
                return Unit
            }
        }
    }
}
