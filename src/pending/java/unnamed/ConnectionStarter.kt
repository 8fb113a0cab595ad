/*
 * A suspend lambda with two bodies, chosen by caseIndex. Case 0 calls EventUploader.enable or
 * EventUploader.disable on the target, depending on reconnect. Case 1 runs a connection attempt
 * for a BaseList: it sets connecting, runs ConnectRequest on the client's coroutine context, and
 * then branches on the ordinal of the ConnectionResult state. On ordinal 0 it clears connecting,
 * marks the uploader connected, registers the process lifecycle observer once, re-checks
 * connectivity and launches the uploader's background tasks. Every outcome then sets offline from
 * the result. label records where a suspended body resumes, so each resume has to match the branch
 * that suspended.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope

class ConnectionStarter : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set only by the constructor used: the EventUploader constructor gives 0 and the BaseList
     * constructor gives 1. create and invoke keep it, so one instance never switches bodies.
     */
    val caseIndex: Int
    val reconnect: Boolean
    val target: Any
    /**
     * Resume point. It is 0 before the first run. In case 0 it becomes 1 after enable and 2 after
     * disable; in case 1 it becomes 1 after ConnectRequest. Any other value on resume is reported
     * through CoroutineLogger and the body returns null.
     */
    var label = 0

    constructor(reconnect: Boolean, owner: EventUploader, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 0
        this.reconnect = reconnect
        this.target = owner
    }

    constructor(target: BaseList, reconnect: Boolean, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 1
        this.target = target
        this.reconnect = reconnect
    }

    /**
     * Builds a fresh instance with the same caseIndex, target and reconnect, bound to the new
     * completion. The value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> ConnectionStarter(reconnect, target as EventUploader, completion)
            else -> ConnectionStarter(target as BaseList, reconnect, completion)
        }
    }

    /**
     * Runs a new instance at once with Unit instead of this one, so this instance's label is never
     * advanced by invoke.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val unit = Unit
        return when (caseIndex) {
            0 -> ConnectionStarter(reconnect, target as EventUploader, p2).invokeSuspend(unit)
            else -> ConnectionStarter(target as BaseList, reconnect, p2).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val flag = reconnect
                    val q = target as EventUploader
                    if (flag) {
                        label = 1
                        // label is set before the call, so if enable or disable suspends, the
                        // resume reaches the final else, which only rethrows a failure and returns
                        // Unit.
                        if (EventUploader.enable(q, this) === suspended) return suspended
                    } else {
                        label = 2
                        if (EventUploader.disable(q, this) === suspended) return suspended
                    }
                } else if (label != 1 && label != 2) {
                    CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    ResultKt.throwOnFailure(result)
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val o3: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineLogger.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    o3 = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val owner = target as BaseList
                    val x = owner.connecting
                    x.value = true
                    val z = owner.connectionRepository
                    label = 1
                    val a1 = z.client
                    // The request runs inside withContext on the client's own coroutine context.
                    // If it returns COROUTINE_SUSPENDED, this body exits and picks up again at the
                    // label 1 branch.
                    o3 = BuildersKt.withContext(a1.coroutineConfig.context, ConnectRequest(a1, null, 1), this)
                    if (o3 === suspended) return suspended
                }
                val z = o3 as ConnectionResult
                val cause = z.state
                // Ordinal 0 takes the connected path and ordinal 1 calls onConnectionFailed with
                // true. Any other ordinal runs neither branch but still updates offline below.
                when (cause.ordinal) {
                    0 -> {
                        val x = (target as BaseList).connecting
                        x.value = false
                        // The restored event is emitted only for starters built with reconnect
                        // true. A first connection stays silent here.
                        if (reconnect) {
                            val y = (target as BaseList).statusNotifier
                            val ab = ChatConnectionEvent.CHAT_CONNECTION_RESTORED
                            y.events.emit(ab)
                        }
                        val r = (target as BaseList).uploader
                        val x2 = r.connected
                        x2.value = true
                        // The flag is set only after addObserver returns. If addObserver throws,
                        // the flag stays false and the next connection on ordinal 0 tries again. A
                        // throw after that point leaves the flag true.
                        if (!r.lifecycleObserverRegistered) {
                            // Any Throwable from registration, launching or onAppStarted is caught
                            // and only logged at debug level, so the connection handling below
                            // still runs.
                            val outcome: Result<Unit> = try {
                                val companion = ProcessLifecycleOwner.Companion
                                companion.get().lifecycle.addObserver(r.lifecycleObserver)
                                r.lifecycleObserverRegistered = true
                                // foregroundState starts from the current process state: STARTED
                                // or RESUMED gives true. onAppStarted is called only in that case.
                                val atLeast = companion.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                                val x3 = r.foregroundState
                                x3.value = atLeast
                                val ya = r.scope
                                val j = SdkLog::d
                                NetworkUtils.launchCatching(20, UploaderStep(r, null, 0), j, UploaderStartTask(r, null, 0), ya)
                                if (atLeast) {
                                    r.onAppStarted()
                                }
                                Result.success(Unit)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                            val failure = outcome.exceptionOrNull()
                            if (failure != null) {
                                Log.d("SupportWidget", "SupportWidget: app lifecycle observer register failed", failure)
                            }
                        }
                        // Shared with ConnectivityWatchTask. true records that an offline error
                        // was already raised while connecting.
                        val pj = Ref.BooleanRef()
                        // Being offline reverses the connected = true set above: it emits
                        // CHAT_CONNECTION_ERROR, sets connectionErrorRaised and clears connected.
                        if (!r.settings.connectivity.isOnline()) {
                            val o4 = r.errorNotifier
                            val ab2 = ChatConnectionEvent.CHAT_CONNECTION_ERROR
                            o4.events.emit(ab2)
                            pj.element = true
                            r.connectionErrorRaised = true
                            val x4 = r.connected
                            x4.value = false
                        }
                        val ya2 = r.scope
                        // The three tasks below start on every pass through ordinal 0, not only on
                        // the first registration, and all of them run in the uploader's scope.
                        NetworkUtils.launchCatching(28, UploaderStep(r, null, 1), null, ConnectivityWatchTask(r, pj, null), ya2)
                        val ya3 = r.scope
                        NetworkUtils.launchCatching(28, UploaderStep(r, null, 2), null, UploaderSyncTask(r, null, 0), ya3)
                        val ya4 = r.scope
                        NetworkUtils.launchCatching(28, UploaderStep(r, null, 3), null, UploaderBackgroundTask(r, null, 20), ya4)
                    }
                    1 -> BaseList.onConnectionFailed(target as BaseList, true)
                }
                // Runs for every result ordinal, failure included, so offline always follows the
                // result's online flag.
                val x5 = (target as BaseList).offline
                x5.value = !z.online
                return Unit
            }
        }
    }
}
