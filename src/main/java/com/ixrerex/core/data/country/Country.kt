/*
 * Holds a country as an ISO code plus a display name. It can be built directly, read from a
 * Parcel, or built by resolving a three-letter code to a region name in the default locale or in
 * English. Instances travel through Android parcels or Java serialization. Sorting uses
 * locale-aware collation of the name, while equality checks both name and code.
 */
package com.ixrerex.core.data.country

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.sdk.util.IsoCountryConverter
import java.io.Serializable
import java.text.Collator
import java.util.Locale
import ixrerex.core.TextUtils2

class Country : Comparable<Country>, Parcelable, Serializable {
	var isoCode = ""
	var name = ""

	constructor(isoCode: String, name: String) {
		this.isoCode = isoCode
		this.name = name
	}

	/**
	 * A single code is resolved and localized to the default locale.
	 */
	constructor(_name: String) : this(_name, true)

	constructor(_isoCode: String, localize: Boolean) {
		var country = ""
		var isoDForCountry = ""
		// Only three-letter codes are converted, so a two-letter code or a failed conversion
		// leaves the region unset and the name falls back to the raw code.
		if (_isoCode.length == 3) {
			val countryALPHA2 = IsoCountryConverter.convertToAlpha2(_isoCode)
			if (countryALPHA2 != null) country = countryALPHA2
		}
		val locCountry = Locale.Builder().setRegion(country).build()
		if (localize) {
			val isoDForCountryL = locCountry.displayCountry
			isoDForCountry = isoDForCountryL
		} else {
			val isoDForCountryEn = locCountry.getDisplayCountry(Locale.ENGLISH)
			isoDForCountry = isoDForCountryEn
		}
		isoCode = _isoCode
		if (isoDForCountry == "") {
			name = _isoCode
		} else {
			name = isoDForCountry
		}
	}

	constructor(`in`: Parcel) {
		isoCode = `in`.readString() ?: ""
		name = `in`.readString() ?: ""
	}

	/**
	 * Ordering uses only the name under the default-locale collator, so the ISO code plays no part
	 * in sorting.
	 */
	override fun compareTo(other: Country): Int {
		val nameKey = Collator.getInstance().getCollationKey(name)
		val otherKey = Collator.getInstance().getCollationKey(other.name)
		return nameKey.compareTo(otherKey)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (other is Country) {
			if (other.name != name) return false
			if (other.isoCode != isoCode) return false
			return true
		}
		return false
	}

    override fun hashCode(): Int
	{
		var hash = 31
		hash = TextUtils2.findIndex(name, 31, hash)
		hash = isoCode.hashCode() + hash
		return hash
	}

	override fun toString(): String {
		return java.lang.String.format("%s (%s)", name, isoCode)
	}

	/**
	 * The write order must match the Parcel constructor, which reads isoCode and then name.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(isoCode)
		dest.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
			override fun createFromParcel(`in`: Parcel): Country {
				return Country(`in`)
			}

			override fun newArray(size: Int): Array<Country?> {
				return arrayOfNulls(size)
			}
		}
	}
}
