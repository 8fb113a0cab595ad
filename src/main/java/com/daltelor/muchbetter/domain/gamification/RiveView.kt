/*
 * Hosts a Rive animation inside a LinearLayout inflated from view_rive, and loads the given
 * resource and artboard when constructed. Rive events reach onEvent by name through a
 * RiveViewEventListener. That listener is registered only while the view is attached to a window
 * and removed on detach. The two play methods fire a named state on a state machine: one uses the
 * file's first state machine, the other uses a state machine named by the caller.
 */
package com.daltelor.muchbetter.domain.gamification

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.StateMachineInstance

import com.daltelor.muchbetter.R

public class RiveView(context: Context, resourceId: Int, artBoardName: String, onEvent:
        (String) -> Unit = {}) : LinearLayout(context) {
  private final var riveAnimation: RiveAnimationView

  private final val animationView: RiveAnimationView by lazy(LazyThreadSafetyMode.NONE) {
      findViewById<RiveAnimationView>(R.id.riveAnimation)!!;
  }

  private final val eventListener: RiveViewEventListener = RiveViewEventListener(onEvent)

  init {
    // Inflation must come before findViewById. The !! throws if the layout has no riveAnimation
    // view.
    inflate(context, R.layout.view_rive, this);
    val view: View = this.findViewById(R.id.riveAnimation)!!;
    this.riveAnimation = view as RiveAnimationView;
    this.riveAnimation.setRiveResource(resourceId, artBoardName);
  }

  public override fun onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registering here and removing in onDetachedFromWindow pairs each add with one remove across
    // repeated attach and detach cycles.
    this.riveAnimation.addEventListener(this.eventListener);
  }

  public override fun onDetachedFromWindow() {
    this.riveAnimation.removeEventListener(this.eventListener);
    super.onDetachedFromWindow();
  }

  // Fires the trigger on the first state machine, if there is one
  public fun playAnimation(animationName: String) {
    val stateMachine: StateMachineInstance? = this.riveAnimation.controller.stateMachines.firstOrNull();
    // If the file has no state machine, the call does nothing.
    if (stateMachine != null) {
      this.riveAnimation.fireState(stateMachine.name, animationName);
    }

  }

  // Names the state machine explicitly, so it can target one other than the first.
  public fun playAnimationFromStateMachine(stateMachineName: String, animationName: String) {
    this.riveAnimation.fireState(stateMachineName, animationName);
  }
}
