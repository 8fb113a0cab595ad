/*
 * Contract that Hilt_UserProfileActivity.inject casts its generated component to.
 */
package com.daltelor.muchbetter.domain.profile;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
