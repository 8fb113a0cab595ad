/*
 * Registers each screen's view model in a Dagger map keyed by its class; ViewModelFactory receives
 * this map as its creators. Every method here is a Binds IntoMap binding: the ViewModelKey class
 * is the map key, and the method's parameter type is what the provider stored as the value builds.
 * Adding a screen means adding one such method. Two methods with the same key make Dagger fail at
 * compile time.
 */
package com.daltelor.muchbetter.dagger

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel
import com.daltelor.muchbetter.domain.card.CardNumberViewModel
import com.daltelor.muchbetter.domain.card.CardViewModel
import com.daltelor.muchbetter.domain.card.RequestCardViewModel
import com.daltelor.muchbetter.domain.charity.DonateViewModel
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationViewModel
import com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel
import com.daltelor.muchbetter.domain.devices.DeviceViewModel
import com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel
import com.daltelor.muchbetter.domain.invite.InviteViewModel
import com.daltelor.muchbetter.domain.more.LimitsViewModel
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel
import com.daltelor.muchbetter.domain.offers.OffersViewModel
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel
import com.daltelor.muchbetter.domain.points.PointsViewModel
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel
import com.daltelor.muchbetter.domain.signup.SignUpViewModel
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Abstract because Binds methods have no body; Dagger generates the map contributions from their
 * signatures.
 */
@Module
abstract class ViewModelModule {

    /**
     * The key class and the parameter type must be the same class. The factory looks up by the key
     * and returns whatever the provider builds, so a mismatch would hand a caller an object of the
     * wrong class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsViewModel::class)
    abstract fun bindPaymentsViewModel(viewModel: PaymentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IdVerifyIntroViewModel::class)
    abstract fun bindIdVerifyIntroViewModel(viewModel: IdVerifyIntroViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasscodeViewModel::class)
    abstract fun bindResetPasscodeViewModel(viewModel: ResetPasscodeViewModel): ViewModel

    /**
     * CardViewModel and CardNumberViewModel each have their own key, so the factory's exact lookup
     * finds each directly and never needs the subclass fallback for them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardViewModel::class)
    abstract fun bindCardViewModel(viewModel: CardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardNumberViewModel::class)
    abstract fun bindCardNumberViewModel(viewModel: CardNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    abstract fun bindUserProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestCardViewModel::class)
    abstract fun bindRequestCardViewModel(viewModel: RequestCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardLimitsViewModel::class)
    abstract fun bindCardLimitsViewModel(viewModel: CardLimitsViewModel): ViewModel

    /**
     * LimitsViewModel from the more package and CardLimitsViewModel above are distinct keys even
     * though their names overlap.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LimitsViewModel::class)
    abstract fun bindLimitsViewModel(viewModel: LimitsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InviteViewModel::class)
    abstract fun bindInviteViewModel(viewModel: InviteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfferDetailsViewModel::class)
    abstract fun bindOfferDetailsViewModel(viewModel: OfferDetailsViewModel): ViewModel

    /**
     * OffersViewModel and OfferDetailsViewModel are registered separately; each screen asks the
     * factory for its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel::class)
    abstract fun bindOffersViewModel(viewModel: OffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdditionalDetailsRequiredViewModel::class)
    abstract fun bindAdditionalDetailsRequiredViewModel(viewModel: AdditionalDetailsRequiredViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PointsViewModel::class)
    abstract fun bindPointsViewModel(viewModel: PointsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DonateViewModel::class)
    abstract fun bindDonateViewModel(viewModel: DonateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDeviceViewModel::class)
    abstract fun bindOrderDeviceViewModel(viewModel: OrderDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivateDeviceViewModel::class)
    abstract fun bindActivateDeviceViewModel(viewModel: ActivateDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    abstract fun bindDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    /**
     * This module contributes twenty keys in all, one per method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WelcomeWithIdVerificationViewModel::class)
    abstract fun bindWelcomeWithIdVerificationViewModel(viewModel: WelcomeWithIdVerificationViewModel): ViewModel
}
