/*
 * Runs the card screen: one Fragment binds a CardViewModel to its layout and turns user actions
 * into view-model calls whose results appear in dialogs or other activities. The application
 * component injects the factory in onAttach, and the viewModels delegate first reads it later, in
 * onCreateView. Setting binding.fragment to this exposes the public action methods to the layout
 * binding. Each Rx action is observed on the main thread, and its subscription goes into one
 * CompositeDisposable. Failures go to DialogHelper.showAlert with the method name. onDestroyView
 * clears those subscriptions before it drops the binding.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentCardBinding
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.open
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@Suppress("unused")
class CardFragment : Fragment() {

    /**
     * Set by the inject call in onAttach; the viewModel delegate reads it on first access, so
     * viewModel must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private val viewModel : CardViewModel by viewModels { viewModelFactory }

    /**
     * Collects the subscriptions of activation, card number, PIN and freeze. clear() disposes them
     * but leaves the container usable if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Non-null only between onCreateView and onDestroyView, hence the safe calls in the doFinally
     * blocks.
     */
    private var binding: FragmentCardBinding? = null

    fun activateCard() {
        ViewUtils.hideKeyboard(requireActivity())
        disposables.add(viewModel
                .activate()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding?.invalidateAll() }
                .subscribe({ DialogHelper.showDialog(requireContext(), R.string.card_activate, getString(R.string.card_activation_success)) }
                ) { e -> DialogHelper.showAlert(
                        requireContext(),
                        CardFragment::class.java.simpleName,
                        "activateCard",
                        e
                ) })
    }

    fun cardNotArrived() {
        requireContext().openHelpInBrowser()
    }

    fun findOutMore() {
        open("https://wallet.example/all/mastercard", requireContext())
    }

    fun getCardNumber() {
        // With a full number available, it fetches the number and shows it in a dialog whose edit
        // button leads to number entry. Otherwise it goes straight to entry.
        if (viewModel.hasFullCardNumber) {
            disposables.add(viewModel
                    .getFullCardNumber()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ s: String ->
                        DialogHelper.showDialog(
                                requireContext(),
                                R.string.card_number_your_number,
                                s,
                                false,
                                null,
                                getString(R.string.card_number_edit_number),
                                null,
                                { showSetCardNumber() }
                        )
                    }
                    ) { e: Throwable ->
                        DialogHelper.showAlert(
                                requireContext(),
                                CardFragment::class.java.simpleName,
                                "getCardNumber",
                                e
                        )
                    })
        } else {
            showSetCardNumber()
        }
    }

    /**
     * The emitted PIN is formatted into the card_your_pin_is string; the lambda accepts a nullable
     * value.
     */
    fun getCardPin() {
        disposables.add(viewModel
                .pin
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s: String? ->
                    DialogHelper.showDialog(
                            requireContext(),
                            R.string.card_pin_code,
                            getString(R.string.card_your_pin_is, s)
                    )
                }
                ) { e: Throwable ->
                    DialogHelper.showAlert(
                            requireContext(),
                            CardFragment::class.java.simpleName,
                            "getCardPin",
                            e
                    )
                })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes after super.onAttach and before the view model is first touched in
        // onCreateView.
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCardBinding.inflate(inflater, container, false)
        // Ties LiveData observation to the view's lifecycle rather than the fragment's, so
        // bindings stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        // Shows the cached physical card.
        viewModel.setCard()
        // The field is assigned only after the binding is fully configured.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared first: disposing can trigger doFinally, which still finds the
        // binding non-null at this point.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from any activity started by this screen.
        Analytics.track(AnalyticsEvent.screenView("Card", javaClass.simpleName))
    }

    fun requestCard() {
        // Users with missing details are sent to complete them in CARD mode. Otherwise they must
        // confirm the address: positive starts RequestCardActivity, negative opens the profile to
        // change it.
        if (viewModel.additionalDetailsRequired) {
            AdditionalDetailsRequiredActivity.start(requireContext(), AdditionalDetailsMode.CARD)
        } else {
            DialogHelper.showDialog(
                    requireContext(),
                    R.string.card_confirm_address,
                    viewModel.multiLineAddress, false,
                    getString(R.string.confirm),
                    getString(R.string.card_number_edit_number),
                    { startActivity(Intent(requireContext(), RequestCardActivity::class.java)) },
                    { UserProfileActivity.start(requireContext()) }
            )
        }
    }

    fun showCardLimits() {
        // Does nothing when there is no card or the card has no identity.
        viewModel
                .card
                ?.identity
                ?.let { id -> CardLimitsActivity.start(requireContext(), id) }
    }

    /**
     * Does nothing without a card; passes the masked number and the design flag on to
     * CardNumberActivity.
     */
    private fun showSetCardNumber() {
        viewModel
                .card
                ?.let { c ->
                    CardNumberActivity.start(
                            requireContext(),
                            c.maskedPan,
                            c.isOldCardDesign
                    )
                }
    }

    fun toggleFreeze() {
        disposables.add(viewModel
                .freeze()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding?.invalidateAll() }
                .subscribe({ ->
                }
                ) { e: Throwable ->
                    DialogHelper.showAlert(
                            requireContext(),
                            CardFragment::class.java.simpleName,
                            "toggleFreeze",
                            e
                    )
                })
    }

}
