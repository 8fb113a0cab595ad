// Stand-in for the country-code picker library (com.rilixtech.widget.countrycodepicker), which no
// registry serves: a text view that shows the selected country's calling code and, on a tap, lets
// the user choose one of the allowed countries. Calling codes come from libphonenumber.
package com.rilixtech.widget.countrycodepicker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** A country: ISO 3166 code, calling code (digits only) and display name. */
class Country(val iso: String, val phoneCode: String, val name: String) {
    companion object {
        /** The country of an ISO code, or null when no calling code is known for it. */
        fun forIso(iso: String): Country? {
            val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso.uppercase(Locale.ROOT))
            if (code == 0) return null
            return Country(iso.lowercase(Locale.ROOT), code.toString(), Locale("", iso).displayCountry)
        }
    }
}

object CountryUtils {
    /** Flag art is not bundled: every country shows the same placeholder mark. */
    @JvmStatic
    fun getFlagDrawableResId(country: Country): Int = android.R.drawable.ic_dialog_map
}

/**
 * In the library the picker shows the country's flag beside its code and reads its own XML
 * attributes. This stub is a bare text view that only passes attrs to its super, so any picker
 * settings in layout XML are ignored.
 */
class CountryCodePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun interface OnCountryChangeListener {
        fun onCountrySelected(selectedCountry: Country)
    }

    private var masterCountries: List<Country> = PhoneNumberUtil.getInstance().supportedRegions.sorted().mapNotNull { Country.forIso(it) }
    private var defaultCountry: Country = Country.forIso(Locale.getDefault().country.ifEmpty { "GB" }) ?: Country.forIso("GB")!!
    private var listener: OnCountryChangeListener? = null

    var selectedCountry: Country = defaultCountry
        private set

    val selectedCountryCode: String
        get() = selectedCountry.phoneCode

    init {
        show()
        setOnClickListener {
            // This is a plain list of names and codes, unlike the library's country dialog, which
            // shows each country's flag.
            AlertDialog.Builder(context)
                .setItems(masterCountries.map { "${it.name} (+${it.phoneCode})" }.toTypedArray()) { _, which ->
                    select(masterCountries[which])
                }
                .show()
        }
    }

    /** Limits the choice to the given comma-separated ISO codes. */
    fun setCustomMasterCountries(isoCodes: String) {
        masterCountries = isoCodes.split(',').map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { Country.forIso(it) }
    }

    fun setDefaultCountryUsingNameCode(isoCode: String) {
        Country.forIso(isoCode)?.let { defaultCountry = it }
    }

    fun setCountryForNameCode(isoCode: String) {
        Country.forIso(isoCode)?.let { select(it) }
    }

    fun resetToDefaultCountry() = select(defaultCountry)

    fun setOnCountryChangeListener(listener: OnCountryChangeListener) {
        this.listener = listener
    }

    private fun select(country: Country) {
        selectedCountry = country
        show()
        listener?.onCountrySelected(country)
    }

    private fun show() {
        text = "+${selectedCountry.phoneCode}"
    }
}
