/*
 * Keeps a tax-residency declaration form in Compose state and turns it into an update request to
 * the wallet service. The form has one main section plus three optional additional sections, and
 * each section holds a jurisdiction, a reference, yes/no choices, a picked reason and free "other"
 * text. additionalSectionFlags decides which of the three extra sections are shown, with index i
 * mapping to the Dynamic(i+1) fields. Index-taking methods use -1 for the main section.
 * submitTaxResidencyData reads every field when it is called, so the form must be filled in before
 * it runs, and isBusy reports the request while it is subscribed.
 */
package com.daltelor.muchbetter.domain.more

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyCountry
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyList
import com.daltelor.muchbetter.persistence.Cache
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TaxResidencyViewModel(
    private val cache: Cache,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService,
) : ViewModel() {
    var isBusy by mutableStateOf<Boolean>(false)
    /**
     * One flag per additional section, all hidden at start. Changes assign a new list, so the
     * StateFlow sees a different value and emits it.
     */
    private val _additionalSectionFlags = MutableStateFlow(List<Boolean>(3) { false })
    val additionalSectionFlags: StateFlow<List<Boolean>> = _additionalSectionFlags

    /**
     * Starts at -1, and this class never changes it.
     */
    var currentModal by mutableStateOf<Int>(-1)

    var taxpayerIdNumberUS by mutableStateOf<String>("")

    var taxJurisdiction by mutableStateOf<String>("")
    var taxReference by mutableStateOf<String>("")
    /**
     * Yes and No are separate flags, and both are false until one is picked. Only the Yes flag
     * reaches the request, as haveTaxNumber.
     */
    var isSelectedYesReferenceNumber by mutableStateOf<Boolean>(false)
    var isSelectedNoReferenceNumber by mutableStateOf<Boolean>(false)
    var otherOptionText by mutableStateOf<String>("")

    var taxJurisdictionDynamic1 by mutableStateOf<String>("")
    var taxReferenceDynamic1 by mutableStateOf<String>("")
    var isSelectedYesReferenceNumberDynamic1 by mutableStateOf<Boolean>(false)
    var isSelectedNoReferenceNumberDynamic1 by mutableStateOf<Boolean>(false)
    var shouldShowOtherInputDynamic1 by mutableStateOf<Boolean>(false)
    var otherOptionTextDynamic1 by mutableStateOf<String>("")

    var taxJurisdictionDynamic2 by mutableStateOf<String>("")
    var taxReferenceDynamic2 by mutableStateOf<String>("")
    var isSelectedYesReferenceNumberDynamic2 by mutableStateOf<Boolean>(false)
    var isSelectedNoReferenceNumberDynamic2 by mutableStateOf<Boolean>(false)
    var shouldShowOtherInputDynamic2 by mutableStateOf<Boolean>(false)
    var otherOptionTextDynamic2 by mutableStateOf<String>("")

    var taxJurisdictionDynamic3 by mutableStateOf<String>("")
    var taxReferenceDynamic3 by mutableStateOf<String>("")
    var isSelectedYesReferenceNumberDynamic3 by mutableStateOf<Boolean>(false)
    var isSelectedNoReferenceNumberDynamic3 by mutableStateOf<Boolean>(false)
    var shouldShowOtherInputDynamic3 by mutableStateOf<Boolean>(false)
    var otherOptionTextDynamic3 by mutableStateOf<String>("")

    /**
     * Only the Yes flag is read by submit, where it decides whether the US entry is sent.
     */
    var isSelectedYesUS by mutableStateOf<Boolean>(false)
    var isSelectedNoUS by mutableStateOf<Boolean>(false)

    var isSelectedYesOther by mutableStateOf<Boolean>(false)
    var isSelectedNoOther by mutableStateOf<Boolean>(false)

    var certifyAcceptInfo by mutableStateOf<Boolean>(false)
    var shouldShowOtherInput by mutableStateOf<Boolean>(false)

    /**
     * These can change only through changeReason. A null reason is sent as null when the matching
     * "other" input is hidden.
     */
    var reasonOthers by mutableStateOf<String?>(null)
        private set
    var reasonDynamic1 by mutableStateOf<String?>(null)
        private set
    var reasonDynamic2 by mutableStateOf<String?>(null)
        private set
    var reasonDynamic3 by mutableStateOf<String?>(null)
        private set


    /**
     * Maps -1 to the main reason and 0, 1, 2 to Dynamic1, 2, 3. For example, index 1 sets
     * reasonDynamic2, and any other index changes nothing.
     */
    fun changeReason(reason: String, index: Int) {
        if (index == -1) {
            reasonOthers = reason
        }
        if (index == 0) {
            reasonDynamic1 = reason
        }
        if (index == 1) {
            reasonDynamic2 = reason
        }
        if (index == 2) {
            reasonDynamic3 = reason
        }
    }

    /**
     * Yes/no choices, reason and other text stay behind. Reopening the same slot shows them again,
     * but the section is not submitted until a jurisdiction is entered. For example, flags [true,
     * true, false] with index 0 become [false, true, false], and the next toggle reopens slot 0.
     */
    fun removeAdditionalSection(index: Int) {
        val currentBooleans = _additionalSectionFlags.value.toMutableList()

        // Index must be 0 to 2, or this throws. The flag is cleared together with that section's
        // jurisdiction and reference, so the removed section is no longer submitted.
        currentBooleans[index] = false
        when (index) {
            0 -> { taxJurisdictionDynamic1 = ""; taxReferenceDynamic1 = "" }
            1 -> { taxJurisdictionDynamic2 = ""; taxReferenceDynamic2 = "" }
            2 -> { taxJurisdictionDynamic3 = ""; taxReferenceDynamic3 = "" }
        }

        _additionalSectionFlags.value = currentBooleans
    }

    /**
     * Sets the cache flag to true, and nothing here sets it back.
     */
    fun setHasEnteredOnTaxResidencyFlow() {
        cache.hasEnteredOnTaxResidencyFlow = true;
    }

    /**
     * Entries go in a fixed order: US if chosen, then Canada, the main section and Dynamic1 to 3.
     * A section is included only when its jurisdiction is non-empty, whatever its flag. For
     * example, US Yes, main "France" and Dynamic2 "Spain" give four entries: US, Canada, France
     * and Spain.
     */
    fun submitTaxResidencyData(): Single<TaxResidencyList> {
        val linkedAcc = ArrayList<TaxResidencyCountry>();

        // Inside this branch, haveTaxNumber is always true.
        if (isSelectedYesUS) {
            linkedAcc += TaxResidencyCountry(
                country = "United States",
                taxNumber = taxpayerIdNumberUS,
                haveTaxNumber = isSelectedYesUS
            )
        }

        // Canada is added on every submit with haveTaxNumber true and no tax number.
        linkedAcc += TaxResidencyCountry(
            country = "Canada",
            haveTaxNumber = true,
        )

        // The reason is the free text when the "other" input is shown, otherwise the picked
        // reason. It is sent even when Yes is selected.
        if (taxJurisdiction.isNotEmpty()) linkedAcc += TaxResidencyCountry(
            country = taxJurisdiction,
            taxNumber = taxReference,
            reason = if(shouldShowOtherInput) otherOptionText else reasonOthers,
            haveTaxNumber = isSelectedYesReferenceNumber
        )

        if (taxJurisdictionDynamic1.isNotEmpty()) linkedAcc += TaxResidencyCountry(
            country = taxJurisdictionDynamic1,
            taxNumber = taxReferenceDynamic1,
            reason = if(shouldShowOtherInputDynamic1) otherOptionTextDynamic1 else reasonDynamic1,
            haveTaxNumber = isSelectedYesReferenceNumberDynamic1
        )

        if (taxJurisdictionDynamic2.isNotEmpty()) linkedAcc += TaxResidencyCountry(
            country = taxJurisdictionDynamic2,
            taxNumber = taxReferenceDynamic2,
            reason = if(shouldShowOtherInputDynamic2) otherOptionTextDynamic2 else reasonDynamic2,
            haveTaxNumber = isSelectedYesReferenceNumberDynamic2
        )

        if (taxJurisdictionDynamic3.isNotEmpty()) linkedAcc += TaxResidencyCountry(
            country = taxJurisdictionDynamic3,
            taxNumber = taxReferenceDynamic3,
            reason = if(shouldShowOtherInputDynamic3) otherOptionTextDynamic3 else reasonDynamic3,
            haveTaxNumber = isSelectedYesReferenceNumberDynamic3
        )

        // The Single is cold, so nothing is sent until it is subscribed. The request runs on the
        // IO scheduler, and results arrive on an IO thread unless the caller adds observeOn.
        // isBusy is cleared before success or error reaches downstream.
        return walletService.updateTaxResidency(
            TaxResidencyList(
                taxResidency = linkedAcc

            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy = true }
            .doOnTerminate {
                isBusy = false

            };
    }

    /**
     * This never hides a section. When all three are shown it does nothing and the flow does not
     * emit. For example, [true, false, true] becomes [true, true, true].
     */
    fun toggleAdditionalSection() {
        val currentFlags = _additionalSectionFlags.value.toMutableList();
        // Shows the first hidden section, if any
        for (i in 0 until 3) {
            if (!currentFlags[i]) {
                currentFlags[i] = true
                _additionalSectionFlags.value = currentFlags
                return
            }
        }
    }

    /**
     * The text is used as the reason only while the matching shouldShowOtherInput flag is true.
     */
    fun updateOtherOptionText(newString: String) {
        otherOptionText = newString
    }

    fun updateOtherOptionTextDynamic1(newString: String) {
        otherOptionTextDynamic1 = newString
    }

    fun updateOtherOptionTextDynamic2(newString: String) {
        otherOptionTextDynamic2 = newString
    }

    fun updateOtherOptionTextDynamic3(newString: String) {
        otherOptionTextDynamic3 = newString
    }

    /**
     * Uses the same index mapping as changeReason: -1 is the main section and 0 to 2 are Dynamic1
     * to 3.
     */
    fun updateShouldShowOtherInput(newBool: Boolean, index: Int) {
        if (index == -1) {
            shouldShowOtherInput = newBool
        }
        if (index == 0) {
            shouldShowOtherInputDynamic1 = newBool
        }
        if (index == 1) {
            shouldShowOtherInputDynamic2 = newBool
        }
        if (index == 2) {
            shouldShowOtherInputDynamic3 = newBool
        }
    }

    /**
     * An empty jurisdiction leaves this section out of the submitted list.
     */
    fun updateTaxJurisdiction(newString: String) {
        taxJurisdiction = newString
    }

    fun updateTaxJurisdictionDynamic1(newString: String) {
        taxJurisdictionDynamic1 = newString
    }

    fun updateTaxJurisdictionDynamic2(newString: String) {
        taxJurisdictionDynamic2 = newString
    }

    fun updateTaxJurisdictionDynamic3(newString: String) {
        taxJurisdictionDynamic3 = newString
    }

    fun updateTaxReference(newString: String) {
        taxReference = newString
    }

    fun updateTaxReferenceDynamic1(newString: String) {
        taxReferenceDynamic1 = newString
    }

    fun updateTaxReferenceDynamic2(newString: String) {
        taxReferenceDynamic2 = newString
    }

    fun updateTaxReferenceDynamic3(newString: String) {
        taxReferenceDynamic3 = newString
    }

    /**
     * The number is sent only when isSelectedYesUS is true.
     */
    fun updateTaxpayerIdNumberUS(newString: String) {
        taxpayerIdNumberUS = newString
    }
}
