/*
 * Turns a UTC timestamp string into localized date-time text in a chosen time zone. formatFromUtc
 * first normalizes the input, adding a trailing Z and adding seconds when they are missing. It
 * then parses the result as an Instant, converts it to local time in the zone, and formats it in
 * the default locale with a medium date style and a short time style.
 */
package com.daltelor.muchbetter.domain.gamification

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

public object DateFormatter {
  /**
   * Returns false for null, so callers treat a missing value as having no seconds.
   */
  private fun hasSeconds(dateTime: String?): Boolean {
    if (dateTime == null) {
      return false
    } else {
      // Matches only the full form yyyy-MM-ddTHH:mm:ss[.fraction]Z, with seconds and a trailing Z.
      val regex: Regex = Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?Z")
      return regex.matches(dateTime)
    }
  }

  /**
   * The default zone is read again on each call, so changes to the system zone show up.
   */
  public fun formatFromUtc(dateTime: String?, timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // A null input gives an empty string rather than an exception.
    if (dateTime == null) return ""
    val utcDateTime = if (dateTime.endsWith("Z")) dateTime else "${dateTime}Z"
    // Timestamps without seconds get ":00" appended before the zone marker
    val formattedDateTime = if (hasSeconds(utcDateTime)) utcDateTime else utcDateTime.replace("Z", ":00Z")
    // Throws if the normalized string is still not a valid ISO instant. Nothing here catches that.
    val instant = Instant.parse(formattedDateTime)
    val localDateTime: LocalDateTime = instant.toLocalDateTime(timeZone).toJavaLocalDateTime()
    val formatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM,
        FormatStyle.SHORT)
    return formatter.format(localDateTime)
  }
}
