// Stand-ins for the Rive renderer's state machine instance and event (see RiveAnimationView).
package app.rive.runtime.kotlin.core

class StateMachineInstance(val name: String)

class RiveEvent(val name: String)
