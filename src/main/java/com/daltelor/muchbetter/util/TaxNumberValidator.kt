/*
 * Checks tax identifiers for two countries: a Brazilian CPF by its two check digits, and an
 * Italian codice fiscale by its check letter plus a match between its first six letters and codes
 * built from the surname and first name. isValid picks the check by country code, and any other
 * country passes unchecked.
 */
package com.daltelor.muchbetter.util

import java.text.Normalizer

object TaxNumberValidator {

    /**
     * With more than three consonants this takes the 1st, 3rd and 4th (GIUSEPPE gives G,S,P,P and
     * so GPP); otherwise it uses consonants, then vowels, then X padding.
     */
    private fun extractNameCode(name: String): String {
        // NFD splits an accented letter into base letter and combining mark, and the letter filter
        // drops the mark, so È counts as E.
        val clean = Normalizer.normalize(name.uppercase(), Normalizer.Form.NFD).filter { it.isLetter() }
        val consonants = clean.filterNot { it in "AEIOU" }
        val vowels = clean.filter { it in "AEIOU" }
        return if (consonants.length > 3) {
            "${consonants[0]}${consonants[2]}${consonants[3]}"
        } else {
            (consonants + vowels).padEnd(3, 'X').take(3)
        }
    }

    private fun extractSurnameCode(surname: String): String {
        val clean = Normalizer.normalize(surname.uppercase(), Normalizer.Form.NFD).filter { it.isLetter() }
        val consonants = clean.filterNot { it in "AEIOU" }
        val vowels = clean.filter { it in "AEIOU" }
        // Surname code is consonants, then vowels, then X: ROSSI gives RSS and FO gives FOX.
        return (consonants + vowels).padEnd(3, 'X').take(3)
    }

    private fun isValidCPF(cpf: String): Boolean {
        val digits = cpf.filter { it.isDigit() }
        // Eleven equal digits would pass the check-digit arithmetic, so they are rejected first.
        if (digits.length != 11 || digits.all { it == digits[0] }) return false
        val d = digits.map { it.toString().toInt() }
        // Weights run 10 down to 2, then 11 down to 2; a remainder under 2 gives 0. For
        // 11144477735 the sums are 162 and 204, remainders 8 and 6, so check digits 3 and 5 match.
        val d1 = d.take(9).mapIndexed { i, n -> n * (10 - i) }.sum().let {
            val r = it % 11; if (r < 2) 0 else 11 - r
        }
        val d2 = d.take(10).mapIndexed { i, n -> n * (11 - i) }.sum().let {
            val r = it % 11; if (r < 2) 0 else 11 - r
        }
        return d[9] == d1 && d[10] == d2
    }

    private fun validateCodiceFiscale(cf: String): Boolean {
        val cleaned = cf.uppercase()
        if (!cleaned.matches(Regex("^[A-Z0-9]{16}$"))) return false
        val odd = mapOf(
            '0' to 1, '1' to 0, '2' to 5, '3' to 7, '4' to 9,
            '5' to 13, '6' to 15, '7' to 17, '8' to 19, '9' to 21,
            'A' to 1, 'B' to 0, 'C' to 5, 'D' to 7, 'E' to 9,
            'F' to 13, 'G' to 15, 'H' to 17, 'I' to 19, 'J' to 21,
            'K' to 2, 'L' to 4, 'M' to 18, 'N' to 20, 'O' to 11,
            'P' to 3, 'Q' to 6, 'R' to 8, 'S' to 12, 'T' to 14,
            'U' to 16, 'V' to 10, 'W' to 22, 'X' to 25, 'Y' to 24, 'Z' to 23
        )
        val even = buildMap { for (i in 0..9) put('0' + i, i); for (i in 0..25) put('A' + i, i) }
        var sum = 0
        // Only the first 15 characters are summed; i is 0-based, so even i is an odd 1-based
        // position and uses the odd table.
        for (i in 0..14) {
            val ch = cleaned[i]
            sum += if (i % 2 == 0) odd[ch] ?: 0 else even[ch] ?: 0
        }
        // The sum modulo 26 becomes a letter counted from A, which must equal the 16th character.
        return ('A' + (sum % 26)) == cleaned.last()
    }

    private fun validateCodiceFiscaleName(cf: String, firstName: String, lastName: String): Boolean {
        val cleaned = cf.uppercase()
        return cleaned.startsWith(extractSurnameCode(lastName) + extractNameCode(firstName))
    }

    /**
     * Validates a tax number based on the selected country and personal details.
     * @return true if valid, false if invalid
     */
    fun isValid(
        taxNumber: String,
        countryCode: String,
        firstName: String,
        lastName: String
    ): Boolean {
        // Country codes match exactly, so lowercase codes fall to the else branch.
        return when (countryCode) {
            "BR" -> isValidCPF(taxNumber)
            "IT" -> validateCodiceFiscale(taxNumber) &&
                    validateCodiceFiscaleName(taxNumber, firstName, lastName)
            else -> true
        }
    }
}
