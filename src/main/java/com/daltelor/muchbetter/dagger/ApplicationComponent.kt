/*
 * Declares the application-wide Dagger graph, which merges the application, view-model, API and
 * interceptor modules and is created through its Factory with the Application instance. Once
 * created, the component fills the @Inject members of each listed screen, bottom sheet and the
 * lifecycle listener through the matching inject overload. @ApplicationScope bindings are shared
 * only within one component instance, so callers that need a single shared instance must keep and
 * reuse one component. A target must call its inject overload before reading any injected field.
 * PreferencesService is also exposed directly, for code that has no inject overload.
 */
package com.daltelor.muchbetter.dagger

import android.app.Application
import com.daltelor.muchbetter.ActivityLifecycleListener
import com.daltelor.muchbetter.api.ApiModule
import com.daltelor.muchbetter.api.InterceptorsModule
import com.daltelor.muchbetter.domain.account.AccountFragment
import com.daltelor.muchbetter.domain.account.SetEmailActivity
import com.daltelor.muchbetter.domain.card.CardFragment
import com.daltelor.muchbetter.domain.card.CardLimitsActivity
import com.daltelor.muchbetter.domain.card.CardNumberActivity
import com.daltelor.muchbetter.domain.card.CardsFragment
import com.daltelor.muchbetter.domain.card.RequestCardActivity
import com.daltelor.muchbetter.domain.charity.ChooseCharityFragment
import com.daltelor.muchbetter.domain.charity.ChooseDonateAmountFragment
import com.daltelor.muchbetter.domain.charity.ConfirmDonateFragment
import com.daltelor.muchbetter.domain.charity.DonateActivity
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.dashboard.DocCheckRequiredActivity
import com.daltelor.muchbetter.domain.dashboard.IxrerexActivity
import com.daltelor.muchbetter.domain.dashboard.ManualVerificationActivity
import com.daltelor.muchbetter.domain.dashboard.RewardIntroActivity
import com.daltelor.muchbetter.domain.dashboard.TurnOnBiometricsActivity
import com.daltelor.muchbetter.domain.dashboard.TurnOnPushNotificationsNudgeActivity
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationActivity
import com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment
import com.daltelor.muchbetter.domain.devices.ConfirmDeviceOrderActivity
import com.daltelor.muchbetter.domain.devices.DeviceFragment
import com.daltelor.muchbetter.domain.devices.DevicesFragment
import com.daltelor.muchbetter.domain.devices.OrderDeviceFragment
import com.daltelor.muchbetter.domain.invite.InviteActivity
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsActivity
import com.daltelor.muchbetter.domain.more.LimitsActivity
import com.daltelor.muchbetter.domain.more.MoreFragment
import com.daltelor.muchbetter.domain.more.RaiseLimitsActivity
import com.daltelor.muchbetter.domain.more.WebViewActivity
import com.daltelor.muchbetter.domain.offers.OfferDetailsActivity
import com.daltelor.muchbetter.domain.offers.OffersFragment
import com.daltelor.muchbetter.domain.onboarding.OnboardingActivity
import com.daltelor.muchbetter.domain.onboarding.SplashActivity
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity
import com.daltelor.muchbetter.domain.points.CountdownFragment
import com.daltelor.muchbetter.domain.points.EarningPointsFragment
import com.daltelor.muchbetter.domain.points.PointsActivity
import com.daltelor.muchbetter.domain.profile.AddressFragment
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragment
import com.daltelor.muchbetter.domain.profile.EmailFragment
import com.daltelor.muchbetter.domain.profile.PersonalDetailsFragment
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.domain.signup.QrPasscodeActivity
import com.daltelor.muchbetter.domain.signup.ResetPasscodeActivity
import com.daltelor.muchbetter.domain.signup.SignUpActivity
import com.daltelor.muchbetter.domain.signup.VerificationCodeActivity
import com.daltelor.muchbetter.domain.topup.ChooseMethodBottomSheet
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesActivity
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.wallet.NotificationsActivity
import com.daltelor.muchbetter.domain.wallet.PendingTransactionsFragment
import com.daltelor.muchbetter.domain.wallet.TransactionsFragment
import com.daltelor.muchbetter.domain.wallet.WalletFragment
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionFragment
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsActivity
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountActivity
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity
import com.daltelor.muchbetter.domain.withdraw.WithdrawWebViewActivity
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.view.SuccessActivity
import dagger.BindsInstance
import dagger.Component

/**
 * Scoped bindings in the listed modules must carry this same scope or none, or Dagger fails at
 * compile time; each scoped binding is then created once per component instance and reused by
 * every inject call.
 */
@ApplicationScope
@Component(modules = [ApplicationModule::class, ViewModelModule::class, ApiModule::class, InterceptorsModule::class])
interface ApplicationComponent {
    fun inject(target: ActivityLifecycleListener)

    // onboarding
    fun inject(target: OnboardingActivity)
    fun inject(target: SplashActivity)

    // signup
    fun inject(target: LauncherActivity)
    fun inject(target: LoginErrorActivity)
    fun inject(target: PasscodeLoginActivity)
    fun inject(target: QrPasscodeActivity)
    fun inject(target: SignUpActivity)
    fun inject(target: VerificationCodeActivity)
    fun inject(target: ResetPasscodeActivity)


    // signup
    fun inject(target: PasscodeEntryActivity)

    // p2p
    fun inject(target: PaymentsActivity)

    // wallet
    fun inject(target: WalletFragment)
    fun inject(target: TransactionsFragment)
    /**
     * Fragment targets work the same way as activities; the fragment must call inject before it
     * reads its fields, and nothing in the component enforces that order.
     */
    fun inject(target: PendingTransactionFragment)
    fun inject(target: RecentTransactionActivity)
    fun inject(target: PendingTransactionsActivity)
    fun inject(target: PendingTransactionsFragment)
    fun inject(target: GamingBalanceInfoActivity)
    fun inject(target: IdVerifyIntroActivity)
    fun inject(target: NotificationsActivity)

    // card
    fun inject(target: CardsFragment)
    fun inject(target: CardFragment)
    fun inject(target: CardLimitsActivity)

    // offers
    fun inject(target: OffersFragment)
    fun inject(target: OfferDetailsActivity)

    // more
    fun inject(target: WebViewActivity)
    fun inject(target: MoreFragment)
    fun inject(target: LimitsActivity)
    fun inject(target: RaiseLimitsActivity)

    // card requests
    fun inject(target: RequestCardActivity)

    // card numbers
    fun inject(target: CardNumberActivity)

    // withdraw
    fun inject(target: WithdrawActivity)
    /**
     * Injected fields must not be private, because the generated members injector assigns them
     * directly from outside the class.
     */
    fun inject(target: AddBankAccountActivity)
    fun inject(target: BankAccountActivity)
    fun inject(target: WithdrawWebViewActivity)

    // topup
    fun inject(target: TopUpActivity)
    fun inject(target: TopUpWebViewActivity)
    fun inject(target: ChooseMethodBottomSheet)
    fun inject(target: TopUpWithAllowedValuesActivity)

    // verify identity
    fun inject(target: IxrerexActivity)
    /**
     * Each overload injects a fresh set of unscoped dependencies, so two screens that both ask for
     * an unscoped type receive separate instances.
     */
    fun inject(target: ManualVerificationActivity)

    // nudges
    fun inject(target: TurnOnPushNotificationsNudgeActivity)
    fun inject(target: TurnOnBiometricsActivity)
    fun inject(target: RewardIntroActivity)
    fun inject(target: DocCheckRequiredActivity)
    fun inject(target: AdditionalDetailsRequiredActivity)
    fun inject(target: VersionUpdateRequiredActivity)
    fun inject(target: WelcomeWithIdVerificationActivity)

    // invite a friend
    fun inject(target: InviteActivity)

    /**
     * Overloads without a section heading behave exactly like the grouped ones; the headings and
     * the order of methods mean nothing to Dagger.
     */
    fun inject(target: DeviceFragment)
    fun inject(target: ActivateDeviceFragment)

    fun inject(target: AddressFragment)
    fun inject(target: ChooseCurrencyFragment)
    fun inject(target: PersonalDetailsFragment)
    fun inject(target: EmailFragment)

    fun inject(target: UserProfileActivity)
    fun inject(target: SetEmailActivity)
    fun inject(target: AccountFragment)

    /**
     * Repeated calls on the same target are allowed; each call assigns its injected fields again
     * from the graph.
     */
    fun inject(target: DashboardActivity)

    // success
    fun inject(target: SuccessActivity)

    fun inject(target: CountdownFragment)

    fun inject(target: EarningPointsFragment)

    fun inject(target: PointsActivity)

    // devices
    fun inject(target: DevicesFragment)
    /**
     * Any dependency these targets request must be bound by one of the four modules or by the
     * factory, or the build fails.
     */
    fun inject(target: ConfirmDeviceOrderActivity)
    fun inject(target: OrderDeviceFragment)

    //charity
    fun inject(target: ChooseCharityFragment)
    fun inject(target: ConfirmDonateFragment)
    fun inject(target: DonateActivity)
    fun inject(target: ChooseDonateAmountFragment)

    /**
     * Provision method: returns PreferencesService from the graph; if that binding is
     * application-scoped, every call on this component returns the same instance.
     */
    fun providePreferencesService(): PreferencesService

    //Live Events
    fun inject(target: LiveEventsActivity)

    /**
     * Dagger generates the implementation of this factory, and the application builds the graph by
     * calling create on it.
     */
    @Component.Factory
    interface Factory {
        // @BindsInstance adds the passed Application to the graph, so modules can request it
        // without providing it; a null argument is rejected when create runs.
        fun create(@BindsInstance application: Application): ApplicationComponent
    }

}
