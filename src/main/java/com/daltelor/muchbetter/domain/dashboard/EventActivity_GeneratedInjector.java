/*
 * Declares the callback that fills the injected members of an EventActivity.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface EventActivity_GeneratedInjector {
  void injectEventActivity(EventActivity eventActivity);
}
