// Stand-in for the Rive animation renderer's view (app.rive:rive-android; its only served release
// can't be resolved by Maven): the members this project calls. It draws nothing and runs no state
// machine: the resource is opened as the real view would, so a missing one fails the same way.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.controllers.RiveFileController

class RiveAnimationView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val controller = RiveFileController()

    fun setRiveResource(resId: Int, artboardName: String? = null) {
        resources.openRawResource(resId).use { it.readBytes() }
        controller.artboardName = artboardName
    }

    /**
     * Listeners are only stored here and never notified, unlike Rive's view, which calls them when
     * a running state machine reports an event.
     */
    fun addEventListener(listener: RiveFileController.RiveEventListener) {
        controller.listeners += listener
    }

    fun removeEventListener(listener: RiveFileController.RiveEventListener) {
        controller.listeners -= listener
    }

    /** Sets the trigger input of a state machine; with no state machine running nothing happens. */
    fun fireState(stateMachineName: String, inputName: String) {}
}
