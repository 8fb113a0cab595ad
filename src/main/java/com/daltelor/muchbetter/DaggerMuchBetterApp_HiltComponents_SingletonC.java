/*
 * Builds and wires the app's object graph for Hilt dependency injection. A root SingletonCImpl
 * creates and caches one Cache, preferences and analytics service, one JSON instance, the OkHttp
 * interceptors and clients, and six API services. Child components for retained activity scope,
 * activities, fragments, views, services and view models each come from a builder obtained from
 * their parent. Each builder must receive its one or two inputs before build(). Every binding is
 * produced by a SwitchingProvider that picks a construction by integer id: singleton ones are
 * wrapped in DoubleCheck so later get() calls reuse the first result, while view model providers
 * create a new instance on every get().
 */
package com.daltelor.muchbetter;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.analytics.DefaultAnalyticsService;
import com.daltelor.muchbetter.api.ApiModule_ProvideAuthOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideAuthServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideBillPaymentsServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideCoinsOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideCoinsServiceFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideConfigOkHttpClientFactory;
import com.daltelor.muchbetter.api.ApiModule_ProvideConfigServiceFactory;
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
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.domain.account.AccountActivity;
import com.daltelor.muchbetter.domain.account.AccountViewModel;
import com.daltelor.muchbetter.domain.account.AccountViewModel_HiltModules;
import com.daltelor.muchbetter.domain.account.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.account.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.account.AutoLogoffActivity;
import com.daltelor.muchbetter.domain.account.AutoLogoffActivity_MembersInjector;
import com.daltelor.muchbetter.domain.account.CloseAccountActivity;
import com.daltelor.muchbetter.domain.account.CloseAccountActivity_MembersInjector;
import com.daltelor.muchbetter.domain.account.MarketingViewModel;
import com.daltelor.muchbetter.domain.account.MarketingViewModel_HiltModules;
import com.daltelor.muchbetter.domain.account.MarketingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.account.MarketingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.account.PrivacyActivity;
import com.daltelor.muchbetter.domain.account.PrivacyViewModel;
import com.daltelor.muchbetter.domain.account.PrivacyViewModel_HiltModules;
import com.daltelor.muchbetter.domain.account.PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.account.PrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.account.ProvinceActivity;
import com.daltelor.muchbetter.domain.account.ProvinceViewModel;
import com.daltelor.muchbetter.domain.account.ProvinceViewModel_HiltModules;
import com.daltelor.muchbetter.domain.account.ProvinceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.account.ProvinceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.account.SetEmailActivity;
import com.daltelor.muchbetter.domain.account.SetEmailViewModel;
import com.daltelor.muchbetter.domain.account.SetEmailViewModel_HiltModules;
import com.daltelor.muchbetter.domain.account.SetEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.account.SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.account.StatementActivity;
import com.daltelor.muchbetter.domain.account.SupportActivity;
import com.daltelor.muchbetter.domain.account.SupportActivity_MembersInjector;
import com.daltelor.muchbetter.domain.account.TaxNumberActivity;
import com.daltelor.muchbetter.domain.account.TaxNumberViewModel;
import com.daltelor.muchbetter.domain.account.TaxNumberViewModel_HiltModules;
import com.daltelor.muchbetter.domain.account.TaxNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.account.TaxNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardActivationActivity;
import com.daltelor.muchbetter.domain.card.CardActivationViewModel;
import com.daltelor.muchbetter.domain.card.CardActivationViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardActivationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardActivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardActivity;
import com.daltelor.muchbetter.domain.card.CardLimitsActivity;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackActivity;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackViewModel;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardOrderActivity;
import com.daltelor.muchbetter.domain.card.CardOrderViewModel;
import com.daltelor.muchbetter.domain.card.CardOrderViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardSuccessActivity;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellActivity;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellViewModel;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardSuccessViewModel;
import com.daltelor.muchbetter.domain.card.CardSuccessViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardViewModel;
import com.daltelor.muchbetter.domain.card.CardViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardsActivity;
import com.daltelor.muchbetter.domain.card.CardsViewModel;
import com.daltelor.muchbetter.domain.card.CardsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.CardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.CardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivity;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardViewModel;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardViewModel_HiltModules;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivity;
import com.daltelor.muchbetter.domain.card.TerminateActivity;
import com.daltelor.muchbetter.domain.card.TerminateDynamicActivity;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel_HiltModules;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity;
import com.daltelor.muchbetter.domain.dashboard.DashboardViewModel;
import com.daltelor.muchbetter.domain.dashboard.DashboardViewModel_HiltModules;
import com.daltelor.muchbetter.domain.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.DocCheckRequiredActivity;
import com.daltelor.muchbetter.domain.dashboard.DocCheckRequiredActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.EventActivity;
import com.daltelor.muchbetter.domain.dashboard.EventSuccessActivity;
import com.daltelor.muchbetter.domain.dashboard.EventViewModel;
import com.daltelor.muchbetter.domain.dashboard.EventViewModel_HiltModules;
import com.daltelor.muchbetter.domain.dashboard.EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.EventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.NotificationsNudgeActivity;
import com.daltelor.muchbetter.domain.dashboard.PrivacyNudgeActivity;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroActivity;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroViewModel;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroViewModel_HiltModules;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.RewardIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseActivity;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel_HiltModules;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity;
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity;
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity_MembersInjector;
import com.daltelor.muchbetter.domain.gamification.CoinsActivity;
import com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel;
import com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel_HiltModules;
import com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.gamification.CoinsConvertedActivity;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementActivity;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel_HiltModules;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.gamification.CoinsViewModel;
import com.daltelor.muchbetter.domain.gamification.CoinsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.gamification.CoinsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.gamification.CoinsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.iban.IbanActivity;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivity;
import com.daltelor.muchbetter.domain.iban.IbanDisplayViewModel;
import com.daltelor.muchbetter.domain.iban.IbanDisplayViewModel_HiltModules;
import com.daltelor.muchbetter.domain.iban.IbanDisplayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.iban.IbanDisplayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.iban.IbanLoaderActivity;
import com.daltelor.muchbetter.domain.iban.IbanTerminateActivity;
import com.daltelor.muchbetter.domain.iban.IbanViewModel;
import com.daltelor.muchbetter.domain.iban.IbanViewModel_HiltModules;
import com.daltelor.muchbetter.domain.iban.IbanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.iban.IbanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyBaseActivity;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel_HiltModules;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.idVerify.IxrerexHelperActivity;
import com.daltelor.muchbetter.domain.idVerify.IxrerexHelperActivity_MembersInjector;
import com.daltelor.muchbetter.domain.idVerify.IxrerexLimitReachedActivity;
import com.daltelor.muchbetter.domain.idVerify.IxrerexLimitReachedActivity_MembersInjector;
import com.daltelor.muchbetter.domain.idVerify.ManualVerificationActivity;
import com.daltelor.muchbetter.domain.idVerify.ManualVerificationActivity_MembersInjector;
import com.daltelor.muchbetter.domain.idVerify.VerificationPendingActivity;
import com.daltelor.muchbetter.domain.idVerify.VerificationPendingViewModel;
import com.daltelor.muchbetter.domain.idVerify.VerificationPendingViewModel_HiltModules;
import com.daltelor.muchbetter.domain.idVerify.VerificationPendingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.idVerify.VerificationPendingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.idVerify.VerificationRequiredActivity;
import com.daltelor.muchbetter.domain.idVerify.VerificationRequiredActivity_MembersInjector;
import com.daltelor.muchbetter.domain.invite.InviteActivity;
import com.daltelor.muchbetter.domain.invite.InviteViewModel;
import com.daltelor.muchbetter.domain.invite.InviteViewModel_HiltModules;
import com.daltelor.muchbetter.domain.invite.InviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.invite.InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.more.LimitsActivity;
import com.daltelor.muchbetter.domain.more.LimitsViewModel;
import com.daltelor.muchbetter.domain.more.LimitsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.more.LimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.more.LimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.more.RaiseLimitsActivity;
import com.daltelor.muchbetter.domain.more.RaiseLimitsActivity_MembersInjector;
import com.daltelor.muchbetter.domain.more.StatementViewModel;
import com.daltelor.muchbetter.domain.more.StatementViewModel_HiltModules;
import com.daltelor.muchbetter.domain.more.StatementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.more.StatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivity;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel_HiltModules;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.more.WebViewActivity;
import com.daltelor.muchbetter.domain.more.WebViewActivity_MembersInjector;
import com.daltelor.muchbetter.domain.offers.OfferDetailsActivity;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.offers.OffersActivity;
import com.daltelor.muchbetter.domain.offers.OffersViewModel;
import com.daltelor.muchbetter.domain.offers.OffersViewModel_HiltModules;
import com.daltelor.muchbetter.domain.offers.OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.offers.OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.profile.AddressFragment;
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragment;
import com.daltelor.muchbetter.domain.profile.ComplianceFragment;
import com.daltelor.muchbetter.domain.profile.CountryFragment;
import com.daltelor.muchbetter.domain.profile.DOBFragment;
import com.daltelor.muchbetter.domain.profile.EmailFragment;
import com.daltelor.muchbetter.domain.profile.FullNameFragment;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsActivity;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.profile.ResidencyFragment;
import com.daltelor.muchbetter.domain.profile.UserProfileActivity;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel_HiltModules;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.LauncherActivity;
import com.daltelor.muchbetter.domain.signup.LauncherActivity_MembersInjector;
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity;
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity_MembersInjector;
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity;
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel_HiltModules;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeActivity;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel_HiltModules;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.SignUpActivity;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel_HiltModules;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.VerificationCodeActivity;
import com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel;
import com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel_HiltModules;
import com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.topup.ChooseMethodViewModel;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;
import com.daltelor.muchbetter.domain.topup.TopUpViewModel;
import com.daltelor.muchbetter.domain.topup.TopUpViewModel_HiltModules;
import com.daltelor.muchbetter.domain.topup.TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.topup.TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity;
import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity_MembersInjector;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesActivity;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel_HiltModules;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity;
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivity;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivity_MembersInjector;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel;
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalActivity;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel;
import com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.ActivateWearableActivity;
import com.daltelor.muchbetter.domain.wearables.WearableActivity;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivity;
import com.daltelor.muchbetter.domain.wearables.WearableChangeNameActivity;
import com.daltelor.muchbetter.domain.wearables.WearableChangeNameViewModel;
import com.daltelor.muchbetter.domain.wearables.WearableChangeNameViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearableChangeNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableChangeNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitActivity;
import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitViewModel;
import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateActivity;
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateViewModel;
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableOrderActivity;
import com.daltelor.muchbetter.domain.wearables.WearableOrderViewModel;
import com.daltelor.muchbetter.domain.wearables.WearableOrderViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearableOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableViewModel;
import com.daltelor.muchbetter.domain.wearables.WearableViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearableViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearableViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesViewModel_HiltModules;
import com.daltelor.muchbetter.domain.wearables.WearablesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.wearables.WearablesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountActivity;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel_HiltModules;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity;
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity_MembersInjector;
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel_HiltModules;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity;
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity_MembersInjector;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.DefaultPreferencesService;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.InstallIdProvider;
import com.daltelor.muchbetter.util.LoginHelper;
import com.daltelor.muchbetter.util.MessagingService;
import com.daltelor.muchbetter.util.MessagingService_MembersInjector;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;
import com.daltelor.muchbetter.util.WebViewHelper;
import com.daltelor.muchbetter.view.SuccessActivity;
import com.daltelor.muchbetter.view.SuccessActivity_MembersInjector;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import kotlinx.serialization.json.Json;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Holder for the root builder and every nested component and builder type; the usual way in is
 * builder(), whose Builder produces the SingletonCImpl from which the other components are
 * reached.
 */
public final class DaggerMuchBetterApp_HiltComponents_SingletonC {
  /**
   * No instance of the outer class is ever created here; it serves only as a namespace for
   * builder() and the nested types.
   */
  private DaggerMuchBetterApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no module set; the 0 goes to the int constructor, which
   * ignores it and delegates to the private no-argument constructor.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects the one input the root component needs, the ApplicationContextModule, which later
   * supplies the Context for preferences, analytics, four of the five HTTP clients and two
   * interceptors.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to continue while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The int is never read; this constructor only forwards to the private no-argument one.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException instead of at build(); a second call
     * replaces the module kept so far, and the same builder is returned for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a separate SingletonCImpl with its own DoubleCheck providers, so two
     * build() calls on one Builder give two graphs that share no Cache, services or HTTP clients.
     */
    public MuchBetterApp_HiltComponents.SingletonC build() {
      // Throws if no module was supplied, so a SingletonCImpl never holds a null module that its
      // Context-reading providers would later dereference.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder(); it carries the root component down and
   * needs a SavedStateHandleHolder before build() will create an ActivityRetainedCImpl.
   */
  public static final class ActivityRetainedCBuilder implements MuchBetterApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until the setter runs; the setter's requireNonNull means it can only change from null
     * to a non-null value.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The int argument is ignored; the callers shown always pass 0.
     */
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once; calling again overwrites the earlier holder.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.ActivityRetainedC build() {
      // Refuses to build without a holder; every successful call returns a new
      // ActivityRetainedCImpl with its own lifecycle provider, sharing only the root component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(); it passes both ancestors down so the
   * ActivityCImpl can read singletons and create child builders.
   */
  public static final class ActivityCBuilder implements MuchBetterApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required before build(); ActivityCImpl receives it but keeps no reference, so no binding
     * here depends on the concrete Activity.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null throws immediately; a later call replaces the Activity kept so far.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.ActivityC build() {
      // Every build() makes a new ActivityCImpl, while the SingletonCImpl and
      // ActivityRetainedCImpl handed to it stay shared with other activities built from the same
      // retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(); it holds the three ancestor components and
   * requires a Fragment before build().
   */
  public static final class FragmentCBuilder implements MuchBetterApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null throws NullPointerException here rather than later in build().
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.FragmentC build() {
      // A missing fragment fails here; the Fragment is then handed to FragmentCImpl, which does
      // not store it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Made by FragmentCImpl.viewWithFragmentComponentBuilder(); it carries all four ancestors
   * because the resulting component sits below a fragment component.
   */
  public static final class ViewWithFragmentCBuilder implements MuchBetterApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here; the View is needed only to pass the build() check.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.ViewWithFragmentC build() {
      // Fails if view(...) was never called; the new ViewWithFragmentCImpl receives the View but
      // keeps only the ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Made by ActivityCImpl.viewComponentBuilder(); unlike ViewWithFragmentCBuilder it has no
   * fragment ancestor, so its components hang directly off an activity component.
   */
  public static final class ViewCBuilder implements MuchBetterApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null throws NullPointerException; a repeated call replaces the View.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.ViewC build() {
      // Requires the View before creating a ViewCImpl, which then discards it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Made by ActivityCImpl, either through getViewModelComponentBuilder() or inside
   * getHiltInternalFactoryFactory(); it needs both a SavedStateHandle and a ViewModelLifecycle,
   * set in either order, before build().
   */
  public static final class ViewModelCBuilder implements MuchBetterApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Becomes the handle that DashboardViewModel, WalletViewModel, WearableOrderViewModel and
     * WearablesViewModel receive; a builder reused for several builds hands the same handle to
     * each ViewModelCImpl unless the setter is called again.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required by build() but not kept by ViewModelCImpl; no view model constructor in this
     * document receives it.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The parameter is named handle, not savedStateHandle, but it fills the same field that
      // build() checks.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.ViewModelC build() {
      // The two checks run in this order, so when both inputs are missing the failure names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder(); it needs only the root component and a
   * Service.
   */
  public static final class ServiceCBuilder implements MuchBetterApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null throws here; the Service itself is dropped by ServiceCImpl after the build() check.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public MuchBetterApp_HiltComponents.ServiceC build() {
      // Each call yields a new ServiceCImpl; all of them share the root component's singletons.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for views inside fragments: it stores its ancestors but declares no bindings or
   * injection methods, and the View given to it is dropped.
   */
  public static final class ViewWithFragmentCImpl extends MuchBetterApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component: its nine fragment injection methods have empty bodies, and its view
   * model factory comes from the owning activity component.
   */
  public static final class FragmentCImpl extends MuchBetterApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegating gives fragments the same 62 view model keys and the same kind of
     * ViewModelCBuilder as their activity, rebuilt on each call.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The body is empty, so calling it leaves the fragment unchanged; the same is true of every
     * other fragment injection method below, each of which only overrides a FragmentC method.
     */
    @Override
    public void injectAddressFragment(AddressFragment addressFragment) {
    }

    @Override
    public void injectComplianceFragment(ComplianceFragment complianceFragment) {
    }

    @Override
    public void injectCountryFragment(CountryFragment countryFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectChooseCurrencyFragment(
        ChooseCurrencyFragment chooseCurrencyFragment) {
    }

    @Override
    public void injectResidencyFragment(ResidencyFragment residencyFragment) {
    }

    @Override
    public void injectFullNameFragment(FullNameFragment fullNameFragment) {
    }

    @Override
    public void injectDOBFragment(DOBFragment dOBFragment) {
    }

    @Override
    public void injectEmailFragment(EmailFragment emailFragment) {
    }

    /**
     * Passes this component as fragmentCImpl so the child builder can reach the fragment level; a
     * new builder is returned on each call.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  /**
   * Component for views attached straight to an activity; it keeps its ancestors, offers no
   * bindings and drops the View.
   */
  public static final class ViewCImpl extends MuchBetterApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-level component: it injects fields of the activities listed below, exposes the view
   * model key set and builders, and creates per-call helpers such as LoginHelper and
   * WebViewHelper.
   */
  public static final class ActivityCImpl extends MuchBetterApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to child builders so fragment and view components can reach this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each injectXxx2 helper has this shape: read singletons from singletonCImpl, hand each to the
     * class's MembersInjector, and return the same instance, which the public injectXxx method
     * ignores because the object is changed in place.
     */
    private AutoLogoffActivity injectAutoLogoffActivity2(AutoLogoffActivity instance) {
      AutoLogoffActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * Only the shared Cache is set; BankAccountActivity gets the same Cache object as every view
     * model in the graph.
     */
    private BankAccountActivity injectBankAccountActivity2(BankAccountActivity instance) {
      BankAccountActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      return instance;
    }

    /**
     * Same single-Cache injection as BankAccountActivity, through CloseAccountActivity's own
     * MembersInjector.
     */
    private CloseAccountActivity injectCloseAccountActivity2(CloseAccountActivity instance) {
      CloseAccountActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      return instance;
    }

    /**
     * The CacheRefresher read here is, on a fresh graph, the request that builds every API service
     * and HTTP client, so injecting this activity first can trigger the whole network stack's
     * creation.
     */
    private DocCheckRequiredActivity injectDocCheckRequiredActivity2(
        DocCheckRequiredActivity instance) {
      DocCheckRequiredActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      DocCheckRequiredActivity_MembersInjector.injectCacheRefresher(instance, (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());
      DocCheckRequiredActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * One singleton only; the cast to Cache is needed because the provider field has a raw type.
     */
    private GamingBalanceInfoActivity injectGamingBalanceInfoActivity2(
        GamingBalanceInfoActivity instance) {
      GamingBalanceInfoActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      return instance;
    }

    /**
     * On a fresh graph the WalletService read builds Json, the wallet OkHttpClient and all four of
     * its interceptors before the activity receives the service.
     */
    private IxrerexHelperActivity injectIxrerexHelperActivity2(IxrerexHelperActivity instance) {
      IxrerexHelperActivity_MembersInjector.injectWalletService(instance, (WalletService) singletonCImpl.provideWalletServiceProvider.get());
      IxrerexHelperActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      IxrerexHelperActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * Receives only the analytics singleton, created from the application Context on first use.
     */
    private IxrerexLimitReachedActivity injectIxrerexLimitReachedActivity2(
        IxrerexLimitReachedActivity instance) {
      IxrerexLimitReachedActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * Gets the PreferencesService singleton; if this is the first request for it, the
     * DefaultPreferencesService is created from the application Context here.
     */
    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * loginHelper() builds a fresh LoginHelper per injection, so two LoginErrorActivity instances
     * never share one, though the Cache, services and preferences inside both are the same
     * singletons.
     */
    private LoginErrorActivity injectLoginErrorActivity2(LoginErrorActivity instance) {
      LoginErrorActivity_MembersInjector.injectLoginHelper(instance, loginHelper());
      return instance;
    }

    /**
     * Only preferences are injected; ManualVerificationActivity receives nothing network-related
     * from this component.
     */
    private ManualVerificationActivity injectManualVerificationActivity2(
        ManualVerificationActivity instance) {
      ManualVerificationActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * Two singletons are injected in turn, preferences before analytics.
     */
    private RaiseLimitsActivity injectRaiseLimitsActivity2(RaiseLimitsActivity instance) {
      RaiseLimitsActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      RaiseLimitsActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * SuccessActivity is the one activity in this method set from the view package; it receives
     * only preferences.
     */
    private SuccessActivity injectSuccessActivity2(SuccessActivity instance) {
      SuccessActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * Gets the shared Cache and nothing else.
     */
    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      SupportActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      return instance;
    }

    /**
     * webViewHelper() is not cached, so each injected activity gets its own WebViewHelper wrapping
     * the shared InstallIdProvider and Cache; the CacheRefresher read may build every API service
     * on first use.
     */
    private TopUpWebViewActivity injectTopUpWebViewActivity2(TopUpWebViewActivity instance) {
      TopUpWebViewActivity_MembersInjector.injectHelper(instance, webViewHelper());
      TopUpWebViewActivity_MembersInjector.injectCacheRefresher(instance, (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());
      TopUpWebViewActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * Cache is injected before preferences; both are singletons that need no network objects.
     */
    private TurnOnBiometricsActivity injectTurnOnBiometricsActivity2(
        TurnOnBiometricsActivity instance) {
      TurnOnBiometricsActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      TurnOnBiometricsActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    private VerificationRequiredActivity injectVerificationRequiredActivity2(
        VerificationRequiredActivity instance) {
      // VerificationRequiredActivity is one of two activities, with IxrerexHelperActivity, that
      // receive WalletService directly instead of through a view model.
      VerificationRequiredActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      VerificationRequiredActivity_MembersInjector.injectWalletService(instance, (WalletService) singletonCImpl.provideWalletServiceProvider.get());
      VerificationRequiredActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * Only Cache is injected, so this activity can be set up without creating any HTTP client.
     */
    private VersionUpdateRequiredActivity injectVersionUpdateRequiredActivity2(
        VersionUpdateRequiredActivity instance) {
      VersionUpdateRequiredActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      return instance;
    }

    /**
     * Two singletons, Cache then PreferencesService, matching TurnOnBiometricsActivity's set in
     * the same order.
     */
    private VoucherStoreLocatorActivity injectVoucherStoreLocatorActivity2(
        VoucherStoreLocatorActivity instance) {
      VoucherStoreLocatorActivity_MembersInjector.injectCache(instance, (Cache) singletonCImpl.cacheProvider.get());
      VoucherStoreLocatorActivity_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * Same new-per-call WebViewHelper as TopUpWebViewActivity, but without a CacheRefresher.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectHelper(instance, webViewHelper());
      WebViewActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * Injects the same three kinds of value as TopUpWebViewActivity, each through this activity's
     * own MembersInjector.
     */
    private WithdrawWebViewActivity injectWithdrawWebViewActivity2(
        WithdrawWebViewActivity instance) {
      WithdrawWebViewActivity_MembersInjector.injectHelper(instance, webViewHelper());
      WithdrawWebViewActivity_MembersInjector.injectCacheRefresher(instance, (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());
      WithdrawWebViewActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
      return instance;
    }

    /**
     * Each call starts a new FragmentCBuilder carrying this component, so every fragment component
     * built from it shares this ActivityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Builds the 62-entry key map and a new ViewModelCBuilder and hands both to
     * DefaultViewModelFactories' InternalFactoryFactory; nothing is cached, so every call repeats
     * all 62 map insertions.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    /**
     * ChooseMethodViewModel does not go through the key or provider maps: it is built here with
     * the singleton Cache, and every call returns a new instance.
     */
    @Override
    public ChooseMethodViewModel getViewModel() {
      return new ChooseMethodViewModel((Cache) singletonCImpl.cacheProvider.get());
    }

    /**
     * A new builder on each call; the caller must still supply a SavedStateHandle and a
     * ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * The ImmutableMap is keyed by class-name strings; LazyClassKeyMap presents it as a map keyed
     * by Class, matching a lookup on the class's name.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap keys = keySetMapOfClassOfAndBooleanBuilder();
      return LazyClassKeyMap.of(keys);
    }

    /**
     * Empty body: AccountActivity receives no injected members here, and the same holds for every
     * other injectXxx method in this class whose body is empty.
     */
    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
    }

    @Override
    public void injectActivateWearableActivity(ActivateWearableActivity activateWearableActivity) {
    }

    @Override
    public void injectAddBankAccountActivity(AddBankAccountActivity addBankAccountActivity) {
    }

    @Override
    public void injectAdditionalDetailsRequiredActivity(
        AdditionalDetailsRequiredActivity additionalDetailsRequiredActivity) {
    }

    /**
     * Delegates to the private helper, which sets one PreferencesService field.
     */
    @Override
    public void injectAutoLogoffActivity(AutoLogoffActivity autoLogoffActivity) {
      injectAutoLogoffActivity2(autoLogoffActivity);
    }

    @Override
    public void injectBankAccountActivity(BankAccountActivity bankAccountActivity) {
      // The helper's return value is dropped; the activity passed in is the one modified.
      injectBankAccountActivity2(bankAccountActivity);
    }

    @Override
    public void injectCardActivationActivity(CardActivationActivity cardActivationActivity) {
    }

    @Override
    public void injectCardActivity(CardActivity cardActivity) {
    }

    @Override
    public void injectCardLimitsActivity(CardLimitsActivity cardLimitsActivity) {
    }

    @Override
    public void injectCardLimitsJetpackActivity(
        CardLimitsJetpackActivity cardLimitsJetpackActivity) {
    }

    @Override
    public void injectCardOrderActivity(CardOrderActivity cardOrderActivity) {
    }

    @Override
    public void injectCardSuccessActivity(CardSuccessActivity cardSuccessActivity) {
    }

    @Override
    public void injectCardSuccessUpsellActivity(
        CardSuccessUpsellActivity cardSuccessUpsellActivity) {
    }

    @Override
    public void injectCardsActivity(CardsActivity cardsActivity) {
    }

    @Override
    public void injectCloseAccountActivity(CloseAccountActivity closeAccountActivity) {
      injectCloseAccountActivity2(closeAccountActivity);
    }

    @Override
    public void injectCoinsActivity(CoinsActivity coinsActivity) {
    }

    @Override
    public void injectCoinsConvertedActivity(CoinsConvertedActivity coinsConvertedActivity) {
    }

    @Override
    public void injectCoinsStatementActivity(CoinsStatementActivity coinsStatementActivity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectDocCheckRequiredActivity(DocCheckRequiredActivity docCheckRequiredActivity) {
      // Runs the three-field helper; its CacheRefresher read is the costliest request of any
      // activity injection on a fresh graph.
      injectDocCheckRequiredActivity2(docCheckRequiredActivity);
    }

    @Override
    public void injectEventActivity(EventActivity eventActivity) {
    }

    @Override
    public void injectEventSuccessActivity(EventSuccessActivity eventSuccessActivity) {
    }

    @Override
    public void injectGamingBalanceInfoActivity(
        GamingBalanceInfoActivity gamingBalanceInfoActivity) {
      injectGamingBalanceInfoActivity2(gamingBalanceInfoActivity);
    }

    @Override
    public void injectIbanActivity(IbanActivity ibanActivity) {
    }

    @Override
    public void injectIbanDisplayActivity(IbanDisplayActivity ibanDisplayActivity) {
    }

    @Override
    public void injectIbanLoaderActivity(IbanLoaderActivity ibanLoaderActivity) {
    }

    @Override
    public void injectIbanTerminateActivity(IbanTerminateActivity ibanTerminateActivity) {
    }

    @Override
    public void injectIdVerifyBaseActivity(IdVerifyBaseActivity idVerifyBaseActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
    }

    @Override
    public void injectIxrerexHelperActivity(IxrerexHelperActivity ixrerexHelperActivity) {
      injectIxrerexHelperActivity2(ixrerexHelperActivity);
    }

    @Override
    public void injectIxrerexLimitReachedActivity(
        IxrerexLimitReachedActivity ixrerexLimitReachedActivity) {
      injectIxrerexLimitReachedActivity2(ixrerexLimitReachedActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectLimitsActivity(LimitsActivity limitsActivity) {
    }

    @Override
    public void injectLoginErrorActivity(LoginErrorActivity loginErrorActivity) {
      injectLoginErrorActivity2(loginErrorActivity);
    }

    @Override
    public void injectManualVerificationActivity(
        ManualVerificationActivity manualVerificationActivity) {
      injectManualVerificationActivity2(manualVerificationActivity);
    }

    @Override
    public void injectNotificationsNudgeActivity(
        NotificationsNudgeActivity notificationsNudgeActivity) {
    }

    @Override
    public void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity) {
    }

    @Override
    public void injectOffersActivity(OffersActivity offersActivity) {
    }

    @Override
    public void injectOrderVirtualCardActivity(OrderVirtualCardActivity orderVirtualCardActivity) {
    }

    @Override
    public void injectOrderWidgetsOptionActivity(
        OrderWidgetsOptionActivity orderWidgetsOptionActivity) {
    }

    @Override
    public void injectPasscodeEntryActivity(PasscodeEntryActivity passcodeEntryActivity) {
    }

    @Override
    public void injectPasscodeLoginActivity(PasscodeLoginActivity passcodeLoginActivity) {
    }

    @Override
    public void injectPaymentApprovalActivity(PaymentApprovalActivity paymentApprovalActivity) {
    }

    @Override
    public void injectPaymentsActivity(PaymentsActivity paymentsActivity) {
    }

    @Override
    public void injectPendingRequestActivity(PendingRequestActivity pendingRequestActivity) {
    }

    @Override
    public void injectPersonalDetailsActivity(PersonalDetailsActivity personalDetailsActivity) {
    }

    @Override
    public void injectPrivacyActivity(PrivacyActivity privacyActivity) {
    }

    @Override
    public void injectPrivacyNudgeActivity(PrivacyNudgeActivity privacyNudgeActivity) {
    }

    @Override
    public void injectProvinceActivity(ProvinceActivity provinceActivity) {
    }

    @Override
    public void injectRaiseLimitsActivity(RaiseLimitsActivity raiseLimitsActivity) {
      injectRaiseLimitsActivity2(raiseLimitsActivity);
    }

    @Override
    public void injectRecentTransactionActivity(
        RecentTransactionActivity recentTransactionActivity) {
    }

    @Override
    public void injectResetPasscodeActivity(ResetPasscodeActivity resetPasscodeActivity) {
    }

    @Override
    public void injectRewardIntroActivity(RewardIntroActivity rewardIntroActivity) {
    }

    @Override
    public void injectSetEmailActivity(SetEmailActivity setEmailActivity) {
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
    }

    /**
     * This overload takes the domain.account StatementActivity through the import; the domain.more
     * class has its own overload at the end of this component, and Java picks between them by the
     * argument's declared type.
     */
    @Override
    public void injectStatementActivity(StatementActivity statementActivity) {
    }

    @Override
    public void injectSuccessActivity(SuccessActivity successActivity) {
      injectSuccessActivity2(successActivity);
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
      injectSupportActivity2(supportActivity);
    }

    @Override
    public void injectTaxNumberActivity(TaxNumberActivity taxNumberActivity) {
    }

    @Override
    public void injectTaxResidencyActivity(TaxResidencyActivity taxResidencyActivity) {
    }

    @Override
    public void injectTerminateActivity(TerminateActivity terminateActivity) {
    }

    @Override
    public void injectTerminateDynamicActivity(TerminateDynamicActivity terminateDynamicActivity) {
    }

    @Override
    public void injectTermsOfUseActivity(TermsOfUseActivity termsOfUseActivity) {
    }

    @Override
    public void injectTopUpActivity(TopUpActivity topUpActivity) {
    }

    @Override
    public void injectTopUpWebViewActivity(TopUpWebViewActivity topUpWebViewActivity) {
      injectTopUpWebViewActivity2(topUpWebViewActivity);
    }

    @Override
    public void injectTopUpWithAllowedValuesActivity(
        TopUpWithAllowedValuesActivity topUpWithAllowedValuesActivity) {
    }

    @Override
    public void injectTransactionsActivity(TransactionsActivity transactionsActivity) {
    }

    @Override
    public void injectTurnOnBiometricsActivity(TurnOnBiometricsActivity turnOnBiometricsActivity) {
      injectTurnOnBiometricsActivity2(turnOnBiometricsActivity);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
    }

    @Override
    public void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity) {
    }

    @Override
    public void injectVerificationPendingActivity(
        VerificationPendingActivity verificationPendingActivity) {
    }

    @Override
    public void injectVerificationRequiredActivity(
        VerificationRequiredActivity verificationRequiredActivity) {
      injectVerificationRequiredActivity2(verificationRequiredActivity);
    }

    @Override
    public void injectVersionUpdateRequiredActivity(
        VersionUpdateRequiredActivity versionUpdateRequiredActivity) {
      injectVersionUpdateRequiredActivity2(versionUpdateRequiredActivity);
    }

    @Override
    public void injectVoucherStoreLocatorActivity(
        VoucherStoreLocatorActivity voucherStoreLocatorActivity) {
      injectVoucherStoreLocatorActivity2(voucherStoreLocatorActivity);
    }

    @Override
    public void injectWearableActivity(WearableActivity wearableActivity) {
    }

    @Override
    public void injectWearableBuyActivity(WearableBuyActivity wearableBuyActivity) {
    }

    @Override
    public void injectWearableChangeNameActivity(
        WearableChangeNameActivity wearableChangeNameActivity) {
    }

    @Override
    public void injectWearableCustomLimitActivity(
        WearableCustomLimitActivity wearableCustomLimitActivity) {
    }

    @Override
    public void injectWearableNFCActivateActivity(
        WearableNFCActivateActivity wearableNFCActivateActivity) {
    }

    @Override
    public void injectWearableOrderActivity(WearableOrderActivity wearableOrderActivity) {
    }

    @Override
    public void injectWearablesActivity(WearablesActivity wearablesActivity) {
    }

    @Override
    public void injectWearablesLimitsActivity(WearablesLimitsActivity wearablesLimitsActivity) {
    }

    @Override
    public void injectWearablesPromotionActivity(
        WearablesPromotionActivity wearablesPromotionActivity) {
    }

    @Override
    public void injectWearablesSuccessActivity(WearablesSuccessActivity wearablesSuccessActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectWithdrawActivity(WithdrawActivity withdrawActivity) {
    }

    @Override
    public void injectWithdrawWebViewActivity(WithdrawWebViewActivity withdrawWebViewActivity) {
      injectWithdrawWebViewActivity2(withdrawWebViewActivity);
    }

    /**
     * Builds the set of Hilt view model classes as a map from class-name string to
     * KeyModule.provide(); it lists the same 62 classes, in the same order, as ViewModelCImpl's
     * provider map, and buildOrThrow throws IllegalArgumentException on a duplicate key.
     */
    public ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
      // The expected size of 62 equals the number of put calls; a different number only affects
      // initial sizing, not the result.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(62);
      builder.put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountViewModel_HiltModules.KeyModule.provide());
      builder.put(ActivateDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivateDeviceViewModel_HiltModules.KeyModule.provide());
      builder.put(AddBankAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddBankAccountViewModel_HiltModules.KeyModule.provide());
      builder.put(AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdditionalDetailsRequiredViewModel_HiltModules.KeyModule.provide());
      builder.put(CardActivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardActivationViewModel_HiltModules.KeyModule.provide());
      builder.put(CardLimitsJetpackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardLimitsJetpackViewModel_HiltModules.KeyModule.provide());
      builder.put(CardLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardLimitsViewModel_HiltModules.KeyModule.provide());
      builder.put(CardOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardOrderViewModel_HiltModules.KeyModule.provide());
      builder.put(CardSuccessUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardSuccessUpsellViewModel_HiltModules.KeyModule.provide());
      builder.put(CardSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardSuccessViewModel_HiltModules.KeyModule.provide());
      builder.put(CardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardViewModel_HiltModules.KeyModule.provide());
      builder.put(CardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardsViewModel_HiltModules.KeyModule.provide());
      builder.put(CoinsBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CoinsBannerViewModel_HiltModules.KeyModule.provide());
      builder.put(CoinsStatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CoinsStatementViewModel_HiltModules.KeyModule.provide());
      builder.put(CoinsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CoinsViewModel_HiltModules.KeyModule.provide());
      builder.put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide());
      builder.put(EventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EventViewModel_HiltModules.KeyModule.provide());
      builder.put(IbanDisplayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IbanDisplayViewModel_HiltModules.KeyModule.provide());
      builder.put(IbanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IbanViewModel_HiltModules.KeyModule.provide());
      builder.put(IdVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IdVerifyViewModel_HiltModules.KeyModule.provide());
      builder.put(InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InviteViewModel_HiltModules.KeyModule.provide());
      builder.put(LimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LimitsViewModel_HiltModules.KeyModule.provide());
      builder.put(MarketingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketingViewModel_HiltModules.KeyModule.provide());
      builder.put(OfferDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OfferDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OffersViewModel_HiltModules.KeyModule.provide());
      builder.put(OrderVirtualCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderVirtualCardViewModel_HiltModules.KeyModule.provide());
      builder.put(PasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PasscodeViewModel_HiltModules.KeyModule.provide());
      builder.put(PaymentApprovalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentApprovalViewModel_HiltModules.KeyModule.provide());
      builder.put(PaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentsViewModel_HiltModules.KeyModule.provide());
      builder.put(PendingTransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PendingTransactionsViewModel_HiltModules.KeyModule.provide());
      builder.put(PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(PrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PrivacyViewModel_HiltModules.KeyModule.provide());
      builder.put(ProvinceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProvinceViewModel_HiltModules.KeyModule.provide());
      builder.put(QRScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QRScannerViewModel_HiltModules.KeyModule.provide());
      builder.put(ReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReceiptViewModel_HiltModules.KeyModule.provide());
      builder.put(RecentTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentTransactionViewModel_HiltModules.KeyModule.provide());
      builder.put(ResetPasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPasscodeViewModel_HiltModules.KeyModule.provide());
      builder.put(RewardIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardIntroViewModel_HiltModules.KeyModule.provide());
      builder.put(SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetEmailViewModel_HiltModules.KeyModule.provide());
      builder.put(SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignUpViewModel_HiltModules.KeyModule.provide());
      builder.put(StatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StatementViewModel_HiltModules.KeyModule.provide());
      builder.put(TaxNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TaxNumberViewModel_HiltModules.KeyModule.provide());
      builder.put(TaxResidencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TaxResidencyViewModel_HiltModules.KeyModule.provide());
      builder.put(TermsOfUseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TermsOfUseViewModel_HiltModules.KeyModule.provide());
      builder.put(TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopUpViewModel_HiltModules.KeyModule.provide());
      builder.put(TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopUpWithAllowedValuesViewModel_HiltModules.KeyModule.provide());
      builder.put(TransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionsViewModel_HiltModules.KeyModule.provide());
      builder.put(UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserProfileViewModel_HiltModules.KeyModule.provide());
      builder.put(VerificationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerificationCodeViewModel_HiltModules.KeyModule.provide());
      builder.put(VerificationPendingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerificationPendingViewModel_HiltModules.KeyModule.provide());
      builder.put(WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletViewModel_HiltModules.KeyModule.provide());
      builder.put(WearableChangeNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearableChangeNameViewModel_HiltModules.KeyModule.provide());
      builder.put(WearableCustomLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearableCustomLimitViewModel_HiltModules.KeyModule.provide());
      builder.put(WearableNFCActivateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearableNFCActivateViewModel_HiltModules.KeyModule.provide());
      builder.put(WearableOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearableOrderViewModel_HiltModules.KeyModule.provide());
      builder.put(WearableViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearableViewModel_HiltModules.KeyModule.provide());
      builder.put(WearablesBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearablesBuyViewModel_HiltModules.KeyModule.provide());
      builder.put(WearablesLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearablesLimitsViewModel_HiltModules.KeyModule.provide());
      builder.put(WearablesPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearablesPromotionViewModel_HiltModules.KeyModule.provide());
      builder.put(WearablesSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearablesSuccessViewModel_HiltModules.KeyModule.provide());
      builder.put(WearablesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearablesViewModel_HiltModules.KeyModule.provide());
      builder.put(WithdrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WithdrawViewModel_HiltModules.KeyModule.provide());
      return builder.buildOrThrow();
    }

    /**
     * Creates a new LoginHelper on every call, plus a new SaveUserPreferencesHelper inside it; the
     * other five arguments are singletons. ViewModelCImpl has an identical method, so a change to
     * this construction has to be made in both.
     */
    public LoginHelper loginHelper() {
      return new LoginHelper((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), saveUserPreferencesHelper(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
    }

    /**
     * Not cached, like loginHelper(): each call returns a new helper over the singleton
     * PreferencesService, AuthService and Cache.
     */
    public SaveUserPreferencesHelper saveUserPreferencesHelper() {
      return new SaveUserPreferencesHelper((PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get());
    }

    /**
     * Each call returns a new ViewCBuilder carrying this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * A new helper per call, used by the three web view activities; InstallIdProvider reads
     * preferences, so the first call also creates DefaultPreferencesService.
     */
    public WebViewHelper webViewHelper() {
      return new WebViewHelper((InstallIdProvider) singletonCImpl.installIdProvider.get(), (Cache) singletonCImpl.cacheProvider.get());
    }

    /**
     * Overload for the StatementActivity in domain.more, written fully qualified because the
     * simple name is already imported from domain.account; its body is empty as well.
     */
    @Override
    public void injectStatementActivity(
        com.daltelor.muchbetter.domain.more.StatementActivity statementActivity) {
    }
  }

  /**
   * Per-view-model component: its constructor creates 62 SwitchingProviders, ids 0 to 61, each
   * building one view model type from singletons and, for four types, this component's
   * SavedStateHandle. None is wrapped in DoubleCheck, so each get() yields a new view model.
   */
  public static final class ViewModelCImpl extends MuchBetterApp_HiltComponents.ViewModelC {
    /**
     * The only per-component value a view model can receive besides singletons; read through
     * getSavedStateHandle by DashboardViewModel, WalletViewModel, WearableOrderViewModel and
     * WearablesViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider so switch cases can reach this component's helpers and
     * SavedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned once by initialize, initialize2 or initialize3 and read when
     * the provider map is built; all 62 have raw Provider types, so callers cast the result.
     */
    Provider accountViewModelProvider;

    Provider activateDeviceViewModelProvider;

    Provider addBankAccountViewModelProvider;

    Provider additionalDetailsRequiredViewModelProvider;

    Provider cardActivationViewModelProvider;

    Provider cardLimitsJetpackViewModelProvider;

    Provider cardLimitsViewModelProvider;

    Provider cardOrderViewModelProvider;

    Provider cardSuccessUpsellViewModelProvider;

    Provider cardSuccessViewModelProvider;

    Provider cardViewModelProvider;

    Provider cardsViewModelProvider;

    Provider coinsBannerViewModelProvider;

    Provider coinsStatementViewModelProvider;

    Provider coinsViewModelProvider;

    Provider dashboardViewModelProvider;

    Provider eventViewModelProvider;

    Provider ibanDisplayViewModelProvider;

    Provider ibanViewModelProvider;

    Provider idVerifyViewModelProvider;

    Provider inviteViewModelProvider;

    Provider limitsViewModelProvider;

    Provider marketingViewModelProvider;

    Provider offerDetailsViewModelProvider;

    Provider offersViewModelProvider;

    Provider orderVirtualCardViewModelProvider;

    Provider passcodeViewModelProvider;

    Provider paymentApprovalViewModelProvider;

    Provider paymentsViewModelProvider;

    Provider pendingTransactionsViewModelProvider;

    Provider personalDetailsViewModelProvider;

    Provider privacyViewModelProvider;

    Provider provinceViewModelProvider;

    Provider qRScannerViewModelProvider;

    Provider receiptViewModelProvider;

    Provider recentTransactionViewModelProvider;

    Provider resetPasscodeViewModelProvider;

    Provider rewardIntroViewModelProvider;

    Provider setEmailViewModelProvider;

    Provider signUpViewModelProvider;

    Provider statementViewModelProvider;

    Provider taxNumberViewModelProvider;

    Provider taxResidencyViewModelProvider;

    Provider termsOfUseViewModelProvider;

    Provider topUpViewModelProvider;

    Provider topUpWithAllowedValuesViewModelProvider;

    Provider transactionsViewModelProvider;

    Provider userProfileViewModelProvider;

    Provider verificationCodeViewModelProvider;

    Provider verificationPendingViewModelProvider;

    Provider walletViewModelProvider;

    Provider wearableChangeNameViewModelProvider;

    Provider wearableCustomLimitViewModelProvider;

    Provider wearableNFCActivateViewModelProvider;

    Provider wearableOrderViewModelProvider;

    Provider wearableViewModelProvider;

    Provider wearablesBuyViewModelProvider;

    Provider wearablesLimitsViewModelProvider;

    Provider wearablesPromotionViewModelProvider;

    Provider wearablesSuccessViewModelProvider;

    Provider wearablesViewModelProvider;

    Provider withdrawViewModelProvider;

    /**
     * The ancestor fields are assigned before the initialize calls because each SwitchingProvider
     * captures singletonCImpl and activityRetainedCImpl from these fields; calling initialize
     * first would hand null to all 62 providers.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The three calls cover ids 0 to 24, 25 to 49 and 50 to 61; if one were skipped, building
      // the provider map would fail, since ImmutableMap rejects null values.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Static accessor used by the switch cases that need the handle; it returns the handle given
     * to the constructor, which the builder has already checked for null.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    /**
     * Same construction as ActivityCImpl.loginHelper(); used by PasscodeViewModel,
     * ProvinceViewModel, TaxNumberViewModel, TermsOfUseViewModel and VerificationCodeViewModel,
     * each getting its own LoginHelper.
     */
    public LoginHelper loginHelper() {
      return new LoginHelper((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), saveUserPreferencesHelper(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());
    }

    /**
     * Passed directly to AccountViewModel, DashboardViewModel, MarketingViewModel and
     * PrivacyViewModel, and indirectly through every loginHelper() call; each use gets a new
     * instance.
     */
    public SaveUserPreferencesHelper saveUserPreferencesHelper() {
      return new SaveUserPreferencesHelper((PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get());
    }

    /**
     * Fills ids 0 to 24 in the order of the map entries; each id must equal the case number in
     * SwitchingProvider.get that builds the matching type, or the provider would return the wrong
     * class and fail at the caller's cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activateDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addBankAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.additionalDetailsRequiredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cardActivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cardLimitsJetpackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cardLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cardOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cardSuccessUpsellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cardSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.coinsBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.coinsStatementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.coinsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ibanDisplayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.ibanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.idVerifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.inviteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.limitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.marketingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.offerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.offersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues with ids 25 to 49; splitting the work over three methods does not change
     * behaviour, since the constructor runs all three once.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.orderVirtualCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.passcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.paymentApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.paymentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.pendingTransactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.privacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.provinceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.qRScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.receiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.recentTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.resetPasscodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.rewardIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.setEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.statementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.taxNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.taxResidencyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.termsOfUseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.topUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.topUpWithAllowedValuesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.transactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.verificationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.verificationPendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Last block, ids 50 to 61; adding a view model means adding a field, an id here, a case in
     * SwitchingProvider.get and an entry in both class-key maps.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.wearableChangeNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.wearableCustomLimitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.wearableNFCActivateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.wearableOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.wearableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.wearablesBuyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.wearablesLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.wearablesPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.wearablesSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.wearablesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.withdrawViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
    }

    /**
     * Wraps the class-name keyed providers in LazyClassKeyMap so lookups by ViewModel class work;
     * a new map is built per call, but the providers inside are the fields set at construction.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      ImmutableMap providers = hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder();
      return LazyClassKeyMap.of(providers);
    }

    /**
     * Keys come from the BindsModule LazyMapKey classes, while ActivityCImpl's key set uses the
     * KeyModule ones; both list the same 62 view models in the same order, and buildOrThrow
     * rejects duplicates.
     */
    public ImmutableMap hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(62);
      builder.put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountViewModelProvider);
      builder.put(ActivateDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activateDeviceViewModelProvider);
      builder.put(AddBankAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addBankAccountViewModelProvider);
      builder.put(AdditionalDetailsRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, additionalDetailsRequiredViewModelProvider);
      builder.put(CardActivationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardActivationViewModelProvider);
      builder.put(CardLimitsJetpackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardLimitsJetpackViewModelProvider);
      builder.put(CardLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardLimitsViewModelProvider);
      builder.put(CardOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardOrderViewModelProvider);
      builder.put(CardSuccessUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardSuccessUpsellViewModelProvider);
      builder.put(CardSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardSuccessViewModelProvider);
      builder.put(CardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardViewModelProvider);
      builder.put(CardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardsViewModelProvider);
      builder.put(CoinsBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, coinsBannerViewModelProvider);
      builder.put(CoinsStatementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, coinsStatementViewModelProvider);
      builder.put(CoinsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, coinsViewModelProvider);
      builder.put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dashboardViewModelProvider);
      builder.put(EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, eventViewModelProvider);
      builder.put(IbanDisplayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ibanDisplayViewModelProvider);
      builder.put(IbanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ibanViewModelProvider);
      builder.put(IdVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, idVerifyViewModelProvider);
      builder.put(InviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, inviteViewModelProvider);
      builder.put(LimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, limitsViewModelProvider);
      builder.put(MarketingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketingViewModelProvider);
      builder.put(OfferDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, offerDetailsViewModelProvider);
      builder.put(OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, offersViewModelProvider);
      builder.put(OrderVirtualCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderVirtualCardViewModelProvider);
      builder.put(PasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, passcodeViewModelProvider);
      builder.put(PaymentApprovalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentApprovalViewModelProvider);
      builder.put(PaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentsViewModelProvider);
      builder.put(PendingTransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pendingTransactionsViewModelProvider);
      builder.put(PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalDetailsViewModelProvider);
      builder.put(PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privacyViewModelProvider);
      builder.put(ProvinceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, provinceViewModelProvider);
      builder.put(QRScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, qRScannerViewModelProvider);
      builder.put(ReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, receiptViewModelProvider);
      builder.put(RecentTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recentTransactionViewModelProvider);
      builder.put(ResetPasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resetPasscodeViewModelProvider);
      builder.put(RewardIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rewardIntroViewModelProvider);
      builder.put(SetEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, setEmailViewModelProvider);
      builder.put(SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signUpViewModelProvider);
      builder.put(StatementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, statementViewModelProvider);
      builder.put(TaxNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, taxNumberViewModelProvider);
      builder.put(TaxResidencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, taxResidencyViewModelProvider);
      builder.put(TermsOfUseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, termsOfUseViewModelProvider);
      builder.put(TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, topUpViewModelProvider);
      builder.put(TopUpWithAllowedValuesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, topUpWithAllowedValuesViewModelProvider);
      builder.put(TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, transactionsViewModelProvider);
      builder.put(UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userProfileViewModelProvider);
      builder.put(VerificationCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verificationCodeViewModelProvider);
      builder.put(VerificationPendingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verificationPendingViewModelProvider);
      builder.put(WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletViewModelProvider);
      builder.put(WearableChangeNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearableChangeNameViewModelProvider);
      builder.put(WearableCustomLimitViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearableCustomLimitViewModelProvider);
      builder.put(WearableNFCActivateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearableNFCActivateViewModelProvider);
      builder.put(WearableOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearableOrderViewModelProvider);
      builder.put(WearableViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearableViewModelProvider);
      builder.put(WearablesBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearablesBuyViewModelProvider);
      builder.put(WearablesLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearablesLimitsViewModelProvider);
      builder.put(WearablesPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearablesPromotionViewModelProvider);
      builder.put(WearablesSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearablesSuccessViewModelProvider);
      builder.put(WearablesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wearablesViewModelProvider);
      builder.put(WithdrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, withdrawViewModelProvider);
      return builder.buildOrThrow();
    }

    /**
     * Empty: no view model here is registered for assisted creation, so every one comes from the
     * provider map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * One class serves all 62 view model bindings; the id chosen at construction fixes which
     * constructor get() calls, and each instance keeps references to the root, retained and view
     * model components.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the provider's lifetime; the switch handles 0 to 61.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked, so a provider's declared type has to match its case; an id
       * with no case throws AssertionError carrying the id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The only view model here that takes saveUserPreferencesHelper() without also taking
          // CacheRefresher; it gets a fresh helper plus the singleton WalletService, analytics,
          // Cache and preferences.
          case 0: // com.daltelor.muchbetter.domain.account.AccountViewModel 
          return (T) new AccountViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), viewModelCImpl.saveUserPreferencesHelper());

          // Takes the same six singletons, in the same argument order, as CardActivationViewModel
          // and CardViewModel; the CacheRefresher read alone can build every API service on a
          // fresh graph.
          case 1: // com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel 
          return (T) new ActivateDeviceViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Three singletons; the WalletService read pulls in the wallet HTTP client if it does
          // not exist yet.
          case 2: // com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel 
          return (T) new AddBankAccountViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          // Depends only on Cache, whose provider has no dependencies, so creating it never starts
          // the HTTP or preferences stack; CardSuccessUpsellViewModel, CoinsStatementViewModel,
          // PersonalDetailsViewModel, RewardIntroViewModel, TransactionsViewModel,
          // WearablesBuyViewModel and WearablesSuccessViewModel are built the same way.
          case 3: // com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel 
          return (T) new AdditionalDetailsRequiredViewModel((Cache) singletonCImpl.cacheProvider.get());

          case 4: // com.daltelor.muchbetter.domain.card.CardActivationViewModel 
          return (T) new CardActivationViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // CardLimitsJetpackViewModel and CardLimitsViewModel receive the same two singletons in
          // the same order, WalletService then Cache.
          case 5: // com.daltelor.muchbetter.domain.card.CardLimitsJetpackViewModel 
          return (T) new CardLimitsJetpackViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get());

          case 6: // com.daltelor.muchbetter.domain.card.CardLimitsViewModel 
          return (T) new CardLimitsViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get());

          // Argument order is WalletService, Cache, CacheRefresher, which differs from the
          // Cache-first order most cases use; a reordered constructor must be matched here.
          case 7: // com.daltelor.muchbetter.domain.card.CardOrderViewModel 
          return (T) new CardOrderViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          case 8: // com.daltelor.muchbetter.domain.card.CardSuccessUpsellViewModel 
          return (T) new CardSuccessUpsellViewModel((Cache) singletonCImpl.cacheProvider.get());

          // Cache plus analytics; analytics is built from the application Context on its first
          // request.
          case 9: // com.daltelor.muchbetter.domain.card.CardSuccessViewModel 
          return (T) new CardSuccessViewModel((Cache) singletonCImpl.cacheProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 10: // com.daltelor.muchbetter.domain.card.CardViewModel 
          return (T) new CardViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // CacheRefresher without any service argument; CoinsBannerViewModel below receives the
          // identical pair.
          case 11: // com.daltelor.muchbetter.domain.card.CardsViewModel 
          return (T) new CardsViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          case 12: // com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel 
          return (T) new CoinsBannerViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          case 13: // com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel 
          return (T) new CoinsStatementViewModel((Cache) singletonCImpl.cacheProvider.get());

          // The only view model that receives CoinsService directly; all others reach it, if at
          // all, through CacheRefresher.
          case 14: // com.daltelor.muchbetter.domain.gamification.CoinsViewModel 
          return (T) new CoinsViewModel((Cache) singletonCImpl.cacheProvider.get(), (CoinsService) singletonCImpl.provideCoinsServiceProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          // Six arguments including a new SaveUserPreferencesHelper and this component's
          // SavedStateHandle, so each DashboardViewModel sees the handle of the ViewModelCImpl
          // that built it.
          case 15: // com.daltelor.muchbetter.domain.dashboard.DashboardViewModel 
          return (T) new DashboardViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), viewModelCImpl.saveUserPreferencesHelper(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Same three singletons, in the same order, as IbanDisplayViewModel, IbanViewModel and
          // RecentTransactionViewModel.
          case 16: // com.daltelor.muchbetter.domain.dashboard.EventViewModel 
          return (T) new EventViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          case 17: // com.daltelor.muchbetter.domain.iban.IbanDisplayViewModel 
          return (T) new IbanDisplayViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          case 18: // com.daltelor.muchbetter.domain.iban.IbanViewModel 
          return (T) new IbanViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          // Four singletons; adds analytics to the Cache, CacheRefresher and WalletService trio.
          case 19: // com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel 
          return (T) new IdVerifyViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 20: // com.daltelor.muchbetter.domain.invite.InviteViewModel 
          return (T) new InviteViewModel((Cache) singletonCImpl.cacheProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // No WalletService argument, but the CacheRefresher read still needs it.
          case 21: // com.daltelor.muchbetter.domain.more.LimitsViewModel 
          return (T) new LimitsViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // PreferencesService is passed twice; both arguments are the same object because the
          // provider is DoubleCheck-wrapped.
          case 22: // com.daltelor.muchbetter.domain.account.MarketingViewModel 
          return (T) new MarketingViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), viewModelCImpl.saveUserPreferencesHelper(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Takes only MarketingService, so its first creation builds the marketing client and its
          // interceptors, which still create Cache, preferences and InstallIdProvider through the
          // headers interceptor, but not CacheRefresher.
          case 23: // com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel 
          return (T) new OfferDetailsViewModel((MarketingService) singletonCImpl.provideMarketingServiceProvider.get());

          case 24: // com.daltelor.muchbetter.domain.offers.OffersViewModel 
          return (T) new OffersViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Cache is passed twice and both arguments are the same singleton; the remaining three
          // are WalletService, CacheRefresher and preferences.
          case 25: // com.daltelor.muchbetter.domain.card.OrderVirtualCardViewModel 
          return (T) new OrderVirtualCardViewModel((Cache) singletonCImpl.cacheProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());

          // One of two seven-argument constructors, with WalletViewModel; one argument is a new
          // LoginHelper that in turn creates its own SaveUserPreferencesHelper.
          case 26: // com.daltelor.muchbetter.domain.signup.PasscodeViewModel 
          return (T) new PasscodeViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), viewModelCImpl.loginHelper(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Same four singletons, in the same order, as PendingTransactionsViewModel,
          // TopUpViewModel and WithdrawViewModel.
          case 27: // com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel 
          return (T) new PaymentApprovalViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 28: // com.daltelor.muchbetter.domain.p2p.PaymentsViewModel 
          return (T) new PaymentsViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 29: // com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel 
          return (T) new PendingTransactionsViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 30: // com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel 
          return (T) new PersonalDetailsViewModel((Cache) singletonCImpl.cacheProvider.get());

          // A new SaveUserPreferencesHelper is created for each PrivacyViewModel, alongside four
          // singletons.
          case 31: // com.daltelor.muchbetter.domain.account.PrivacyViewModel 
          return (T) new PrivacyViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), viewModelCImpl.saveUserPreferencesHelper(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Receives a new LoginHelper between CacheRefresher and WalletService.
          case 32: // com.daltelor.muchbetter.domain.account.ProvinceViewModel 
          return (T) new ProvinceViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), viewModelCImpl.loginHelper(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          // BillPaymentsService shares the wallet OkHttpClient, so creating this view model builds
          // the wallet client if nothing else has yet.
          case 33: // com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel 
          return (T) new QRScannerViewModel((BillPaymentsService) singletonCImpl.provideBillPaymentsServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get());

          // Only BillPaymentsService; there is no Cache argument, though the wallet client's
          // interceptors create the Cache singleton on first use.
          case 34: // com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel 
          return (T) new ReceiptViewModel((BillPaymentsService) singletonCImpl.provideBillPaymentsServiceProvider.get());

          case 35: // com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel 
          return (T) new RecentTransactionViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          // No Cache argument; AuthService's client is built without a Context, but its headers
          // interceptor still pulls in InstallIdProvider, preferences and Cache.
          case 36: // com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel 
          return (T) new ResetPasscodeViewModel((AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 37: // com.daltelor.muchbetter.domain.dashboard.RewardIntroViewModel 
          return (T) new RewardIntroViewModel((Cache) singletonCImpl.cacheProvider.get());

          case 38: // com.daltelor.muchbetter.domain.account.SetEmailViewModel 
          return (T) new SetEmailViewModel((Cache) singletonCImpl.cacheProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          // Cache and preferences only; neither needs a network object.
          case 39: // com.daltelor.muchbetter.domain.signup.SignUpViewModel 
          return (T) new SignUpViewModel((Cache) singletonCImpl.cacheProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());

          case 40: // com.daltelor.muchbetter.domain.more.StatementViewModel 
          return (T) new StatementViewModel((Cache) singletonCImpl.cacheProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // A new LoginHelper is passed last, after Cache and WalletService.
          case 41: // com.daltelor.muchbetter.domain.account.TaxNumberViewModel 
          return (T) new TaxNumberViewModel((Cache) singletonCImpl.cacheProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), viewModelCImpl.loginHelper());

          case 42: // com.daltelor.muchbetter.domain.more.TaxResidencyViewModel 
          return (T) new TaxResidencyViewModel((Cache) singletonCImpl.cacheProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Argument order is Cache, LoginHelper, CacheRefresher, unlike the other LoginHelper
          // users, where the helper comes later or last.
          case 43: // com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel 
          return (T) new TermsOfUseViewModel((Cache) singletonCImpl.cacheProvider.get(), viewModelCImpl.loginHelper(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          case 44: // com.daltelor.muchbetter.domain.topup.TopUpViewModel 
          return (T) new TopUpViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 45: // com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel 
          return (T) new TopUpWithAllowedValuesViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          case 46: // com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel 
          return (T) new TransactionsViewModel((Cache) singletonCImpl.cacheProvider.get());

          case 47: // com.daltelor.muchbetter.domain.profile.UserProfileViewModel 
          return (T) new UserProfileViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // AuthService comes first, then a new LoginHelper, then Cache.
          case 48: // com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel 
          return (T) new VerificationCodeViewModel((AuthService) singletonCImpl.provideAuthServiceProvider.get(), viewModelCImpl.loginHelper(), (Cache) singletonCImpl.cacheProvider.get());

          case 49: // com.daltelor.muchbetter.domain.idVerify.VerificationPendingViewModel 
          return (T) new VerificationPendingViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          // Seven arguments; WalletService and BillPaymentsService share one OkHttpClient
          // instance, and the handle comes from this component.
          case 50: // com.daltelor.muchbetter.domain.wallet.WalletViewModel 
          return (T) new WalletViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get(), (BillPaymentsService) singletonCImpl.provideBillPaymentsServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // AuthService first, then the Cache and CacheRefresher pair.
          case 51: // com.daltelor.muchbetter.domain.wearables.WearableChangeNameViewModel 
          return (T) new WearableChangeNameViewModel((AuthService) singletonCImpl.provideAuthServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          case 52: // com.daltelor.muchbetter.domain.wearables.WearableCustomLimitViewModel 
          return (T) new WearableCustomLimitViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          // No Cache argument, but the CacheRefresher read builds every API service on a fresh
          // graph.
          case 53: // com.daltelor.muchbetter.domain.wearables.WearableNFCActivateViewModel 
          return (T) new WearableNFCActivateViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // The SavedStateHandle is the last argument, after three singletons.
          case 54: // com.daltelor.muchbetter.domain.wearables.WearableOrderViewModel 
          return (T) new WearableOrderViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Five singletons, with no analytics and no helper.
          case 55: // com.daltelor.muchbetter.domain.wearables.WearableViewModel 
          return (T) new WearableViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());

          case 56: // com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel 
          return (T) new WearablesBuyViewModel((Cache) singletonCImpl.cacheProvider.get());

          case 57: // com.daltelor.muchbetter.domain.wearables.WearablesLimitsViewModel 
          return (T) new WearablesLimitsViewModel((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get());

          // Cache before WalletService, the reverse of several wearable view models above.
          case 58: // com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel 
          return (T) new WearablesPromotionViewModel((Cache) singletonCImpl.cacheProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get());

          case 59: // com.daltelor.muchbetter.domain.wearables.WearablesSuccessViewModel 
          return (T) new WearablesSuccessViewModel((Cache) singletonCImpl.cacheProvider.get());

          // Receives the SavedStateHandle, the last of the four view models that read it.
          case 60: // com.daltelor.muchbetter.domain.wearables.WearablesViewModel 
          return (T) new WearablesViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 61: // com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel 
          return (T) new WithdrawViewModel((Cache) singletonCImpl.cacheProvider.get(), (CacheRefresher) singletonCImpl.cacheRefresherProvider.get(), (WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AnalyticsService) singletonCImpl.defaultAnalyticsServiceProvider.get());

          // Reached only by an id outside 0 to 61; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the root component and activity components: every ActivityCImpl built from it
   * shares it, and it owns one ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedCImpl extends MuchBetterApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize, so it yields one RetainedLifecycleImpl per
     * ActivityRetainedCImpl.
     */
    Provider provideActivityRetainedLifecycleProvider;

    /**
     * The root reference is set before initialize so the SwitchingProvider created there captures
     * a non-null singletonCImpl.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the first get() create the RetainedLifecycleImpl and later calls return
      // that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder; every ActivityCImpl it produces shares this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * Returns the same RetainedLifecycleImpl on every call, creating it on the first one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, id 0; it mirrors the other SwitchingProvider classes so the lifecycle can
     * be wrapped in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid; anything else throws AssertionError with the id.
        switch (id) {
          case 0: // ActivityRetainedLifecycle 
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component created per ServiceCBuilder.build(); its only injection target is
   * MessagingService, which receives the singleton PreferencesService.
   */
  public static final class ServiceCImpl extends MuchBetterApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Delegates to the private helper; the return value is not used.
     */
    @Override
    public void injectMessagingService(MessagingService messagingService) {
      injectMessagingService2(messagingService);
    }

    /**
     * Sets the same PreferencesService instance that activities and view models receive.
     */
    private MessagingService injectMessagingService2(MessagingService instance) {
      MessagingService_MembersInjector.injectPreferencesService(instance, (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Root component: 21 provider fields, each a DoubleCheck around a SwitchingProvider whose id
   * picks one construction, so the first get() builds the object and later calls return it. Child
   * components read these fields directly through their singletonCImpl references.
   */
  public static final class SingletonCImpl extends MuchBetterApp_HiltComponents.SingletonC {
    /**
     * Source of the application Context for cases 1, 2, 6, 7, 8, 15, 17 and 19 of the
     * SwitchingProvider below.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields have raw types, so every read site casts; a wrong cast would surface
     * only as a ClassCastException at runtime.
     */
    Provider cacheProvider;

    Provider defaultPreferencesServiceProvider;

    Provider defaultAnalyticsServiceProvider;

    Provider provideJsonProvider;

    Provider provideLoggingInterceptorProvider;

    Provider provideAuthOkHttpClientProvider;

    Provider provideAuthServiceProvider;

    Provider provideConfigOkHttpClientProvider;

    Provider provideConfigServiceProvider;

    Provider provideMarketingOkHttpClientProvider;

    Provider provideMarketingServiceProvider;

    Provider provideCoinsOkHttpClientProvider;

    Provider provideCoinsServiceProvider;

    Provider provideBillPaymentsServiceProvider;

    Provider provideHasNetworkInterceptorProvider;

    /**
     * Holds the InstallIdProvider singleton shared by the headers interceptor and every
     * WebViewHelper.
     */
    Provider installIdProvider;

    Provider provideHeadersInterceptorProvider;

    Provider provideApiFailedResponseInterceptorProvider;

    /**
     * The one client shared by WalletService and BillPaymentsService.
     */
    Provider provideWalletOkHttpClientProvider;

    Provider provideWalletServiceProvider;

    Provider cacheRefresherProvider;

    /**
     * The module is stored before initialize; providers that need the Context read it through
     * getApplicationContextModule only when get() runs.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Static accessor so the nested SwitchingProvider can reach the private module field.
     */
    public static ApplicationContextModule getApplicationContextModule(
        SingletonCImpl singletonCImpl) {
      return singletonCImpl.applicationContextModule;
    }

    /**
     * Fields are assigned so each dependency comes before its dependents, though this is not
     * required: a SwitchingProvider reads sibling fields only inside get(), so every field just
     * has to be assigned before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 0));
      this.defaultPreferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 1));
      this.defaultAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonCImpl, 2));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 5));
      this.provideHasNetworkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 7));
      this.installIdProvider = DoubleCheck.provider(new SwitchingProvider<InstallIdProvider>(singletonCImpl, 9));
      this.provideHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 8));
      this.provideApiFailedResponseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 10));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 11));
      this.provideWalletOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideWalletServiceProvider = DoubleCheck.provider(new SwitchingProvider<WalletService>(singletonCImpl, 4));
      this.provideAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 12));
      this.provideConfigOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigService>(singletonCImpl, 14));
      this.provideMarketingOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.provideMarketingServiceProvider = DoubleCheck.provider(new SwitchingProvider<MarketingService>(singletonCImpl, 16));
      this.provideCoinsOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.provideCoinsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoinsService>(singletonCImpl, 18));
      this.provideBillPaymentsServiceProvider = DoubleCheck.provider(new SwitchingProvider<BillPaymentsService>(singletonCImpl, 20));
      // CacheRefresher is assigned last but keeps id 3; ids are case labels, not positions.
      this.cacheRefresherProvider = DoubleCheck.provider(new SwitchingProvider<CacheRefresher>(singletonCImpl, 3));
    }

    /**
     * Injects the application object; MuchBetterApp receives only the PreferencesService
     * singleton.
     */
    @Override
    public void injectMuchBetterApp(MuchBetterApp muchBetterApp) {
      injectMuchBetterApp2(muchBetterApp);
    }

    /**
     * No value is contributed, so callers always receive an empty set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call; each retained component built from it shares this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    /**
     * A new ServiceCBuilder per call, carrying only the root component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Exposes the same analytics singleton that view models and activities receive, creating it on
     * the first call.
     */
    @Override
    public AnalyticsService getAnalyticsService() {
      return (AnalyticsService) defaultAnalyticsServiceProvider.get();
    }

    /**
     * Same Cache instance that every other consumer in this graph gets.
     */
    @Override
    public Cache getCache() {
      return (Cache) cacheProvider.get();
    }

    /**
     * Sets the application's preferences field from the DoubleCheck provider, creating
     * DefaultPreferencesService on first use.
     */
    private MuchBetterApp injectMuchBetterApp2(MuchBetterApp instance) {
      MuchBetterApp_MembersInjector.injectPreferencesService(instance, (PreferencesService) defaultPreferencesServiceProvider.get());
      return instance;
    }

    /**
     * One class serves all 21 singleton bindings, ids 0 to 20; the id fixes which construction
     * get() runs, and DoubleCheck around each instance supplies the caching.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast relies on each field's declared provider type matching its case; an
       * unknown id throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Needs nothing, so the Cache can exist before any preferences, network or analytics
          // object does.
          case 0: // com.daltelor.muchbetter.persistence.Cache 
          return (T) new Cache();

          // checkNotNullFromProvides throws NullPointerException if provideContext returned null,
          // before the constructor sees the Context.
          case 1: { // com.daltelor.muchbetter.persistence.PreferencesService 
            Object companion = DefaultPreferencesService.Companion;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) new DefaultPreferencesService(context);
          }

          // Built from the application Context alone; no other singleton is needed.
          case 2: { // com.daltelor.muchbetter.analytics.AnalyticsService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) new DefaultAnalyticsService(context);
          }

          // On a fresh graph this one request creates 20 of the 21 singletons: all six API
          // services, the five HTTP clients, four interceptors, Json, InstallIdProvider, Cache,
          // preferences and the CacheRefresher itself; only analytics is left out.
          case 3: // com.daltelor.muchbetter.persistence.CacheRefresher 
          return (T) new CacheRefresher((WalletService) singletonCImpl.provideWalletServiceProvider.get(), (AuthService) singletonCImpl.provideAuthServiceProvider.get(), (ConfigService) singletonCImpl.provideConfigServiceProvider.get(), (MarketingService) singletonCImpl.provideMarketingServiceProvider.get(), (CoinsService) singletonCImpl.provideCoinsServiceProvider.get(), (BillPaymentsService) singletonCImpl.provideBillPaymentsServiceProvider.get(), (Cache) singletonCImpl.cacheProvider.get(), (PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());

          // On a fresh graph, the first request runs this case, then Json (case 5) and the wallet
          // client (case 6); case 6 needs cases 7, 8, 10 and 11, and case 8 needs case 9 (which
          // needs case 1) and case 0, so ten objects are created in one call.
          case 4: // com.daltelor.muchbetter.api.wallet.WalletService 
          return (T) ApiModule_ProvideWalletServiceFactory.provideWalletService((Json) singletonCImpl.provideJsonProvider.get(), (OkHttpClient) singletonCImpl.provideWalletOkHttpClientProvider.get());

          // One Json instance is shared by all six API services.
          case 5: // Json 
          return (T) ApiModule_ProvideJsonFactory.provideJson();

          // Wallet client built from Context plus the has-network, headers, API-failed and logging
          // interceptors; BillPaymentsService reuses this same client.
          case 6: { // okhttp3.OkHttpClient 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) ApiModule_ProvideWalletOkHttpClientFactory.provideWalletOkHttpClient(context, (Interceptor) singletonCImpl.provideHasNetworkInterceptorProvider.get(), (Interceptor) singletonCImpl.provideHeadersInterceptorProvider.get(), (Interceptor) singletonCImpl.provideApiFailedResponseInterceptorProvider.get(), (HttpLoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());
          }

          // Shared by all five HTTP clients, since each of them reads this DoubleCheck provider.
          case 7: { // okhttp3.Interceptor 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) InterceptorsModule_ProvideHasNetworkInterceptorFactory.provideHasNetworkInterceptor(context);
          }

          // Needs InstallIdProvider and Cache as well as Context; it is included in the wallet,
          // auth, marketing and coins clients but not the config client.
          case 8: { // okhttp3.Interceptor 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) InterceptorsModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(context, (InstallIdProvider) singletonCImpl.installIdProvider.get(), (Cache) singletonCImpl.cacheProvider.get());
          }

          // Reads preferences, so its first creation also creates DefaultPreferencesService from
          // the application Context.
          case 9: // com.daltelor.muchbetter.util.InstallIdProvider 
          return (T) new InstallIdProvider((PreferencesService) singletonCImpl.defaultPreferencesServiceProvider.get());

          // Needs only Cache, so it can be created without a Context.
          case 10: // okhttp3.Interceptor 
          return (T) InterceptorsModule_ProvideApiFailedResponseInterceptorFactory.provideApiFailedResponseInterceptor((Cache) singletonCImpl.cacheProvider.get());

          // Takes no arguments; one instance is placed in every client.
          case 11: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) InterceptorsModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          // Uses its own auth client, not the wallet client.
          case 12: // com.daltelor.muchbetter.api.auth.AuthService 
          return (T) ApiModule_ProvideAuthServiceFactory.provideAuthService((Json) singletonCImpl.provideJsonProvider.get(), (OkHttpClient) singletonCImpl.provideAuthOkHttpClientProvider.get());

          // The only client built without a Context; it takes the same four interceptors as the
          // wallet client.
          case 13: // okhttp3.OkHttpClient 
          return (T) ApiModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient((Interceptor) singletonCImpl.provideHasNetworkInterceptorProvider.get(), (Interceptor) singletonCImpl.provideHeadersInterceptorProvider.get(), (Interceptor) singletonCImpl.provideApiFailedResponseInterceptorProvider.get(), (HttpLoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());

          // Paired with the config client, whose interceptor set differs from the others.
          case 14: // com.daltelor.muchbetter.api.config.ConfigService 
          return (T) ApiModule_ProvideConfigServiceFactory.provideConfigService((Json) singletonCImpl.provideJsonProvider.get(), (OkHttpClient) singletonCImpl.provideConfigOkHttpClientProvider.get());

          // Three interceptors plus Context: has-network, API-failed and logging, with no headers
          // interceptor, so config requests do not depend on InstallIdProvider.
          case 15: { // okhttp3.OkHttpClient 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) ApiModule_ProvideConfigOkHttpClientFactory.provideConfigOkHttpClient(context, (Interceptor) singletonCImpl.provideHasNetworkInterceptorProvider.get(), (Interceptor) singletonCImpl.provideApiFailedResponseInterceptorProvider.get(), (HttpLoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());
          }

          // Uses the marketing client built in case 17.
          case 16: // com.daltelor.muchbetter.api.marketing.MarketingService 
          return (T) ApiModule_ProvideMarketingServiceFactory.provideMarketingService((Json) singletonCImpl.provideJsonProvider.get(), (OkHttpClient) singletonCImpl.provideMarketingOkHttpClientProvider.get());

          // Same Context and four interceptors as the wallet client, but a separate OkHttpClient
          // instance.
          case 17: { // okhttp3.OkHttpClient 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) ApiModule_ProvideMarketingOkHttpClientFactory.provideMarketingOkHttpClient(context, (Interceptor) singletonCImpl.provideHasNetworkInterceptorProvider.get(), (Interceptor) singletonCImpl.provideHeadersInterceptorProvider.get(), (Interceptor) singletonCImpl.provideApiFailedResponseInterceptorProvider.get(), (HttpLoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());
          }

          // Uses the coins client built in case 19.
          case 18: // com.daltelor.muchbetter.api.coins.CoinsService 
          return (T) ApiModule_ProvideCoinsServiceFactory.provideCoinsService((Json) singletonCImpl.provideJsonProvider.get(), (OkHttpClient) singletonCImpl.provideCoinsOkHttpClientProvider.get());

          // Identical inputs to the marketing client; the two remain distinct instances because
          // each has its own DoubleCheck provider.
          case 19: { // okhttp3.OkHttpClient 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return (T) ApiModule_ProvideCoinsOkHttpClientFactory.provideCoinsOkHttpClient(context, (Interceptor) singletonCImpl.provideHasNetworkInterceptorProvider.get(), (Interceptor) singletonCImpl.provideHeadersInterceptorProvider.get(), (Interceptor) singletonCImpl.provideApiFailedResponseInterceptorProvider.get(), (HttpLoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());
          }

          // Reads provideWalletOkHttpClientProvider, so bill payment and wallet requests go
          // through one shared client and interceptor chain.
          case 20: // com.daltelor.muchbetter.api.wallet.BillPaymentsService 
          return (T) ApiModule_ProvideBillPaymentsServiceFactory.provideBillPaymentsService((Json) singletonCImpl.provideJsonProvider.get(), (OkHttpClient) singletonCImpl.provideWalletOkHttpClientProvider.get());

          // Only an id outside 0 to 20 reaches this; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
