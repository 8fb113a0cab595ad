/*
 * Preview composables for the country picker, plus a search label and search icon. Each preview
 * wraps its content in MBTheme3 and passes one GB country as both the selection and the whole
 * list. Its callbacks do nothing, so taps in a preview change no state.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.theme.MBTheme3

/**
 * Renders CountryDialog inside a Surface, which gives it the theme's background and content
 * colours.
 */
@Composable
fun AddCardFailedScreenPreview() {
    MBTheme3 {
        Surface {
            // Mock data for the countries list
            val selectedCountry = Country("GB", "44")
            val countries =
                listOf(
                    Country("GB", "44")
                )

            // Mock lambda function for the callback. It does nothing.
            val onCountryClickMock: (Country) -> Unit = {}
            CountryDialog(
                selectedCountry,
                countries,
                onCountryClickMock
            )
        }
    }
}

@Composable
fun SearchText() {
    // Loads the label from a string resource, so it follows the device locale.
    Text(
        text = stringResource(id = R.string.search)
    )
}

@Composable
fun SearchIcon() {
    // A null contentDescription makes screen readers skip this icon.
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null
    )
}

/**
 * Previews the full CountrySelectionScreen with the same single-country data.
 */
@Preview
@Composable
fun DialogCardPreview() {
    MBTheme3 {
        // Mock data for the countries list
        val selectedCountry = Country("GB", "44")
        val countries =
            listOf(
                Country("GB", "44")
            )

        // Mock lambda functions for the callbacks. They do nothing.
        val onCountryClickMock: (Country) -> Unit = {}
        val onDismissClickMock = {}

        CountrySelectionScreen(
            selectedCountry,
            countries,
            onCountryClickMock,
            true,
            onDismissClickMock
        )
    }
}
