/*
 * Splits the span between two dates into whole days, hours, minutes and seconds, returned as
 * strings.
 */
package com.daltelor.muchbetter.util

import java.util.Date

object DateDifferenceUtil {
    fun difference(startDate: Date, endDate: Date): DateDifference {
        val diff: Long = endDate.time - startDate.time
        // For example, 90,061,000 ms gives 1, 1, 1, 1. Division truncates toward zero, so an end
        // before the start gives zero or negative parts.
        val days = diff / (24 * 60 * 60 * 1000)
        val hours = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minutes = diff % (60 * 60 * 1000) / (60 * 1000)
        val seconds = diff % (60 * 1000) / (1000)
        return DateDifference(days.toString(), hours.toString(), minutes.toString(), seconds.toString())
    }
}
