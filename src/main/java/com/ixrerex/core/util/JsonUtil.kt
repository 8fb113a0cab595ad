/*
 * Extensions over org.json arrays and objects add typed iteration, filtering and mapping by index
 * from 0 until length(), readers that fall back on failure for dates, enums and non-empty strings,
 * and writers that skip empty values. The iterating helpers use a safe cast and skip elements of
 * another type, and filterNot builds on forEach.
 */
package com.ixrerex.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

/**
 * Unlike forEach and map, an element of the wrong type throws ClassCastException instead of being
 * skipped.
 */
inline fun <reified T> JSONArray.getArrayItem(index: Int) = this[index] as T

inline fun <reified T> JSONArray.filterNot(predicate: (T) -> Boolean) = JSONArray().apply {
    this@filterNot.forEach<T> { element ->
        if (!predicate(element))
            put(element)
    }
}

inline fun <reified T> JSONArray.forEach(convertFunction: (T) -> Unit) {
    for (i in 0 until length()) (get(i) as? T)?.let { convertFunction(it) }
}

inline fun <reified T> JSONObject.getOrPut(name: String, defaultValue: () -> T): T {
    if (!has(name)) put(name, defaultValue())
    // Throws ClassCastException if an existing value has another type.
    return get(name) as T
}

fun JSONArray?.isNullOrEmpty() = this == null || length() == 0

/**
 * T is not reified, so a type mismatch only fails where an element is used.
 */
fun <T> JSONArray.iterator(): Iterator<T> = (0 until length()).asSequence().map { index -> get(index) as T }.iterator()

inline fun <reified I, reified R> JSONArray.map(convertFunction: (I) -> R): List<R> {
    val list = mutableListOf<R>()
    for (i in 0 until length()) (get(i) as? I)?.let { list.add(convertFunction(it)) }
    return list
}

inline fun <reified I, reified R> JSONArray.mapNotNull(convertFunction: (I) -> R?): List<R> {
    val list = mutableListOf<R>()
    for (i in 0 until length())
        (get(i) as? I)
            ?.let(convertFunction)
            ?.let { list.add(it) }
    return list
}

/**
 * A missing key yields an empty string, which fails to parse, so both missing and malformed values
 * return default.
 */
fun JSONObject.optDate(
    name: String,
    pattern: String,
    locale: Locale = Locale.ENGLISH,
    timeZone: TimeZone = TimeZone.getTimeZone("GMT"),
    default: Date? = null
) = try {
    SimpleDateFormat(pattern, locale)
        .apply { this.timeZone = timeZone }
        .parse(optString(name))
} catch (e: Exception) {
    default
}

inline fun <reified T : Enum<T>> JSONObject.optEnum(key: String, default: T) = optString(key, "").let {
    if (it.isNotEmpty())
        // The constant name is matched case-insensitively, so "active" finds ACTIVE, and no match
        // returns default.
        T::class.java.enumConstants?.firstOrNull { enum -> enum.name.equals(it, true) } ?: default
    else
        default
}

fun JSONObject.putIfNotEmpty(name: String, value: JSONObject) = apply {
    if (name.isNotEmpty() && value.length() > 0) put(name, value)
}

fun JSONObject.putIfNotNull(name: String, value: Any?) {
    if (value != null) put(name, value)
}

fun JSONObject.putIfNotNullOrBlank(name: String?, value: String?) {
    if (!name.isNullOrBlank() && !value.isNullOrBlank()) put(name, value)
}

fun JSONObject.stringOrNull(name: String) = optString(name).takeIf { it.isNotEmpty() }
