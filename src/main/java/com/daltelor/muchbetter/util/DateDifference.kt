/*
 * Holds a time span split into day, hour, minute and second strings.
 */
package com.daltelor.muchbetter.util

data class DateDifference(val days: String, val hours: String, val minutes: String, val seconds: String)
