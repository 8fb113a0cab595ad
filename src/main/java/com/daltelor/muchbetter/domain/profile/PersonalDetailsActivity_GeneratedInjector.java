/*
 * Single-method contract through which a component injects a PersonalDetailsActivity.
 */
package com.daltelor.muchbetter.domain.profile;

public interface PersonalDetailsActivity_GeneratedInjector {
  void injectPersonalDetailsActivity(PersonalDetailsActivity personalDetailsActivity);
}
