/*
 * Formats kotlinx Instants as localized strings in the device's time zone, either as a medium date
 * or as a long date with a short time. The formatters are shared top-level values.
 */
package com.daltelor.muchbetter.util

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/**
 * The zone is read once, when these top-level values initialize, so later changes to the default
 * zone are not picked up.
 */
private val mediumDateFormatter = DateTimeFormatter
    .ofLocalizedDate(FormatStyle.MEDIUM)
    .withZone(ZoneId.systemDefault())

/**
 * This uses the long date style with the short time style.
 */
private val mediumDateTimeFormatter = DateTimeFormatter
    .ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)
    .withZone(ZoneId.systemDefault())

@ExperimentalTime
fun Instant.toMediumDateString(): String = mediumDateFormatter
    .format(this.toJavaInstant())

@ExperimentalTime
fun Instant.toDateTimeString(): String = mediumDateTimeFormatter
    .format(this.toJavaInstant())
