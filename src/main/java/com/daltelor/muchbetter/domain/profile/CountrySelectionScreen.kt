/*
 * Lets the user pick a country from a list the caller supplies, shown as a bordered field with the
 * chosen country's flag and name that opens a searchable dialog when tapped.
 * CountrySelectionScreen stacks a subtitle, that field and a Next button, and hands its inputs and
 * callbacks to CountryDialog and the button. CountryDialog holds its own selection and open state,
 * filters the list by typed text, and on a tap updates the selection, closes the dialog and
 * reports the country upward. Flag images are looked up through the country code picker library.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3

import com.rilixtech.widget.countrycodepicker.Country as PickerCountry
import com.rilixtech.widget.countrycodepicker.CountryUtils

/**
 * Preview with a sample list of two countries and the first one preselected, so the field shows a
 * flag and name instead of the prompt.
 */
@Preview
@Composable
private fun CountryDialogPreview() {
    MBTheme3 {
        CountryDialog(
            country = Country(code = "GBR", phonePrefix = "44"),
            countries = listOf(
                Country(code = "GBR", phonePrefix = "44"),
                Country(code = "USA", phonePrefix = "1")
            ),
            onCountryChange = {}
        )
    }
}

@Composable
internal fun CountryDialog(
    country: Country?,
    countries: List<Country>,
    onCountryChange: (Country) -> Unit
) {
    // Seeded once from country; a later, different country argument does not replace it, because
    // remember has no key, so after the first composition the field shows whatever was last tapped
    // here.
    var selectedCountry by remember {
        mutableStateOf(country)
    }
    // Only the bordered field sets this to true; a dismiss or a tap on a list row sets it back to
    // false.
    var isOpenDialog by remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable {
                isOpenDialog = true
            }
            .border(
                width = 1.dp,
                brush = SolidColor(value = MaterialTheme.colorScheme.secondary),
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A flag is drawn only when the selection exists and has a non-empty code;
                // otherwise the row shows just the text.
                selectedCountry?.code?.takeIf { it.isNotEmpty() }?.let { code: String ->
                    Image(
                        painter = painterResource(id = getFlagDrawableResId(code)),
                        contentDescription = null,
                        modifier = Modifier.width(24.dp)
                    )
                }
                // With no selection the prompt string is shown in place of a country name.
                Text(
                    text = selectedCountry?.localizedName
                        ?: stringResource(R.string.personal_details_country_please_select),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
        }
    }

    if (isOpenDialog) {
        Dialog(onDismissRequest = { isOpenDialog = false }) {
            // The card fills 90% of the height the dialog allows, leaving room for the list to
            // scroll.
            Card(
                modifier = Modifier.fillMaxHeight(0.9f)
            ) {
                Column {
                    // Remembered inside the dialog content, so closing the dialog removes it from
                    // composition and each reopening starts with an empty search.
                    var searchText by remember { mutableStateOf("") }
                    TextField(
                        value = searchText,
                        onValueChange = { searchText = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(text = "Search") },
                        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                        singleLine = true,
                        colors = TextFieldDefaults.colors().copy(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            focusedIndicatorColor = MaterialTheme.colorScheme.secondary,
                            unfocusedIndicatorColor = MaterialTheme.colorScheme.secondary,
                            disabledIndicatorColor = MaterialTheme.colorScheme.secondary
                        )
                    )

                    LazyColumn {
                        // Matching is a case-insensitive substring test on localizedName; for
                        // example, typing "uni" keeps names that contain "uni" in any letter case,
                        // and an empty search shows the full list in its given order.
                        val filteredCountries = if (searchText.isNotEmpty()) {
                            countries.filter {
                                it.localizedName.lowercase().contains(searchText.lowercase())
                            }
                        } else {
                            countries
                        }

                        items(filteredCountries) { countryItem ->
                            Row(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .clickable {
                                        // The local selection is updated and the dialog closed
                                        // before the callback runs, so the field shows the new
                                        // country even if the caller ignores the callback.
                                        selectedCountry = countryItem
                                        isOpenDialog = false
                                        onCountryChange(countryItem)
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // List rows load the flag from the row's code directly, at a
                                // larger width than the 24 dp flag in the closed field.
                                Image(
                                    painter = painterResource(id = getFlagDrawableResId(countryItem.code)),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(36.dp)
                                        .align(Alignment.CenterVertically)
                                )
                                Text(
                                    text = countryItem.localizedName,
                                    modifier = Modifier.padding(horizontal = 8.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless apart from what CountryDialog keeps: the caller owns the country list, the starting
 * country and whether Next is enabled.
 */
@Composable
fun CountrySelectionScreen(
    country: Country?,
    countries: List<Country>,
    onCountryChange: (country: Country) -> Unit,
    enabled: Boolean,
    onNextClick: () -> Unit
) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.personal_details_country_subtitle))

            // Forwards onCountryChange unchanged, so the caller hears about each tapped country
            // while the field tracks the selection itself.
            CountryDialog(
                country = country,
                countries = countries,
                onCountryChange = onCountryChange
            )

            // Enabled comes only from the caller; this screen does not tie it to whether a country
            // has been chosen.
            ActionButton(
                textResId = R.string.next,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .align(Alignment.CenterHorizontally),
                enabled = enabled,
                onClick = onNextClick
            )
        }
    }
}

/**
 * Renders the whole screen with the same two-country sample, the first one preselected and Next
 * enabled.
 */
@Preview
@Composable
private fun CountrySelectionScreenPreview() {
    MBTheme3 {
        CountrySelectionScreen(
            country = Country(code = "GBR", phonePrefix = "44"),
            countries = listOf(
                Country(code = "GBR", phonePrefix = "44"),
                Country(code = "USA", phonePrefix = "1")
            ),
            onCountryChange = {},
            enabled = true,
            onNextClick = {}
        )
    }
}

// Looks up the flag drawable for the lowercased country code.
private fun getFlagDrawableResId(countryCode: String): Int {
    // The code is lowercased before lookup, so "GBR" is passed as "gbr", and the resulting
    // drawable id is what painterResource loads for both the field and the list rows.
    return CountryUtils.getFlagDrawableResId(PickerCountry(countryCode.lowercase(), "", ""))
}
