/*
 * Unlike the factory-based injectors above, places a RewardIntroViewModel itself into a
 * RewardIntroActivity's viewModel field. Each injectMembers call takes one value from the stored
 * provider, and whether activities share one view model depends only on what that provider
 * returns.
 */
package com.daltelor.muchbetter.domain.dashboard;

import dagger.MembersInjector;

public final class RewardIntroActivity_MembersInjector implements MembersInjector<RewardIntroActivity> {
    private final javax.inject.Provider<RewardIntroViewModel> viewModelProvider;

    public RewardIntroActivity_MembersInjector(javax.inject.Provider<RewardIntroViewModel> provider) {
        this.viewModelProvider = provider;
    }

    public static MembersInjector<RewardIntroActivity> create(javax.inject.Provider<RewardIntroViewModel> provider) {
        return new RewardIntroActivity_MembersInjector(provider);
    }

    public static void injectViewModel(RewardIntroActivity rewardIntroActivity, RewardIntroViewModel rewardIntroViewModel) {
        rewardIntroActivity.viewModel = rewardIntroViewModel;
    }

    public void injectMembers(RewardIntroActivity rewardIntroActivity) {
        injectViewModel(rewardIntroActivity, this.viewModelProvider.get());
    }
}
