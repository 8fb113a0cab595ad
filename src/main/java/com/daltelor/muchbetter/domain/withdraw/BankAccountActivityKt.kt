/*
 * Holds format patterns passed to feeDescription for percentage, flat and combined fees.
 */
package com.daltelor.muchbetter.domain.withdraw

const val withFlatFeesText = "%1\$s%% + %2\$s %3\$s"

const val flatFeesText = "%1\$s %2\$s"

const val feesText = "%s%%"
