// Stand-in for the Rive renderer's file controller (see RiveAnimationView): holds the artboard,
// its running state machines (none, as nothing is rendered) and the event listeners.
package app.rive.runtime.kotlin.controllers

import app.rive.runtime.kotlin.core.RiveEvent
import app.rive.runtime.kotlin.core.StateMachineInstance

class RiveFileController {
    var artboardName: String? = null
    val stateMachines: List<StateMachineInstance> = emptyList()
    internal val listeners = mutableListOf<RiveEventListener>()

    interface RiveEventListener {
        fun notifyEvent(event: RiveEvent)
    }
}
