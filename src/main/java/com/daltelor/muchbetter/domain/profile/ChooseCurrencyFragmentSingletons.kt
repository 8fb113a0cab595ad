package com.daltelor.muchbetter.domain.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.daltelor.muchbetter.model.Currency

/**
 * GBP is the starting selection. Because it is held in remembered state and setSelection writes to
 * it, picking a currency in interactive mode recomposes the screen with the new value. The final
 * callback does nothing.
 */
@Composable
fun ChooseCurrencyScreenPreview() {
    // 1. Create the list data directly
    val mockList = listOf(
        Currency.CAD,
        Currency.CHF,
        Currency.EUR,
        Currency.GBP,
        Currency.PLN,
        Currency.RON,
        Currency.RUB,
        Currency.USD,
        Currency.JPY
    )

    // 2. Create a mock mutableStateOf for the initial state.
    // It's a MutableState<Currency> that holds Currency.GBP.
    val mockSelectedCurrency = remember { mutableStateOf(Currency.GBP) }

    // 3. Define the state setter function, which modifies the mock state
    val setSelection: (Currency) -> Unit = { currency ->
        mockSelectedCurrency.value = currency
    }

    // 4. Define a no-op function (a function that does nothing)
    val noop = {}

    // 5. Call the screen with the mock values for the preview
    ChooseCurrencyScreen(
        mockList,
        mockSelectedCurrency.value,
        setSelection,
        noop
    )
}
