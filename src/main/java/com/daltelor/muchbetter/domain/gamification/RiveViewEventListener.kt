/*
 * Adapts a (String) -> Unit callback to Rive's RiveEventListener. For each event it receives, it
 * passes on only the event's name.
 */
package com.daltelor.muchbetter.domain.gamification

import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent

public class RiveViewEventListener(onEvent: (String) -> Unit) : RiveFileController.RiveEventListener {
  private final val onEvent: (String) -> Unit

  init {
    this.onEvent = onEvent;
  }

  public override fun notifyEvent(event: RiveEvent) {
    this.onEvent.invoke(event.name);
  }
}
