/*
 * Shows one offer that arrives as a JSON string extra, binds it to a data-bound layout, and lets
 * the user open links or opt out of the offer. The companion's start writes the offer under the
 * same key that onCreate reads, and both use the Offer serializer. onCreate must assign
 * viewModel.offer before the binding is built. While an opt-out request runs, the view model's
 * busy flag blocks back navigation, and a successful opt-out closes the screen.
 */
package com.daltelor.muchbetter.domain.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.addCallback
import androidx.activity.viewModels
import coil.load
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityOfferDetailsBinding
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class OfferDetailsActivity : Hilt_OfferDetailsActivity() {

    @Suppress("JoinDeclarationAndAssignment")
    private val viewModel: OfferDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract offer details from the intent
        viewModel.offer = Json.decodeFromString(
            Offer.serializer(), intent.extras?.getString(ARG_OFFER_ITEM).orEmpty()
        )

        // Built only after offer is assigned, because the layout variables and logo.load read
        // viewModel.offer, and reading that lateinit property before assignment throws.
        val binding = ActivityOfferDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@OfferDetailsActivity
            activity = this@OfferDetailsActivity
            viewModel = this@OfferDetailsActivity.viewModel
            // Lets the user tap links inside the description text.
            description.movementMethod = LinkMovementMethod.getInstance()
            logo.load(this@OfferDetailsActivity.viewModel.offer.logoUrl)
        }
        setContentViewWithEnableEdgeToEdge(this, binding.root)

        // Back presses are ignored while isBusy is true, so the screen cannot close mid-request. A
        // null value counts as not busy.
        onBackPressedDispatcher.addCallback(this) { if (viewModel.isBusy.value != true) finish() }
    }

    /**
     * A null URL does nothing. Otherwise it hands the URL to the util open function with this
     * activity as context.
     */
    fun open(url: String?) {
        url?.let { open(it, context = this) }
    }

    /**
     * Only the dialog's OK button sends the request. Results are observed on the main thread, so
     * finish and the alert run on the UI thread. On error the screen stays open and shows the
     * alert.
     */
    fun optOut() {
        DialogHelper.showDialog(
            this, R.string.empty, getString(R.string.offers_opt_out_message),
            showCancelButton = true,
            onOK = {
                disposables.add(
                    viewModel.optOut().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { finish() },
                            { e -> DialogHelper.showAlert(this, "OfferDetailsActivity", "optOut", e) }
                        )
                )
            },
        )
    }

    companion object {
        private const val ARG_OFFER_ITEM = "Offer"

        /**
         * Encodes the offer as JSON under ARG_OFFER_ITEM, where onCreate decodes it with the same
         * serializer.
         */
        fun start(context: Context, offer: Offer) {
            val intent = Intent(context, OfferDetailsActivity::class.java)
            intent.putExtra(ARG_OFFER_ITEM, Json.encodeToString(Offer.serializer(), offer))
            context.startActivity(intent)
        }
    }
}
