/*
 * Builds one object graph from an Application and hands its objects to activities, fragments, a
 * bottom sheet and a lifecycle listener on request. initialize wires every provider field once, in
 * dependency order: the Application feeds preferences, cache, analytics and Picasso; those feed
 * the interceptors, six OkHttp clients and seven API services; the services feed CacheRefresher
 * and the view-model providers. Fields wrapped in DoubleCheck yield one shared instance per
 * component, while view-model providers and the private builders at the bottom yield a new object
 * on every call. Each public inject overload delegates to a private injector, and some of those
 * set nothing.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import com.daltelor.muchbetter.ActivityLifecycleListener;
import com.daltelor.muchbetter.ActivityLifecycleListener_MembersInjector;
import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.ApiModule_ProvideAuthOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideAuthServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideBillPaymentsServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideCoinsOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideCoinsServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideConfigOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideConfigServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideDevicesOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideDevicesServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideJsonFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideMarketingOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideMarketingServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideWalletOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideWalletServiceFactory;
import com.daltelor.muchbetter.api.InterceptorsModule_ProvideApiFailedResponseInterceptorFactory;
import com.daltelor.muchbetter.api.InterceptorsModule_ProvideHasNetworkInterceptorFactory;
import com.daltelor.muchbetter.api.InterceptorsModule_ProvideHeadersInterceptorFactory;
import com.daltelor.muchbetter.api.InterceptorsModule_ProvideLoggingInterceptorFactory;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.coins.CoinsService;
import com.daltelor.muchbetter.api.config.ConfigService;
import com.daltelor.muchbetter.api.marketing.MarketingService;
import com.daltelor.muchbetter.api.wallet.BillPaymentsService;
import com.daltelor.muchbetter.api.wallet.DevicesService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.domain.account.AccountFragment;
import com.daltelor.muchbetter.domain.account.AccountFragment_MembersInjector;
import com.daltelor.muchbetter.domain.account.AccountViewModel;
import com.daltelor.muchbetter.domain.account.SetEmailActivity;
import com.daltelor.muchbetter.domain.card.CardFragment;
import com.daltelor.muchbetter.domain.card.CardFragment_MembersInjector;
import com.daltelor.muchbetter.domain.card.CardLimitsActivity;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel_Factory;
import com.daltelor.muchbetter.domain.card.CardNumberActivity;
import com.daltelor.muchbetter.domain.card.CardNumberActivity_MembersInjector;
import com.daltelor.muchbetter.domain.card.CardNumberViewModel;
import com.daltelor.muchbetter.domain.card.CardNumberViewModel_Factory;
import com.daltelor.muchbetter.domain.card.CardViewModel;
import com.daltelor.muchbetter.domain.card.CardViewModel_Factory;
import com.daltelor.muchbetter.domain.card.CardsFragment;
import com.daltelor.muchbetter.domain.card.CardsFragment_MembersInjector;
import com.daltelor.muchbetter.domain.card.RequestCardActivity;
import com.daltelor.muchbetter.domain.card.RequestCardActivity_MembersInjector;
import com.daltelor.muchbetter.domain.card.RequestCardViewModel;
import com.daltelor.muchbetter.domain.card.RequestCardViewModel_Factory;
import com.daltelor.muchbetter.domain.charity.ChooseCharityFragment;
import com.daltelor.muchbetter.domain.charity.ChooseCharityFragment_MembersInjector;
import com.daltelor.muchbetter.domain.charity.ChooseDonateAmountFragment;
import com.daltelor.muchbetter.domain.charity.ChooseDonateAmountFragment_MembersInjector;
import com.daltelor.muchbetter.domain.charity.ConfirmDonateFragment;
import com.daltelor.muchbetter.domain.charity.ConfirmDonateFragment_MembersInjector;
import com.daltelor.muchbetter.domain.charity.DonateActivity;
import com.daltelor.muchbetter.domain.charity.DonateActivity_MembersInjector;
import com.daltelor.muchbetter.domain.charity.DonateViewModel;
import com.daltelor.muchbetter.domain.charity.DonateViewModel_Factory;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel_Factory;
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity;
import com.daltelor.muchbetter.domain.dashboard.DocCheckRequiredActivity;
import com.daltelor.muchbetter.domain.dashboard.DocCheckRequiredActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.IxrerexActivity;
import com.daltelor.muchbetter.domain.dashboard.IxrerexActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.ManualVerificationActivity;
import com.daltelor.muchbetter.domain.dashboard.ManualVerificationActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroActivity;
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity;
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.TurnOnPushNotificationsNudgeActivity;
import com.daltelor.muchbetter.domain.dashboard.TurnOnPushNotificationsNudgeActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity;
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationActivity;
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationViewModel;
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationViewModel_Factory;
import com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment;
import com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment_MembersInjector;
import com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel;
import com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel_Factory;
import com.daltelor.muchbetter.domain.devices.ConfirmDeviceOrderActivity;
import com.daltelor.muchbetter.domain.devices.ConfirmDeviceOrderActivity_MembersInjector;
import com.daltelor.muchbetter.domain.devices.DeviceFragment;
import com.daltelor.muchbetter.domain.devices.DeviceFragment_MembersInjector;
import com.daltelor.muchbetter.domain.devices.DeviceViewModel;
import com.daltelor.muchbetter.domain.devices.DeviceViewModel_Factory;
import com.daltelor.muchbetter.domain.devices.DevicesFragment;
import com.daltelor.muchbetter.domain.devices.DevicesFragment_MembersInjector;
import com.daltelor.muchbetter.domain.devices.OrderDeviceFragment;
import com.daltelor.muchbetter.domain.devices.OrderDeviceFragment_MembersInjector;
import com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel;
import com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel_Factory;
import com.daltelor.muchbetter.domain.invite.InviteActivity;
import com.daltelor.muchbetter.domain.invite.InviteViewModel;
import com.daltelor.muchbetter.domain.invite.InviteViewModel_Factory;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsActivity;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsViewModel;
import com.daltelor.muchbetter.domain.more.LimitsActivity;
import com.daltelor.muchbetter.domain.more.LimitsViewModel;
import com.daltelor.muchbetter.domain.more.LimitsViewModel_Factory;
import com.daltelor.muchbetter.domain.more.MoreFragment;
import com.daltelor.muchbetter.domain.more.MoreFragment_MembersInjector;
import com.daltelor.muchbetter.domain.more.MoreViewModel;
import com.daltelor.muchbetter.domain.more.RaiseLimitsActivity;
import com.daltelor.muchbetter.domain.more.RaiseLimitsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.more.WebViewActivity;
import com.daltelor.muchbetter.domain.more.WebViewActivity_MembersInjector;
import com.daltelor.muchbetter.domain.offers.OfferDetailsActivity;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel_Factory;
import com.daltelor.muchbetter.domain.offers.OffersFragment;
import com.daltelor.muchbetter.domain.offers.OffersFragment_MembersInjector;
import com.daltelor.muchbetter.domain.offers.OffersViewModel;
import com.daltelor.muchbetter.domain.offers.OffersViewModel_Factory;
import com.daltelor.muchbetter.domain.onboarding.OnboardingActivity;
import com.daltelor.muchbetter.domain.onboarding.SplashActivity;
import com.daltelor.muchbetter.domain.onboarding.SplashActivity_MembersInjector;
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel_Factory;
import com.daltelor.muchbetter.domain.points.CountdownFragment;
import com.daltelor.muchbetter.domain.points.CountdownFragment_MembersInjector;
import com.daltelor.muchbetter.domain.points.EarningPointsFragment;
import com.daltelor.muchbetter.domain.points.EarningPointsFragment_MembersInjector;
import com.daltelor.muchbetter.domain.points.PointsActivity;
import com.daltelor.muchbetter.domain.points.PointsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.points.PointsViewModel;
import com.daltelor.muchbetter.domain.points.PointsViewModel_Factory;
import com.daltelor.muchbetter.domain.profile.AddressFragment;
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragment;
import com.daltelor.muchbetter.domain.profile.EmailFragment;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsFragment;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsFragment_MembersInjector;
import com.daltelor.muchbetter.domain.profile.UserProfileActivity;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel_Factory;
import com.daltelor.muchbetter.domain.signup.LauncherActivity;
import com.daltelor.muchbetter.domain.signup.LauncherActivity_MembersInjector;
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity;
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity_MembersInjector;
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity;
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel;
import com.daltelor.muchbetter.domain.signup.QrPasscodeActivity;
import com.daltelor.muchbetter.domain.signup.QrPasscodeActivity_MembersInjector;
import com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeActivity;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel_Factory;
import com.daltelor.muchbetter.domain.signup.SignUpActivity;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel_Factory;
import com.daltelor.muchbetter.domain.signup.VerificationCodeActivity;
import com.daltelor.muchbetter.domain.topup.ChooseMethodBottomSheet;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;
import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity;
import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity_MembersInjector;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesActivity;
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity;
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroActivity;
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroActivity_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroViewModel;
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroViewModel_Factory;
import com.daltelor.muchbetter.domain.wallet.NotificationsActivity;
import com.daltelor.muchbetter.domain.wallet.NotificationsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.PendingTransactionsFragment;
import com.daltelor.muchbetter.domain.wallet.PendingTransactionsFragment_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.TransactionsFragment;
import com.daltelor.muchbetter.domain.wallet.TransactionsFragment_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.TransactionsViewModel;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionFragment;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionFragment_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsActivity;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountActivity;
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity;
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity_MembersInjector;
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity;
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity;
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity_MembersInjector;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.CacheRefresher_Factory;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.InstallIdProvider;
import com.daltelor.muchbetter.util.InstallIdProvider_Factory;
import com.daltelor.muchbetter.util.LoginHelper;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;
import com.daltelor.muchbetter.util.WebViewHelper;
import com.daltelor.muchbetter.view.SuccessActivity;
import com.daltelor.muchbetter.view.SuccessActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the Application given to Factory.create, so every get returns that same object. The
   * preferences, cache, analytics, Picasso, has-network and headers interceptor providers, and
   * every OkHttp client provider except the auth one, are built from it.
   */
  private Provider<Application> applicationProvider;

  /**
   * The Hilt singleton component's PreferencesService (the field keeps the older graph's name).
   */
  private Provider<PreferencesService> preferencesServiceImplProvider;

  /**
   * One shared InstallIdProvider per component, built from the preferences singleton. Only the
   * headers interceptor and webViewHelper read it, so a first get here also builds the preferences
   * object if nothing has yet.
   */
  private Provider<InstallIdProvider> installIdProvider;

  /**
   * The network graph below is built by ApiModule and InterceptorsModule, as in the Hilt graph:
   * the services return RxJava 3 types and read kotlinx-serialization models, and the headers
   * interceptor takes the session token from the shared Cache.
   */
  private Provider<Json> provideJsonProvider;

  /**
   * Built from the Application alone and passed to all six OkHttp client factories, so every
   * client holds the same interceptor instance.
   */
  private Provider<Interceptor> provideHasNetworkInterceptorProvider;

  /**
   * Built from the Application, installIdProvider and cacheProvider, so both of those fields must
   * already be set when initialize creates it. Five clients receive it: wallet, auth, marketing,
   * coins and devices. The config client does not.
   */
  private Provider<Interceptor> provideHeadersInterceptorProvider;

  /**
   * Built from the Cache singleton and shared by all six clients, so requests through any client
   * reach this one instance.
   */
  private Provider<Interceptor> provideApiFailedResponseInterceptorProvider;

  /**
   * Takes no inputs. All six clients receive this one logging interceptor.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Shared by two services: WalletService and BillPaymentsService are both built on this client,
   * so they send through one connection setup and one interceptor chain.
   */
  private Provider<OkHttpClient> provideWalletOkHttpClientProvider;

  /**
   * The only client factory that is not given applicationProvider; it takes just the has-network,
   * headers, failed-response and logging interceptors.
   */
  private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  /**
   * The only client built without the headers interceptor, so requests through ConfigService carry
   * none of the headers that interceptor adds.
   */
  private Provider<OkHttpClient> provideConfigOkHttpClientProvider;

  /**
   * Receives the Application and all four interceptors, the same inputs as the wallet, coins and
   * devices clients. MarketingService is its only consumer here.
   */
  private Provider<OkHttpClient> provideMarketingOkHttpClientProvider;

  /**
   * Receives the Application and all four interceptors; CoinsService is its only consumer.
   */
  private Provider<OkHttpClient> provideCoinsOkHttpClientProvider;

  /**
   * Set later in initialize than the other clients, just before the devices service that needs it.
   * Nothing else in this graph reads it, and CacheRefresher does not depend on it.
   */
  private Provider<OkHttpClient> provideDevicesOkHttpClientProvider;

  /**
   * Built on the coins client and read by CacheRefresher and nothing else here.
   */
  private Provider<CoinsService> provideCoinsServiceProvider;

  /**
   * Built on the wallet client rather than a client of its own; CacheRefresher is its only
   * consumer here.
   */
  private Provider<BillPaymentsService> provideBillPaymentsServiceProvider;

  /**
   * One shared CacheRefresher built from the wallet, auth, config, marketing, coins and
   * bill-payments services plus the cache and preferences. Its first get therefore builds all six
   * of those services and their clients if none exist yet; later gets return the same refresher.
   */
  private Provider<CacheRefresher> cacheRefresherProvider;

  /**
   * The most widely read service: the listener, IxrerexActivity, several view-model providers and
   * the hand-built view models all receive this one instance.
   */
  private Provider<WalletService> provideWalletApiServiceProvider;

  /**
   * Read by CacheRefresher, several view models, LoginHelper and SaveUserPreferencesHelper; all of
   * them receive the same AuthService.
   */
  private Provider<AuthService> provideAuthApiServiceProvider;

  /**
   * Built on the config client, so its requests skip the headers interceptor. Read by
   * CacheRefresher and the points view-model provider.
   */
  private Provider<ConfigService> provideConfigServiceProvider;

  /**
   * Read by CacheRefresher and the offer-details view-model provider only.
   */
  private Provider<MarketingService> provideMarketingServiceProvider;

  /**
   * The component's single Cache, built from the Application alone. It is the most shared object
   * here: interceptors, CacheRefresher, helpers, most view models and many screens all receive
   * this instance.
   */
  private Provider<Cache> cacheProvider;

  /**
   * The view-model providers from here through paymentsViewModelProvider are not wrapped in
   * DoubleCheck, so each get constructs a new view model with its dependencies read from the
   * shared providers. Their only reader is the class-keyed map built further down.
   */
  private Provider<DonateViewModel> donateViewModelProvider;

  private Provider<CardLimitsViewModel> cardLimitsViewModelProvider;

  private Provider<OffersViewModel> offersViewModelProvider;

  private Provider<OfferDetailsViewModel> offerDetailsViewModelProvider;

  private Provider<AdditionalDetailsRequiredViewModel> additionalDetailsRequiredViewModelProvider;

  private Provider<PointsViewModel> pointsViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

  private Provider<CardNumberViewModel> cardNumberViewModelProvider;

  private Provider<RequestCardViewModel> requestCardViewModelProvider;

  private Provider<DeviceViewModel> deviceViewModelProvider;

  private Provider<ActivateDeviceViewModel> activateDeviceViewModelProvider;

  /**
   * Sits among the view-model fields but is a DoubleCheck singleton like the other services.
   * OrderDeviceViewModel is its only consumer.
   */
  private Provider<DevicesService> provideDevicesServiceProvider;

  /**
   * The only view model here that talks to DevicesService instead of WalletService; besides that
   * service it takes only the cache.
   */
  private Provider<OrderDeviceViewModel> orderDeviceViewModelProvider;

  private Provider<LimitsViewModel> limitsViewModelProvider;

  private Provider<WelcomeWithIdVerificationViewModel> welcomeWithIdVerificationViewModelProvider;

  private Provider<IdVerifyIntroViewModel> idVerifyIntroViewModelProvider;

  private Provider<ResetPasscodeViewModel> resetPasscodeViewModelProvider;

  private Provider<UserProfileViewModel> userProfileViewModelProvider;

  private Provider<InviteViewModel> inviteViewModelProvider;

  private Provider<PaymentsViewModel> paymentsViewModelProvider;

  /**
   * One shared analytics object built from the Application. It goes to many view models,
   * LoginHelper, and the three web-view and raise-limits screens.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  /**
   * One shared Picasso built from the Application. Only MoreFragment and LiveEventsActivity
   * receive it.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * Reached only through Factory.create, which has already rejected a null Application. initialize
   * only wires providers: DoubleCheck defers each singleton until its first get, so no service or
   * client is constructed here.
   */
  private DaggerApplicationComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  /**
   * Returns a new stateless Factory on each call; the component itself is built by Factory.create.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters because each create call copies the current value of the fields passed to it. A
   * field still null at that moment would be captured as null, so every provider is assigned
   * before the line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // The Application is wrapped as-is; it is the only input the graph receives, and every other
    // provider below derives from it directly or through other providers.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Set first because installIdProvider on the next line and many later factories take this
    // field; assigning it after them would hand them null.
    this.preferencesServiceImplProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidePreferencesServiceFactory.create(applicationProvider));
    this.installIdProvider = dagger.internal.DoubleCheck.provider(InstallIdProvider_Factory.create(preferencesServiceImplProvider));
    // The cache, analytics and Json singletons are set here, ahead of the interceptors and clients
    // that need them.
    this.cacheProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideCacheFactory.create(applicationProvider));
    this.provideAnalyticsServiceProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideAnalyticsServiceFactory.create(applicationProvider));
    this.provideJsonProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideJsonFactory.create());
    this.provideHasNetworkInterceptorProvider = dagger.internal.DoubleCheck.provider(InterceptorsModule_ProvideHasNetworkInterceptorFactory.create(applicationProvider));
    // Needs installIdProvider and cacheProvider, so it can only come after both are assigned
    // above.
    this.provideHeadersInterceptorProvider = dagger.internal.DoubleCheck.provider(InterceptorsModule_ProvideHeadersInterceptorFactory.create(applicationProvider, installIdProvider, cacheProvider));
    this.provideApiFailedResponseInterceptorProvider = dagger.internal.DoubleCheck.provider(InterceptorsModule_ProvideApiFailedResponseInterceptorFactory.create(cacheProvider));
    this.provideLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(InterceptorsModule_ProvideLoggingInterceptorFactory.create());
    // Each client line precedes the service built on it, for example wallet client then
    // WalletService, so the service factory never captures a null client field.
    this.provideWalletOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideWalletOkHttpClientFactory.create(applicationProvider, provideHasNetworkInterceptorProvider, provideHeadersInterceptorProvider, provideApiFailedResponseInterceptorProvider, provideLoggingInterceptorProvider));
    this.provideWalletApiServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideWalletServiceFactory.create(provideJsonProvider, provideWalletOkHttpClientProvider));
    // Auth client: no Application argument, unlike the wallet line above.
    this.provideAuthOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideAuthOkHttpClientFactory.create(provideHasNetworkInterceptorProvider, provideHeadersInterceptorProvider, provideApiFailedResponseInterceptorProvider, provideLoggingInterceptorProvider));
    this.provideAuthApiServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideAuthServiceFactory.create(provideJsonProvider, provideAuthOkHttpClientProvider));
    // Config client: passes the has-network, failed-response and logging interceptors but leaves
    // out the headers one.
    this.provideConfigOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideConfigOkHttpClientFactory.create(applicationProvider, provideHasNetworkInterceptorProvider, provideApiFailedResponseInterceptorProvider, provideLoggingInterceptorProvider));
    this.provideConfigServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideConfigServiceFactory.create(provideJsonProvider, provideConfigOkHttpClientProvider));
    this.provideMarketingOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideMarketingOkHttpClientFactory.create(applicationProvider, provideHasNetworkInterceptorProvider, provideHeadersInterceptorProvider, provideApiFailedResponseInterceptorProvider, provideLoggingInterceptorProvider));
    this.provideMarketingServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideMarketingServiceFactory.create(provideJsonProvider, provideMarketingOkHttpClientProvider));
    this.provideCoinsOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideCoinsOkHttpClientFactory.create(applicationProvider, provideHasNetworkInterceptorProvider, provideHeadersInterceptorProvider, provideApiFailedResponseInterceptorProvider, provideLoggingInterceptorProvider));
    this.provideCoinsServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideCoinsServiceFactory.create(provideJsonProvider, provideCoinsOkHttpClientProvider));
    // Passes provideWalletOkHttpClientProvider, so BillPaymentsService and WalletService share one
    // OkHttpClient instance.
    this.provideBillPaymentsServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideBillPaymentsServiceFactory.create(provideJsonProvider, provideWalletOkHttpClientProvider));
    this.cacheRefresherProvider = dagger.internal.DoubleCheck.provider(CacheRefresher_Factory.create(provideWalletApiServiceProvider, provideAuthApiServiceProvider, provideConfigServiceProvider, provideMarketingServiceProvider, provideCoinsServiceProvider, provideBillPaymentsServiceProvider, cacheProvider, preferencesServiceImplProvider));
    // From here, lines without DoubleCheck produce a new view model per get; sharing comes only
    // from the singleton dependencies they are built with.
    this.donateViewModelProvider = DonateViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider);
    this.cardLimitsViewModelProvider = CardLimitsViewModel_Factory.create(provideWalletApiServiceProvider, cacheProvider);
    this.offersViewModelProvider = OffersViewModel_Factory.create(cacheProvider, cacheRefresherProvider, provideAnalyticsServiceProvider);
    this.offerDetailsViewModelProvider = OfferDetailsViewModel_Factory.create(provideMarketingServiceProvider);
    this.additionalDetailsRequiredViewModelProvider = AdditionalDetailsRequiredViewModel_Factory.create(cacheProvider);
    this.pointsViewModelProvider = PointsViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider, provideConfigServiceProvider);
    this.cardViewModelProvider = CardViewModel_Factory.create(cacheProvider, cacheRefresherProvider, provideWalletApiServiceProvider, provideAuthApiServiceProvider, preferencesServiceImplProvider, provideAnalyticsServiceProvider);
    this.cardNumberViewModelProvider = CardNumberViewModel_Factory.create(preferencesServiceImplProvider);
    this.requestCardViewModelProvider = RequestCardViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider, preferencesServiceImplProvider);
    this.deviceViewModelProvider = DeviceViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider);
    this.activateDeviceViewModelProvider = ActivateDeviceViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider, provideAuthApiServiceProvider, preferencesServiceImplProvider);
    this.provideDevicesOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideDevicesOkHttpClientFactory.create(applicationProvider, provideHasNetworkInterceptorProvider, provideHeadersInterceptorProvider, provideApiFailedResponseInterceptorProvider, provideLoggingInterceptorProvider));
    // Unlike every other service factory, this one takes the client first and the Json second.
    this.provideDevicesServiceProvider = dagger.internal.DoubleCheck.provider(ApiModule_ProvideDevicesServiceFactory.create(provideDevicesOkHttpClientProvider, provideJsonProvider));
    this.orderDeviceViewModelProvider = OrderDeviceViewModel_Factory.create(cacheProvider, provideDevicesServiceProvider);
    this.limitsViewModelProvider = LimitsViewModel_Factory.create(cacheProvider, cacheRefresherProvider, provideAnalyticsServiceProvider);
    this.welcomeWithIdVerificationViewModelProvider = WelcomeWithIdVerificationViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider, cacheRefresherProvider);
    this.idVerifyIntroViewModelProvider = IdVerifyIntroViewModel_Factory.create(cacheProvider, provideWalletApiServiceProvider, cacheRefresherProvider);
    this.resetPasscodeViewModelProvider = ResetPasscodeViewModel_Factory.create(provideAuthApiServiceProvider, preferencesServiceImplProvider, provideAnalyticsServiceProvider);
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(cacheProvider, cacheRefresherProvider, preferencesServiceImplProvider, provideAnalyticsServiceProvider);
    this.inviteViewModelProvider = InviteViewModel_Factory.create(cacheProvider, provideAnalyticsServiceProvider);
    this.paymentsViewModelProvider = PaymentsViewModel_Factory.create(cacheProvider, cacheRefresherProvider, provideWalletApiServiceProvider, preferencesServiceImplProvider, provideAnalyticsServiceProvider);
    // Picasso is wired last; nothing in initialize depends on it.
    this.providePicassoProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidePicassoFactory.create(applicationProvider));
  }

  /**
   * Returns the same singleton the screens receive; the first call, from here or any injector,
   * builds it through ApplicationModule.
   */
  @Override
  public PreferencesService providePreferencesService() {
    return preferencesServiceImplProvider.get();
  }

  /**
   * Each public overload calls its private injector and discards the returned instance; all field
   * setting happens there.
   */
  @Override
  public void inject(ActivityLifecycleListener listener) {
    injectActivityLifecycleListener(listener);
  }

  @Override
  public void inject(LauncherActivity activity) {
    injectLauncherActivity(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @Override
  public void inject(PasscodeEntryActivity activity) {
    injectPasscodeEntryActivity(activity);
  }

  @Override
  public void inject(PasscodeLoginActivity activity) {
    injectPasscodeLoginActivity(activity);
  }

  @Override
  public void inject(QrPasscodeActivity activity) {
    injectQrPasscodeActivity(activity);
  }

  @Override
  public void inject(LoginErrorActivity activity) {
    injectLoginErrorActivity(activity);
  }

  @Override
  public void inject(ResetPasscodeActivity activity) {
    injectResetPasscodeActivity(activity);
  }

  @Override
  public void inject(VerificationCodeActivity activity) {
    injectVerificationCodeActivity(activity);
  }

  @Override
  public void inject(DashboardActivity activity) {
    injectDashboardActivity(activity);
  }

  @Override
  public void inject(WalletFragment fragment) {
    injectWalletFragment(fragment);
  }

  @Override
  public void inject(TopUpWebViewActivity activity) {
    injectTopUpWebViewActivity(activity);
  }

  @Override
  public void inject(TopUpActivity activity) {
    injectTopUpActivity(activity);
  }

  @Override
  public void inject(UserProfileActivity activity) {
    injectUserProfileActivity(activity);
  }

  @Override
  public void inject(PersonalDetailsFragment fragment) {
    injectPersonalDetailsFragment(fragment);
  }

  @Override
  public void inject(AddressFragment fragment) {
    injectAddressFragment(fragment);
  }

  @Override
  public void inject(EmailFragment fragment) {
    injectEmailFragment(fragment);
  }

  @Override
  public void inject(ChooseCurrencyFragment fragment) {
    injectChooseCurrencyFragment(fragment);
  }

  @Override
  public void inject(IxrerexActivity activity) {
    injectIxrerexActivity(activity);
  }

  @Override
  public void inject(SetEmailActivity activity) {
    injectSetEmailActivity(activity);
  }

  @Override
  public void inject(RequestCardActivity activity) {
    injectRequestCardActivity(activity);
  }

  @Override
  public void inject(LimitsActivity activity) {
    injectLimitsActivity(activity);
  }

  @Override
  public void inject(RaiseLimitsActivity activity) {
    injectRaiseLimitsActivity(activity);
  }

  @Override
  public void inject(CardLimitsActivity activity) {
    injectCardLimitsActivity(activity);
  }

  @Override
  public void inject(BankAccountActivity activity) {
    injectBankAccountActivity(activity);
  }

  @Override
  public void inject(AddBankAccountActivity activity) {
    injectAddBankAccountActivity(activity);
  }

  @Override
  public void inject(DevicesFragment fragment) {
    injectDevicesFragment(fragment);
  }

  @Override
  public void inject(CardsFragment fragment) {
    injectCardsFragment(fragment);
  }

  @Override
  public void inject(CardFragment fragment) {
    injectCardFragment(fragment);
  }

  @Override
  public void inject(OffersFragment fragment) {
    injectOffersFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(DeviceFragment fragment) {
    injectDeviceFragment(fragment);
  }

  @Override
  public void inject(ActivateDeviceFragment fragment) {
    injectActivateDeviceFragment(fragment);
  }

  @Override
  public void inject(TopUpWithAllowedValuesActivity activity) {
    injectTopUpWithAllowedValuesActivity(activity);
  }

  @Override
  public void inject(AdditionalDetailsRequiredActivity activity) {
    injectAdditionalDetailsRequiredActivity(activity);
  }

  @Override
  public void inject(ManualVerificationActivity activity) {
    injectManualVerificationActivity(activity);
  }

  @Override
  public void inject(OrderDeviceFragment fragment) {
    injectOrderDeviceFragment(fragment);
  }

  @Override
  public void inject(ConfirmDeviceOrderActivity activity) {
    injectConfirmDeviceOrderActivity(activity);
  }

  @Override
  public void inject(TurnOnPushNotificationsNudgeActivity activity) {
    injectTurnOnPushNotificationsNudgeActivity(activity);
  }

  @Override
  public void inject(WelcomeWithIdVerificationActivity activity) {
    injectWelcomeWithIdVerificationActivity(activity);
  }

  @Override
  public void inject(PendingTransactionsActivity activity) {
    injectPendingTransactionsActivity(activity);
  }

  @Override
  public void inject(PendingTransactionFragment fragment) {
    injectPendingTransactionFragment(fragment);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    injectNotificationsActivity(activity);
  }

  @Override
  public void inject(PendingTransactionsFragment fragment) {
    injectPendingTransactionsFragment(fragment);
  }

  @Override
  public void inject(TransactionsFragment fragment) {
    injectTransactionsFragment(fragment);
  }

  @Override
  public void inject(IdVerifyIntroActivity activity) {
    injectIdVerifyIntroActivity(activity);
  }

  @Override
  public void inject(VersionUpdateRequiredActivity activity) {
    injectVersionUpdateRequiredActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(WithdrawWebViewActivity activity) {
    injectWithdrawWebViewActivity(activity);
  }

  @Override
  public void inject(RecentTransactionActivity activity) {
    injectRecentTransactionActivity(activity);
  }

  @Override
  public void inject(PointsActivity activity) {
    injectPointsActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(ChooseMethodBottomSheet sheet) {
    injectChooseMethodBottomSheet(sheet);
  }

  @Override
  public void inject(CardNumberActivity activity) {
    injectCardNumberActivity(activity);
  }

  @Override
  public void inject(DonateActivity activity) {
    injectDonateActivity(activity);
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  @Override
  public void inject(InviteActivity activity) {
    injectInviteActivity(activity);
  }

  @Override
  public void inject(RewardIntroActivity activity) {
    injectRewardIntroActivity(activity);
  }

  @Override
  public void inject(CountdownFragment fragment) {
    injectCountdownFragment(fragment);
  }

  @Override
  public void inject(EarningPointsFragment fragment) {
    injectEarningPointsFragment(fragment);
  }

  @Override
  public void inject(LiveEventsActivity activity) {
    injectLiveEventsActivity(activity);
  }

  @Override
  public void inject(PaymentsActivity activity) {
    injectPaymentsActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(TurnOnBiometricsActivity activity) {
    injectTurnOnBiometricsActivity(activity);
  }

  @Override
  public void inject(ChooseCharityFragment fragment) {
    injectChooseCharityFragment(fragment);
  }

  @Override
  public void inject(ChooseDonateAmountFragment fragment) {
    injectChooseDonateAmountFragment(fragment);
  }

  @Override
  public void inject(ConfirmDonateFragment fragment) {
    injectConfirmDonateFragment(fragment);
  }

  @Override
  public void inject(SuccessActivity activity) {
    injectSuccessActivity(activity);
  }

  @Override
  public void inject(OfferDetailsActivity activity) {
    injectOfferDetailsActivity(activity);
  }

  @Override
  public void inject(GamingBalanceInfoActivity activity) {
    injectGamingBalanceInfoActivity(activity);
  }

  @Override
  public void inject(DocCheckRequiredActivity activity) {
    injectDocCheckRequiredActivity(activity);
  }

  /**
   * Sets the refresher first and then the wallet service. If nothing has been built yet, the
   * refresher get builds the six services it needs, so the wallet get that follows returns the
   * WalletService already made for the refresher.
   */
  private ActivityLifecycleListener injectActivityLifecycleListener(
      ActivityLifecycleListener instance) {
    ActivityLifecycleListener_MembersInjector.injectCacheRefresher(instance, cacheRefresherProvider.get());
    ActivityLifecycleListener_MembersInjector.injectWalletApi(instance, provideWalletApiServiceProvider.get());
    return instance;
  }

  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    // The launcher receives only the preferences singleton.
    LauncherActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  /**
   * Sets no members. The same holds for every private injector below whose body is only return
   * instance.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    return instance;
  }

  private PasscodeEntryActivity injectPasscodeEntryActivity(PasscodeEntryActivity instance) {
    return instance;
  }

  private PasscodeLoginActivity injectPasscodeLoginActivity(PasscodeLoginActivity instance) {
    return instance;
  }

  /**
   * QrPasscodeViewModel is not in the view-model map, so each injection gets a new instance built
   * directly by qrPasscodeViewModel.
   */
  private QrPasscodeActivity injectQrPasscodeActivity(QrPasscodeActivity instance) {
    QrPasscodeActivity_MembersInjector.injectViewModel(instance, qrPasscodeViewModel());
    QrPasscodeActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private LoginErrorActivity injectLoginErrorActivity(LoginErrorActivity instance) {
    // A new LoginHelper per injection, so two LoginErrorActivity instances never share one.
    LoginErrorActivity_MembersInjector.injectLoginHelper(instance, loginHelper());
    return instance;
  }

  private ResetPasscodeActivity injectResetPasscodeActivity(ResetPasscodeActivity instance) {
    return instance;
  }

  private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
    return instance;
  }

  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    return instance;
  }

  private WalletFragment injectWalletFragment(WalletFragment instance) {
    return instance;
  }

  /**
   * All three members are set before the screen uses them; only the analytics and refresher
   * objects are shared with other screens.
   */
  private TopUpWebViewActivity injectTopUpWebViewActivity(TopUpWebViewActivity instance) {
    TopUpWebViewActivity_MembersInjector.injectHelper(instance, webViewHelper());
    // The helper is new per injection; the refresher is read from cacheRefresherProvider.
    TopUpWebViewActivity_MembersInjector.injectCacheRefresher(instance, cacheRefresherProvider.get());
    TopUpWebViewActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  private TopUpActivity injectTopUpActivity(TopUpActivity instance) {
    return instance;
  }

  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    return instance;
  }

  /**
   * Gets a ViewModelFactory built fresh, holding a newly built 20-entry map; the providers inside
   * it are the shared fields from initialize.
   */
  private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
    PersonalDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private AddressFragment injectAddressFragment(AddressFragment instance) {
    return instance;
  }

  private EmailFragment injectEmailFragment(EmailFragment instance) {
    return instance;
  }

  private ChooseCurrencyFragment injectChooseCurrencyFragment(ChooseCurrencyFragment instance) {
    return instance;
  }

  private IxrerexActivity injectIxrerexActivity(IxrerexActivity instance) {
    // Receives the WalletService and preferences singletons, the same instances the other screens
    // get.
    IxrerexActivity_MembersInjector.injectWalletService(instance, provideWalletApiServiceProvider.get());
    IxrerexActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private SetEmailActivity injectSetEmailActivity(SetEmailActivity instance) {
    return instance;
  }

  private RequestCardActivity injectRequestCardActivity(RequestCardActivity instance) {
    // Like the other factory-injected screens, this activity gets its own ViewModelFactory object,
    // not one shared with any other screen.
    RequestCardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LimitsActivity injectLimitsActivity(LimitsActivity instance) {
    return instance;
  }

  private RaiseLimitsActivity injectRaiseLimitsActivity(RaiseLimitsActivity instance) {
    // Receives the shared analytics and preferences objects, nothing else.
    RaiseLimitsActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
    RaiseLimitsActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private CardLimitsActivity injectCardLimitsActivity(CardLimitsActivity instance) {
    return instance;
  }

  private BankAccountActivity injectBankAccountActivity(BankAccountActivity instance) {
    // Receives the component's single Cache, the same object the interceptors and CacheRefresher
    // hold.
    BankAccountActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private AddBankAccountActivity injectAddBankAccountActivity(AddBankAccountActivity instance) {
    return instance;
  }

  private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
    // Only the shared Cache is set here.
    DevicesFragment_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private CardsFragment injectCardsFragment(CardsFragment instance) {
    // Same single Cache as DevicesFragment and the other cache-injected screens.
    CardsFragment_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private CardFragment injectCardFragment(CardFragment instance) {
    // A new factory and map per injection, as for every viewModelFactory caller.
    CardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private OffersFragment injectOffersFragment(OffersFragment instance) {
    // Through this factory's map, OffersViewModel is created from the unscoped offers provider, so
    // each get from it builds a new view model.
    OffersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    // Members are set in this order: view model, preferences, login helper. accountViewModel and
    // loginHelper each call saveUserPreferencesHelper, so this fragment ends up holding two
    // separate SaveUserPreferencesHelper objects, one inside each.
    AccountFragment_MembersInjector.injectViewModel(instance, accountViewModel());
    AccountFragment_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    AccountFragment_MembersInjector.injectLoginHelper(instance, loginHelper());
    return instance;
  }

  private AccountViewModel accountViewModel() {
    // Built by hand and absent from the view-model map; Java evaluates the arguments left to
    // right, so the wallet, analytics, cache and preferences singletons are read before the new
    // SaveUserPreferencesHelper is built.
    return new AccountViewModel(provideWalletApiServiceProvider.get(), provideAnalyticsServiceProvider.get(), cacheProvider.get(), preferencesServiceImplProvider.get(), saveUserPreferencesHelper());
  }

  private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
    // Gets its own ViewModelFactory; DeviceViewModel instances drawn through it come from the
    // unscoped device provider.
    DeviceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ActivateDeviceFragment injectActivateDeviceFragment(ActivateDeviceFragment instance) {
    // Same pattern as DeviceFragment, with a new factory and map per injection.
    ActivateDeviceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private TopUpWithAllowedValuesActivity injectTopUpWithAllowedValuesActivity(
      TopUpWithAllowedValuesActivity instance) {
    return instance;
  }

  private AdditionalDetailsRequiredActivity injectAdditionalDetailsRequiredActivity(
      AdditionalDetailsRequiredActivity instance) {
    return instance;
  }

  private ManualVerificationActivity injectManualVerificationActivity(
      ManualVerificationActivity instance) {
    // Only the preferences singleton is set.
    ManualVerificationActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private OrderDeviceFragment injectOrderDeviceFragment(OrderDeviceFragment instance) {
    // OrderDeviceViewModel, reachable through this map, is the one view model wired to
    // DevicesService.
    OrderDeviceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ConfirmDeviceOrderActivity injectConfirmDeviceOrderActivity(
      ConfirmDeviceOrderActivity instance) {
    // Receives a separate factory from OrderDeviceFragment; both maps hold the same unscoped
    // OrderDeviceViewModel provider, so each get through either yields a new view model.
    ConfirmDeviceOrderActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private TurnOnPushNotificationsNudgeActivity injectTurnOnPushNotificationsNudgeActivity(
      TurnOnPushNotificationsNudgeActivity instance) {
    // A new SaveUserPreferencesHelper is built for this screen, then the shared preferences object
    // is set.
    TurnOnPushNotificationsNudgeActivity_MembersInjector.injectSaveUserPreferencesHelper(instance, saveUserPreferencesHelper());
    TurnOnPushNotificationsNudgeActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private WelcomeWithIdVerificationActivity injectWelcomeWithIdVerificationActivity(
      WelcomeWithIdVerificationActivity instance) {
    // New factory and map per injection; WelcomeWithIdVerificationViewModel is built from cache,
    // wallet service and refresher when drawn from it.
    WelcomeWithIdVerificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private PendingTransactionsActivity injectPendingTransactionsActivity(
      PendingTransactionsActivity instance) {
    // PendingTransactionsViewModel is built directly, not through the map, with a new instance per
    // injection.
    PendingTransactionsActivity_MembersInjector.injectViewModel(instance, pendingTransactionsViewModel());
    return instance;
  }

  private PendingTransactionFragment injectPendingTransactionFragment(
      PendingTransactionFragment instance) {
    // Only the shared Cache is set.
    PendingTransactionFragment_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    // Cache first, then preferences; both are the component singletons.
    NotificationsActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    NotificationsActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private PendingTransactionsFragment injectPendingTransactionsFragment(
      PendingTransactionsFragment instance) {
    // Receives a TransactionsViewModel from the same builder TransactionsFragment uses; each
    // injection gets its own instance, sharing only the cache and refresher singletons.
    PendingTransactionsFragment_MembersInjector.injectViewModel(instance, transactionsViewModel());
    return instance;
  }

  private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
    // A new TransactionsViewModel per injection, separate from the one PendingTransactionsFragment
    // receives.
    TransactionsFragment_MembersInjector.injectViewModel(instance, transactionsViewModel());
    return instance;
  }

  private IdVerifyIntroActivity injectIdVerifyIntroActivity(IdVerifyIntroActivity instance) {
    // New factory and map per injection.
    IdVerifyIntroActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private VersionUpdateRequiredActivity injectVersionUpdateRequiredActivity(
      VersionUpdateRequiredActivity instance) {
    // Only the shared Cache is set.
    VersionUpdateRequiredActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    return instance;
  }

  private WithdrawWebViewActivity injectWithdrawWebViewActivity(WithdrawWebViewActivity instance) {
    // Same three members as TopUpWebViewActivity: a new WebViewHelper plus the shared refresher
    // and analytics objects.
    WithdrawWebViewActivity_MembersInjector.injectHelper(instance, webViewHelper());
    WithdrawWebViewActivity_MembersInjector.injectCacheRefresher(instance, cacheRefresherProvider.get());
    WithdrawWebViewActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  private RecentTransactionActivity injectRecentTransactionActivity(
      RecentTransactionActivity instance) {
    return instance;
  }

  private PointsActivity injectPointsActivity(PointsActivity instance) {
    // PointsViewModel drawn from this map is built from cache, wallet service and config service.
    PointsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Sets cache, preferences, then refresher. If the refresher is first read here, that get
    // builds the six services and their clients behind it.
    SplashActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    SplashActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    SplashActivity_MembersInjector.injectCacheRefresher(instance, cacheRefresherProvider.get());
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    return instance;
  }

  private ChooseMethodBottomSheet injectChooseMethodBottomSheet(ChooseMethodBottomSheet instance) {
    return instance;
  }

  private CardNumberActivity injectCardNumberActivity(CardNumberActivity instance) {
    // CardNumberViewModel drawn from this map is built from preferences alone.
    CardNumberActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private DonateActivity injectDonateActivity(DonateActivity instance) {
    // DonateActivity and the three donate fragments each receive a separate factory; the unscoped
    // donate provider yields a new DonateViewModel per get through any of them.
    DonateActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // A new MoreViewModel per injection, then the single Picasso that LiveEventsActivity also
    // receives.
    MoreFragment_MembersInjector.injectViewModel(instance, moreViewModel());
    MoreFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private InviteActivity injectInviteActivity(InviteActivity instance) {
    return instance;
  }

  private RewardIntroActivity injectRewardIntroActivity(RewardIntroActivity instance) {
    return instance;
  }

  private CountdownFragment injectCountdownFragment(CountdownFragment instance) {
    // New factory and map per injection, like EarningPointsFragment below.
    CountdownFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private EarningPointsFragment injectEarningPointsFragment(EarningPointsFragment instance) {
    // New factory and map per injection.
    EarningPointsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LiveEventsActivity injectLiveEventsActivity(LiveEventsActivity instance) {
    // A new LiveEventsViewModel built from cache and wallet service, then the shared Picasso.
    LiveEventsActivity_MembersInjector.injectViewModel(instance, liveEventsViewModel());
    LiveEventsActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // Unlike the top-up and withdraw web-view screens, this one receives no CacheRefresher.
    WebViewActivity_MembersInjector.injectHelper(instance, webViewHelper());
    // The WebViewHelper set just above is new per injection; the analytics object is the shared
    // one.
    WebViewActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  private TurnOnBiometricsActivity injectTurnOnBiometricsActivity(
      TurnOnBiometricsActivity instance) {
    // Receives the shared cache and preferences objects.
    TurnOnBiometricsActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    TurnOnBiometricsActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private ChooseCharityFragment injectChooseCharityFragment(ChooseCharityFragment instance) {
    // One of the three donate-flow fragments; each builds its own factory and map.
    ChooseCharityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ChooseDonateAmountFragment injectChooseDonateAmountFragment(
      ChooseDonateAmountFragment instance) {
    // New factory and map per injection.
    ChooseDonateAmountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ConfirmDonateFragment injectConfirmDonateFragment(ConfirmDonateFragment instance) {
    // New factory and map per injection.
    ConfirmDonateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SuccessActivity injectSuccessActivity(SuccessActivity instance) {
    // Only the preferences singleton is set.
    SuccessActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    return instance;
  }

  private OfferDetailsActivity injectOfferDetailsActivity(OfferDetailsActivity instance) {
    return instance;
  }

  private GamingBalanceInfoActivity injectGamingBalanceInfoActivity(
      GamingBalanceInfoActivity instance) {
    // Only the shared Cache is set.
    GamingBalanceInfoActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private DocCheckRequiredActivity injectDocCheckRequiredActivity(
      DocCheckRequiredActivity instance) {
    // Same three members, in the same order, as SplashActivity: cache, preferences, refresher.
    DocCheckRequiredActivity_MembersInjector.injectCache(instance, cacheProvider.get());
    DocCheckRequiredActivity_MembersInjector.injectPreferencesService(instance, preferencesServiceImplProvider.get());
    DocCheckRequiredActivity_MembersInjector.injectCacheRefresher(instance, cacheRefresherProvider.get());
    return instance;
  }

  /**
   * Each call rebuilds the whole map; the 20 passed to b matches the number of c(...) entries that
   * follow, so change both together when a view model is added or removed. Every (a) cast widens a
   * provider of one view-model subtype to a<ViewModel> without a check, so the compiler will not
   * catch a provider filed under another class's key.
   */
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // SignUpViewModel is the only entry built inline from SignUpViewModel_Factory.create(), not
    // from a field set in initialize. View models missing from this map, such as
    // AccountViewModel or PasscodeViewModel, come from the private builders below and are injected
    // as ready instances.
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20).put(DonateViewModel.class, (Provider) donateViewModelProvider).put(CardLimitsViewModel.class, (Provider) cardLimitsViewModelProvider).put(OffersViewModel.class, (Provider) offersViewModelProvider).put(OfferDetailsViewModel.class, (Provider) offerDetailsViewModelProvider).put(AdditionalDetailsRequiredViewModel.class, (Provider) additionalDetailsRequiredViewModelProvider).put(PointsViewModel.class, (Provider) pointsViewModelProvider).put(CardViewModel.class, (Provider) cardViewModelProvider).put(CardNumberViewModel.class, (Provider) cardNumberViewModelProvider).put(RequestCardViewModel.class, (Provider) requestCardViewModelProvider).put(DeviceViewModel.class, (Provider) deviceViewModelProvider).put(ActivateDeviceViewModel.class, (Provider) activateDeviceViewModelProvider).put(OrderDeviceViewModel.class, (Provider) orderDeviceViewModelProvider).put(LimitsViewModel.class, (Provider) limitsViewModelProvider).put(WelcomeWithIdVerificationViewModel.class, (Provider) welcomeWithIdVerificationViewModelProvider).put(IdVerifyIntroViewModel.class, (Provider) idVerifyIntroViewModelProvider).put(ResetPasscodeViewModel.class, (Provider) resetPasscodeViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(SignUpViewModel.class, (Provider) SignUpViewModel_Factory.create(cacheProvider, preferencesServiceImplProvider)).put(InviteViewModel.class, (Provider) inviteViewModelProvider).put(PaymentsViewModel.class, (Provider) paymentsViewModelProvider).build();
  }

  /**
   * Called by 18 injectors, and every call builds a new 20-entry map, including a new
   * SignUpViewModel factory object, before wrapping it. Guava's ImmutableMap builder throws on
   * build if two puts share a key, so a duplicated class key would fail the first injection that
   * needs a factory.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The builders from here down construct with new on every call; only their arguments come from
   * the provider fields wired in initialize. A new LoginHelper, with its own new
   * SaveUserPreferencesHelper, goes to each LoginErrorActivity injected.
   */
  private LoginHelper loginHelper() {
    // Arguments are evaluated left to right, so the cache, refresher, auth and preferences
    // singletons are read before the nested SaveUserPreferencesHelper is built; the refresher get
    // may build the network graph on first use.
    return new LoginHelper(cacheProvider.get(), cacheRefresherProvider.get(), provideAuthApiServiceProvider.get(), preferencesServiceImplProvider.get(), saveUserPreferencesHelper(), provideAnalyticsServiceProvider.get());
  }

  private SaveUserPreferencesHelper saveUserPreferencesHelper() {
    // Each call returns a new helper built around the shared preferences, AuthService and Cache,
    // so separate helpers still act on the same underlying objects.
    return new SaveUserPreferencesHelper(preferencesServiceImplProvider.get(), provideAuthApiServiceProvider.get(), cacheProvider.get());
  }

  /**
   * A new WebViewHelper per call. The three web-view screens (top-up, withdraw, general) each
   * receive their own, all built from installIdProvider and the cache.
   */
  private WebViewHelper webViewHelper() {
    // Reading installIdProvider builds the preferences singleton first if needed, because the
    // install-id provider is built from it.
    return new WebViewHelper(installIdProvider.get(), cacheProvider.get());
  }

  private QrPasscodeViewModel qrPasscodeViewModel() {
    // Built from AuthService and preferences alone; called once per QrPasscodeActivity injection.
    return new QrPasscodeViewModel(provideAuthApiServiceProvider.get(), preferencesServiceImplProvider.get());
  }

  private MoreViewModel moreViewModel() {
    // New per MoreFragment injection, from the shared cache and preferences.
    return new MoreViewModel(cacheProvider.get(), preferencesServiceImplProvider.get());
  }

  private TransactionsViewModel transactionsViewModel() {
    // Both transaction fragments call this, each receiving its own instance over the same cache
    // and refresher.
    return new TransactionsViewModel(cacheProvider.get(), cacheRefresherProvider.get());
  }

  private PendingTransactionsViewModel pendingTransactionsViewModel() {
    // Four shared inputs; the refresher get may build the network graph if this is its first use.
    return new PendingTransactionsViewModel(cacheProvider.get(), cacheRefresherProvider.get(), provideWalletApiServiceProvider.get(), provideAnalyticsServiceProvider.get());
  }

  private LiveEventsViewModel liveEventsViewModel() {
    // New per LiveEventsActivity injection, from cache and wallet service.
    return new LiveEventsViewModel(cacheProvider.get(), provideWalletApiServiceProvider.get());
  }

  /**
   * Holds no state. Each create call builds a separate component with its own singletons, so two
   * components would hold two Caches and two sets of clients.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Application application) {
      // Preconditions.checkNotNull throws NullPointerException on a null Application before the
      // constructor runs, so initialize never wraps null.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(application);
    }
  }
}
