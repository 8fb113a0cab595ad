/*
 * Preview of PasscodeEntryComponent in a Surface, given "123" and an empty callback.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun PasscodeEntryPreview() {
    Surface {
        PasscodeEntryComponent("123") {}
    }
}
