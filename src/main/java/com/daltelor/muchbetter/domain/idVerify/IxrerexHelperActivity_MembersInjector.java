/*
 * Fills an IxrerexHelperActivity's dependencies after construction. create() captures one provider
 * per dependency; injectMembers reads each provider once and hands the value to the matching
 * static setter, and other code may call any setter alone with a ready value.
 */
package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets three fields on an already built IxrerexHelperActivity. Those fields are assigned directly,
 * so they must stay visible to this package.
 */
public final class IxrerexHelperActivity_MembersInjector implements MembersInjector<IxrerexHelperActivity> {
  /**
   * Kept for the injector's lifetime and asked for a value on every injectMembers call.
   */
  private final Provider<WalletService> walletServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Private; create() is the only way in, and it returns the MembersInjector interface rather than
   * this class.
   */
  private IxrerexHelperActivity_MembersInjector(Provider<WalletService> walletServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<IxrerexHelperActivity> create(
      Provider<WalletService> walletServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new IxrerexHelperActivity_MembersInjector(walletServiceProvider, preferencesServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(IxrerexHelperActivity instance) {
    // Fixed order: wallet, then preferences, then analytics. Each injection reads all three
    // providers again, so calling injectMembers twice replaces every value.
    injectWalletService(instance, walletServiceProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Stores the argument exactly as passed, so a null argument leaves the field null.
   */
  public static void injectWalletService(IxrerexHelperActivity instance,
      WalletService walletService) {
    instance.walletService = walletService;
  }

  public static void injectPreferencesService(IxrerexHelperActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  public static void injectAnalyticsService(IxrerexHelperActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
