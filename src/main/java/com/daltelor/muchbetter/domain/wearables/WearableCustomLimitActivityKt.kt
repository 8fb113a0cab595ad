/*
 * Renders an editable form for a daily and a monthly money limit, each entered in a
 * currency-labelled numeric field, with a save button below. The limit strings are owned by the
 * caller: the screen shows the values it receives and passes edits back through callbacks after
 * filtering them. Validation flags live in remembered local state and are set only inside the
 * change handlers. These flags choose between helper and warning text and decide, with the current
 * values, whether saving is allowed.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar


/**
 * Draws a title, then a row joining a currency label box to a single-line numeric text field, then
 * one line of helper or warning text. The box has rounded left corners and the field rounded right
 * corners, so the two read as one control.
 */
@Composable
private fun MoneyInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    placeholder: String,
    title: String,
    helperText: String,
    warningText: String,
    showWarning: Boolean,
    currencyName: String,
    currencySymbol: String
) {
    // Measured height of the text field, used as the minimum height of the currency box
    val fieldHeight = remember { mutableStateOf(0.dp) }
    // Density converts the field's measured pixel height into dp for the currency box.
    val density = LocalDensity.current

    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // The currency box comes first in this row, so it sits to the left of the field, which
        // fills the remaining width.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minimum height follows the measured field height. On the first frame it is 0.dp,
            // so the box takes its own size until the field is measured and the state change
            // recomposes it.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 4.dp
                        )
                    )
                    .background(
                        MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 4.dp
                        )
                    )
                    .heightIn(min = fieldHeight.value)
                    .widthIn(min = 80.dp)
                    .padding(8.dp)
            ) {
                Text(
                    text = currencyName,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.Gray,
                    fontSize = 16.sp
                )
                Text(
                    text = currencySymbol,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.Gray,
                    fontSize = 16.sp
                )
            }
            // Each layout pass writes the field's height into fieldHeight, keeping the currency
            // box in step if the field's size changes.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { layoutCoordinates ->
                        fieldHeight.value =
                            with(density) { layoutCoordinates.size.height.toDp() }
                    },
                enabled = enabled,
                placeholder = {
                    Text(placeholder)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 4.dp,
                    bottomEnd = 4.dp,
                    bottomStart = 0.dp
                )
            )
        }
        // A single line is shown: red warning text when showWarning is true, otherwise the grey
        // helper text.
        Text(
            text = if (showWarning) warningText else helperText,
            modifier = Modifier.padding(top = 4.dp),
            color = if (showWarning) Color.Red else Color.Gray,
            fontSize = 12.sp
        )
    }
}

/**
 * Checks an edited daily value against the maximum, sets the flag, then forwards the edit. The
 * flag is set from the raw value before the length filter runs, so it reflects even an edit that
 * is not forwarded.
 */
private fun onLimitValueChanged(
    max: String,
    onValueChange: (String) -> Unit,
    isExceedingMax: MutableState<Boolean>,
    value: String
) {
    // Unparseable input, including an empty field, counts as 0.0, so clearing the field clears the
    // warning.
    val currentValue = value.toDoubleOrNull() ?: 0.0
    // If the maximum cannot be parsed, it becomes Double.MAX_VALUE and no finite entry exceeds it.
    val maxValue = max.toDoubleOrNull() ?: Double.MAX_VALUE
    // For example, with max "100", the input "150" sets the flag to true and "100" sets it to
    // false, because the comparison is strict.
    isExceedingMax.value = currentValue > maxValue

    // "0" is replaced by 1; inputs longer than 20 characters are ignored
    when {
        value == "0" -> {
            onValueChange("1")
        }
        value.length <= 20 -> {
            onValueChange(value)
        }
    }
}

/**
 * Applies the same maximum check and input filter as onLimitValueChanged. It also records whether
 * the monthly value is below the daily value passed in when the edit happens.
 */
private fun onMonthlyLimitChanged(
    max: String,
    dailyValue: String,
    onValueChange: (String) -> Unit,
    isExceedingMax: MutableState<Boolean>,
    isLessThanDaily: MutableState<Boolean>,
    value: String
) {
    val currentValue = value.toDoubleOrNull() ?: 0.0
    val maxValue = max.toDoubleOrNull() ?: Double.MAX_VALUE
    // An unparseable daily value counts as 0.0, so the lower bound then never triggers for
    // non-negative input.
    val minValue = dailyValue.toDoubleOrNull() ?: 0.0
    isExceedingMax.value = currentValue > maxValue
    // For example, with daily "50", a monthly input of "30" sets this flag. The flag affects only
    // whether saving is enabled, because the monthly field's warning text reads only the
    // exceeding-maximum flag.
    isLessThanDaily.value = currentValue < minValue

    when {
        value == "0" -> {
            onValueChange("1")
        }
        value.length <= 20 -> {
            onValueChange(value)
        }
    }
}

/**
 * Stateless apart from the validation flags: the caller supplies the current limits and maximums
 * and must feed back the values delivered through onDailyLimitChange and onMonthlyLimitChange for
 * the fields to update.
 */
@Composable
fun WearableCustomLimitScreen(
    isBusy: Boolean,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    currency: Currency,
    dailyLimitPlaceholder: String,
    monthlyLimitPlaceholder: String,
    maximumDailyLimit: String,
    maximumMonthlyLimit: String,
    dailyLimit: String,
    monthlyLimit: String,
    onDailyLimitChange: (String) -> Unit,
    onMonthlyLimitChange: (String) -> Unit
) {
    MBTheme3 {
        // The top bar receives !isBusy together with the back handler.
        Scaffold(topBar = { TopBar(R.string.cards_limits_change_limits_title, !isBusy, onBackClick) }) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
                val dailyLimitTitle = stringResource(R.string.cards_limits_daily_title)
                // The currency symbol is joined directly in front of the maximum string, with no
                // separator, before being formatted into the message.
                val dailyLimitHelperText =
                    stringResource(
                        R.string.cards_limits_maximum_msg,
                        dailyLimitTitle,
                        currency.symbol + maximumDailyLimit
                    )
                val dailyLimitWarningText =
                    stringResource(
                        R.string.cards_limits_maximum_warning_msg,
                        dailyLimitTitle,
                        currency.symbol + maximumDailyLimit
                    )
                // Starts false and changes only on an edit, so a starting value above the maximum
                // shows no warning and does not block saving until the user types.
                val isExceedingMaximumDailyLimit = remember { mutableStateOf(false) }
                MoneyInput(
                    modifier = Modifier.padding(bottom = 16.dp),
                    value = dailyLimit,
                    onValueChange = { value ->
                        onLimitValueChanged(
                            maximumDailyLimit,
                            onDailyLimitChange,
                            isExceedingMaximumDailyLimit,
                            value
                        )
                    },
                    enabled = true,
                    placeholder = dailyLimitPlaceholder,
                    title = dailyLimitTitle,
                    helperText = dailyLimitHelperText,
                    warningText = dailyLimitWarningText,
                    showWarning = isExceedingMaximumDailyLimit.value,
                    currencyName = currency.name,
                    currencySymbol = currency.symbol
                )

                val monthlyLimitTitle = stringResource(R.string.cards_limits_monthly_title)
                val monthlyLimitHelperText =
                    stringResource(
                        R.string.cards_limits_maximum_msg,
                        monthlyLimitTitle,
                        currency.symbol + maximumMonthlyLimit
                    )
                val monthlyLimitWarningText =
                    stringResource(
                        R.string.cards_limits_maximum_warning_msg,
                        monthlyLimitTitle,
                        currency.symbol + maximumMonthlyLimit
                    )
                // These two flags are set together by onMonthlyLimitChanged on each monthly edit.
                // A daily edit changes neither, so a later daily change is not checked against the
                // monthly value.
                val isExceedingMaximumMonthlyLimit = remember { mutableStateOf(false) }
                val isLessThanDailyLimit = remember { mutableStateOf(false) }
                MoneyInput(
                    value = monthlyLimit,
                    onValueChange = { value ->
                        onMonthlyLimitChanged(
                            maximumMonthlyLimit,
                            dailyLimit,
                            onMonthlyLimitChange,
                            isExceedingMaximumMonthlyLimit,
                            isLessThanDailyLimit,
                            value
                        )
                    },
                    enabled = true,
                    placeholder = monthlyLimitPlaceholder,
                    title = monthlyLimitTitle,
                    helperText = monthlyLimitHelperText,
                    warningText = monthlyLimitWarningText,
                    showWarning = isExceedingMaximumMonthlyLimit.value,
                    currencyName = currency.name,
                    currencySymbol = currency.symbol
                )

                // Saving needs all three flags clear and neither limit equal to "0". For example,
                // daily "120" with maximum "100" sets a flag and disables the button, whatever the
                // monthly value is.
                val enabled =
                    !(isExceedingMaximumDailyLimit.value || isExceedingMaximumMonthlyLimit.value || isLessThanDailyLimit.value) &&
                            dailyLimit != "0" &&
                            monthlyLimit != "0"

                // The click runs onSaveClick without arguments, so the caller saves from the limit
                // values it already holds.
                ActionButton(
                    textResId = R.string.save,
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp),
                    enabled = enabled,
                    onClick = { onSaveClick() }
                )
            }
        }
    }
}

/**
 * Preview with no-op callbacks and each limit equal to its maximum, which the strict comparison
 * treats as valid.
 */
@Preview
@Composable
private fun WearableCustomLimitScreenPreview() {
    WearableCustomLimitScreen(
        isBusy = false,
        onBackClick = { },
        onSaveClick = { },
        currency = Currency.GBP,
        dailyLimitPlaceholder = "100",
        monthlyLimitPlaceholder = "1000",
        maximumDailyLimit = "100",
        maximumMonthlyLimit = "1000",
        dailyLimit = "100",
        monthlyLimit = "1000",
        onDailyLimitChange = { },
        onMonthlyLimitChange = { }
    )
}
