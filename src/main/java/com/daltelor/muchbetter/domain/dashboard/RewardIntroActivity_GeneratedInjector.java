/*
 * Hilt_RewardIntroActivity.inject casts its component to this type and calls this method.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface RewardIntroActivity_GeneratedInjector {
  void injectRewardIntroActivity(RewardIntroActivity activity);
}
