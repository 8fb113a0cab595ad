/*
 * Checks the formatting and lookup helpers. It covers amount text by currency code, country and
 * currency taken from a phone number's prefix, membership in the weak passcode set, and markup or
 * plain text turned into styled text with link annotations. The test runs under Robolectric, so
 * the Android classes the helpers use are available.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.util.CurrencyHelper
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.ValidationConstants
import com.daltelor.muchbetter.util.linkify
import com.daltelor.muchbetter.util.toSpanned
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormattingTest {

    @Test
    fun amountsUseTheAppSymbolAndRoundHalfUp() {
        // The expected separators assume the UK default locale, so it is set first; under UK,
        // 1234.5 prints as 1,234.50.
        Locale.setDefault(Locale.UK)
        assertEquals("£1,234.50", Formatter.getFormattedAmount("GBP", BigDecimal("1234.5")))
        // 2.345 rounds half up to 2.35; half-even rounding would give 2.34.
        assertEquals("€2.35", Formatter.getFormattedAmount("EUR", BigDecimal("2.345")))
        // A code with no known symbol is printed as the code, a space, and the amount at its given
        // scale.
        assertEquals("XYZ 12.5", Formatter.getFormattedAmount("XYZ", BigDecimal("12.5")))
    }

    @Test
    fun phonePrefixesPickCountryAndCurrency() {
        assertEquals("CA", Country.getForPhone("+15551234567")?.code)
        assertEquals("GB", Country.getForPhone("+447700900000")?.code)
        // CurrencyHelper takes the digits without the plus sign: 44 gives GBP, 353 gives EUR and 1
        // gives USD.
        assertEquals(Currency.GBP, CurrencyHelper.getFor("447700900000"))
        assertEquals(Currency.EUR, CurrencyHelper.getFor("353851234567"))
        assertEquals(Currency.USD, CurrencyHelper.getFor("15551234567"))
    }

    @Test
    fun weakPasscodesAreRepeatsAndRuns() {
        // The message argument is the passcode itself, so a failing assertion names the code that
        // was judged wrongly.
        listOf("0000", "7777", "1234", "6789", "9876", "3210").forEach { assertTrue(it, it in ValidationConstants.WEAK_PASSCODE_SET) }
        // These codes are neither one repeated digit nor a run of consecutive digits, so they must
        // stay out of the set.
        listOf("1357", "2468", "1122").forEach { assertFalse(it, it in ValidationConstants.WEAK_PASSCODE_SET) }
    }

    @Test
    fun markupBecomesStyledTextAndLinks() {
        assertEquals("Bold move", "<b>Bold</b> move".toSpanned().toString())
        val text = linkify("Write to help@mail.example or see wallet.example/help")
        // The cast fails the test if any annotation is not a Url link.
        val urls = text.getLinkAnnotations(0, text.length).map { (it.item as androidx.compose.ui.text.LinkAnnotation.Url).url }
        assertEquals(listOf("mailto:help@mail.example", "https://wallet.example/help"), urls)
    }
}
