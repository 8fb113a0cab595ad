package com.daltelor.muchbetter.util

object ValidationConstants {

    /**
     * Four-digit passcodes and PINs refused as too easy to guess: one digit four times
     * ("0000".."9999") and runs up or down ("0123".."6789", "9876".."3210").
     */
    val WEAK_PASSCODE_SET: Set<String> =
        (0..9).map { "$it".repeat(4) }.toSet() +
            (0..6).map { start -> (start..start + 3).joinToString("") } +
            (3..9).map { end -> (end downTo end - 3).joinToString("") }
}
