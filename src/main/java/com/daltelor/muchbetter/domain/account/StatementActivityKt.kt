/*
 * Builds a Compose screen for requesting an account statement over a date range, and converts the
 * range's display strings to year-month-day form. StatementScreen owns the two picker-visibility
 * flags and passes them down to DateRangePicker. DateRangePicker keeps the selected preset label,
 * the From/To display strings and their UTC-midnight millis. Picking a preset or a calendar day
 * updates that state, and a LaunchedEffect keyed on the label recomputes both dates and closes the
 * pickers. The send button hands the label and both "dd MMM yyyy" strings to statementSend, and
 * convertToYYYYMMDD turns such a string into "yyyy-MM-dd".
 */
package com.daltelor.muchbetter.domain.account

import android.content.res.Configuration
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no state except the two picker flags. editLink is shown as plain text, pop runs from the
 * edit button, statementSend receives the request and onBackPressed is wired to the top bar's back
 * action.
 */
@Composable
internal fun StatementScreen(
	editLink: String,
	pop: () -> Unit,
	statementSend: (String, String, String) -> Unit,
	onBackPressed: () -> Unit,
) {
	Scaffold(
		topBar = { TopBar(titleResId = R.string.coins_statement, onBackClick = onBackPressed) },
	) { padding ->
		// Local state for showDatePicker flag
		val showFromDatePicker = remember { mutableStateOf(false) }
		// Both flags are held at this level so that the full-screen click handler below and
		// DateRangePicker write the same state. Each From/To button sets its own flag true and the
		// other false.
		val showToDatePicker = remember { mutableStateOf(false) }

		// Paired with indication = null, so the background click that closes the pickers draws no
		// ripple.
		val interactionSource = remember { MutableInteractionSource() }

		Column(
			Modifier
				.fillMaxSize()
				.clickable(
					interactionSource = interactionSource,
					indication = null,
				) {
					// Clicking anywhere on the screen hides both date pickers
					showFromDatePicker.value = false
					showToDatePicker.value = false
				},
		) {
			// The Scaffold padding comes after verticalScroll in the chain, so the inset is
			// applied to the scrolled content rather than around the viewport.
			Column(
				modifier = Modifier
					.verticalScroll(rememberScrollState())
					.padding(padding)
					.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
					.fillMaxSize(),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Text(
					text = stringResource(R.string.dynamic_statement_description),
					modifier = Modifier
						.padding(top = 32.dp, bottom = 8.dp),
					textAlign = TextAlign.Start,
				)

				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically,
				) {
					// weight(1f) gives the link text all remaining width, which pushes the edit
					// button to the row's end.
					Text(
						text = editLink,
						modifier = Modifier
							.padding(vertical = 8.dp)
							.weight(1f),
						textAlign = TextAlign.Start,
					)

					OutlinedButton(
						onClick = pop,
						// Remove the border by setting its width and color to transparent
						border = BorderStroke(0.dp, Color.Transparent),
					) {
						EditActionPreview()
					}
				}
				// Call DateRangePicker composable
				DateRangePicker(
					selectedRadioButton = "3 months",
					statementSend = statementSend,
					showFromDatePicker = showFromDatePicker.value,
					showToDatePicker = showToDatePicker.value,
					onFromDatePickerVisibilityChange = { visible ->
						showFromDatePicker.value = visible
					},
					onToDatePickerVisibilityChange = { visible ->
						showToDatePicker.value = visible
					},
				)
			}
		}
	}
}

/**
 * Shows one Material DatePicker whose selectable days depend on which end of the range it edits.
 * Every non-null selection is reported through onDateSelected.
 */
@Composable
private fun DatePickerView(
	isFromDate: Boolean,
	fromDateLong: Long,
	toDateLong: Long,
	onDateSelected: (Long) -> Unit,
) {
	val datePickerState = rememberDatePickerState(
		selectableDates = object : SelectableDates {
			// A From day is allowed only if it is not in the future, not more than 366 days
			// (31,622,400,000 ms) before now, and at least one day before toDateLong. With
			// toDateLong at a UTC midnight T, T minus 86,400,000 is allowed but T is not. The To
			// branch mirrors this with a 365-day floor and needs a day at least one day after
			// fromDateLong.
			override fun isSelectableDate(utcTimeMillis: Long): Boolean {
				val currentDateMillis = System.currentTimeMillis()
				// 365 * 24 * 60 * 60 is 31,536,000 and fits in an Int. Multiplying by 1000L makes
				// the result the Long 31,536,000,000, so it does not overflow.
				val oneYearAgoMillis = currentDateMillis - 365 * 24 * 60 * 60 * 1000L // Approximate millis in a year
				val oneDayMillis = 24 * 60 * 60 * 1000L // Millis in one day
				return if (isFromDate) {
					when {
						utcTimeMillis > currentDateMillis -> false
						utcTimeMillis < currentDateMillis - (366 * oneDayMillis) -> false
						toDateLong - oneDayMillis < utcTimeMillis -> false
						else -> true
					}
				} else {
					when {
						utcTimeMillis > currentDateMillis -> false
						utcTimeMillis < oneYearAgoMillis -> false
						fromDateLong + oneDayMillis > utcTimeMillis -> false
						else -> true
					}
				}
			}

			// Keeps the interface's default year rule, so only the day checks above narrow the
			// choices.
			override fun isSelectableYear(year: Int): Boolean = super.isSelectableYear(year)
		},
	)

	// Reruns whenever the picked millis change. The state starts with no selection, so
	// onDateSelected is not called until the user taps a day.
	LaunchedEffect(datePickerState.selectedDateMillis) {
		datePickerState.selectedDateMillis?.let(onDateSelected)
	}

	Column(
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		DatePicker(state = datePickerState)
	}
}

/**
 * Formats in the device's default locale and in UTC, as the picker's millis are UTC midnight. The
 * result must stay in the "dd MMM yyyy" form that convertToYYYYMMDD parses.
 */
private fun convertMillisToDate(millis: Long): String {
	val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
	formatter.timeZone = TimeZone.getTimeZone("UTC")
	return formatter.format(Date(millis))
}

@Composable
private fun DateRangePicker(
	selectedRadioButton: String,
	statementSend: (String, String, String) -> Unit,
	showFromDatePicker: Boolean,
	showToDatePicker: Boolean,
	onFromDatePickerVisibilityChange: (Boolean) -> Unit,
	onToDatePickerVisibilityChange: (Boolean) -> Unit,
) {
	// The label starts from the argument, "3 months" from StatementScreen. That makes the
	// LaunchedEffect at the end take its preset branch on first composition and overwrite the
	// initial strings and millis below.
	val selectedRadio = remember { mutableStateOf(selectedRadioButton) }
	val fromDate = remember { mutableStateOf("01 Jan 2023") }
	val fromDateLong = remember { mutableLongStateOf(100000000L) }
	val toDate = remember { mutableStateOf("02 Jan 2023") }
	val toDateLong = remember { mutableLongStateOf(100000000L) }

	ElevatedCard(
		modifier = Modifier
			.padding(8.dp)
			.shadow(elevation = 4.dp, shape = RoundedCornerShape(12.dp)),
		shape = RoundedCornerShape(12.dp),
		content = {
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(8.dp),
				verticalArrangement = Arrangement.Top,
			) {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceEvenly,
					verticalAlignment = Alignment.Top,
				) {
					// Each preset button sets the label and both display strings. The
					// LaunchedEffect keyed on the label then also sets the millis, but only when
					// the label actually changes. Tapping the already-selected preset therefore
					// refreshes the strings and leaves the millis as they were.
					DateRangeButton(
						text = "1 ${stringResource(R.string.common_month).lowercase()}",
						isSelected = selectedRadio.value == "1 month",
						onClick = {
							selectedRadio.value = "1 month"
							fromDate.value =
								LocalDate.now().minusMonths(1L).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
							toDate.value = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
						},
					)

					DateRangeButton(
						text = "3 ${stringResource(R.string.common_months).lowercase()}",
						isSelected = selectedRadio.value == "3 months",
						onClick = {
							selectedRadio.value = "3 months"
							fromDate.value =
								LocalDate.now().minusMonths(3L).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
							toDate.value = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
						},
					)

					DateRangeButton(
						text = "1 ${stringResource(R.string.common_year).lowercase()}",
						isSelected = selectedRadio.value == "1 year",
						onClick = {
							selectedRadio.value = "1 year"
							fromDate.value =
								LocalDate.now().minusYears(1L).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
							toDate.value = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
						},
					)
				}
				Spacer(modifier = Modifier.height(8.dp))

				// Tapping the From chip sets the label to "none", which deselects every preset.
				// The preset effect then skips its branch, so the current dates stay, and only the
				// From picker opens.
				Row(
					verticalAlignment = Alignment.CenterVertically,
				) {
					// Text composable with padding
					Text(
						text = stringResource(R.string.common_date_from),
						modifier = Modifier.padding(start = 8.dp),
					)
					Spacer(modifier = Modifier.width(8.dp))

					// "From:" chip
					TextButton(
						onClick = {
							selectedRadio.value = "none"
							onFromDatePickerVisibilityChange(true)
							onToDatePickerVisibilityChange(false)
						},
					) {
						Text(
							text = fromDate.value,
							modifier = Modifier.weight(1f),
							textAlign = TextAlign.End,
						)
					}
				}

				// DatePickerView for fromDate
				if (showFromDatePicker) {
					// The limits are read from the current millis, so a From choice is capped by
					// the stored To date. The callback stores the millis, then the formatted
					// string, then hides the picker, which removes this composable.
					DatePickerView(
						isFromDate = true,
						fromDateLong = fromDateLong.longValue,
						toDateLong = toDateLong.longValue,
						onDateSelected = {
							fromDateLong.longValue = it
							fromDate.value = convertMillisToDate(it)
							// Collapse the DatePickerView after selection
							onFromDatePickerVisibilityChange(false)
						},
					)
				}

				// Divider after the Row
				Spacer(modifier = Modifier.height(8.dp))
				HorizontalDivider(
					modifier = Modifier.padding(vertical = 1.dp, horizontal = 8.dp),
					color = Color(AndroidColor.parseColor("#BBBBBB")),
				)

				Row(
					verticalAlignment = Alignment.CenterVertically,
				) {
					// Text composable with padding
					Text(
						text = stringResource(R.string.common_date_to),
						modifier = Modifier.padding(start = 8.dp),
					)
					Spacer(modifier = Modifier.width(16.dp))

					// "To:" chip
					TextButton(
						onClick = {
							selectedRadio.value = "none"
							onFromDatePickerVisibilityChange(false)
							onToDatePickerVisibilityChange(true)
						},
					) {
						Text(
							text = toDate.value,
							modifier = Modifier.weight(1f),
							textAlign = TextAlign.End,
						)
					}
				}

				// DatePickerView for toDate
				if (showToDatePicker) {
					// The To choice is bounded below by the stored From millis, one day after it
					// at the earliest.
					DatePickerView(
						isFromDate = false,
						fromDateLong = fromDateLong.longValue,
						toDateLong = toDateLong.longValue,
						onDateSelected = {
							toDateLong.longValue = it
							toDate.value = convertMillisToDate(it)
							// Collapse the DatePickerView after selection
							onToDatePickerVisibilityChange(false)
						},
					)
				}
			}
		},
	)
	Spacer(Modifier.height(12.dp))

	// The send button is hidden while either picker is open. The label sent is one of the three
	// presets, or "none" after a From/To chip was tapped, with both dates as "dd MMM yyyy"
	// strings.
	if (!showToDatePicker && !showFromDatePicker) {
		ActionButton(
			text = stringResource(R.string.statement_cta),
			uppercase = true,
			onClick = {
				statementSend(selectedRadio.value, fromDate.value, toDate.value)
				onFromDatePickerVisibilityChange(false)
				onToDatePickerVisibilityChange(false)

			},
		)
	}

	// Keyed on the label, so this reruns on each label change, including once on first
	// composition. Dates are taken at UTC start of day to match the UTC-midnight millis the
	// DatePicker yields, so the picker limits compare like with like. For "none" nothing is
	// recomputed and the picker flags are left alone.
	LaunchedEffect(selectedRadio.value) {
		val newFromDate: LocalDate? = when (selectedRadio.value) {
			"1 month" -> LocalDate.now().minusMonths(1)
			"3 months" -> LocalDate.now().minusMonths(3)
			"1 year" -> LocalDate.now().minusYears(1)
			else -> null // Custom date range, no need to calculate fromDate or toDate
		}
		if (newFromDate != null) {
			val offset = ZoneOffset.UTC
			val format = "dd MMM yyyy"
			fromDate.value = newFromDate.format(DateTimeFormatter.ofPattern(format))
			toDate.value = LocalDate.now().format(DateTimeFormatter.ofPattern(format))

			// Convert fromDate and toDate to long
			val fromLong = newFromDate.atStartOfDay(offset).toInstant().toEpochMilli()
			val toLong = LocalDate.now().atStartOfDay(offset).toInstant().toEpochMilli()
			fromDateLong.longValue = fromLong
			toDateLong.longValue = toLong

			onFromDatePickerVisibilityChange(false)
			onToDatePickerVisibilityChange(false)
		}
	}
}

/**
 * Draws a preset button filled with the theme's primary color when selected and light grey
 * otherwise. The inner Text sets its own white or black color, and that color is the one used for
 * the label instead of the button's contentColor.
 */
@Composable
private fun DateRangeButton(text: String, isSelected: Boolean, onClick: () -> Unit) {
	Button(
		onClick = onClick,
		modifier = Modifier.padding(top = 8.dp, bottom = 8.dp, start = 0.dp, end = 0.dp),
		shape = RoundedCornerShape(4.dp),
		colors = ButtonDefaults.buttonColors(
			containerColor = if (isSelected) MaterialTheme.colorScheme.primary else Color(android.graphics.Color.parseColor("#EEEEEE")),
			contentColor = if (isSelected) Color(android.graphics.Color.parseColor("#EEEEEE")) else Color.Black,
		),
	) {
		Text(
			text = text,
			fontWeight = FontWeight.Bold,
			color = if (isSelected) Color.White else Color.Black,
		)
	}
}

/**
 * Renders the screen in light and dark mode with an empty edit link and no-op callbacks.
 */
@Preview(name = "Light Mode", showBackground = true, group = "Content Preview")
@Preview(
	name = "Dark Mode",
	uiMode = Configuration.UI_MODE_NIGHT_YES,
	showBackground = false,
	group = "Content Preview"
)
@Composable
private fun PreviewStatementScreen() {
	MBTheme3 {
		StatementScreen(
			editLink = "",
			pop = {},
			statementSend = { _, _, _ -> },
			onBackPressed = {},
		)
	}
}


/**
 * Converts a "dd MMM yyyy" string, in the form this screen produces, to "yyyy-MM-dd". Both
 * patterns use the default locale, so the month abbreviation must be in that locale's short form.
 * A string that does not fit makes LocalDate.parse throw DateTimeParseException.
 */
fun convertToYYYYMMDD(dateString: String): String {
	// Define the input date format
	val inputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

	// Parse the input date string to LocalDate
	val parsedDate = LocalDate.parse(dateString, inputFormatter)

	// Define the output date format
	val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

	// Return the formatted date as a string
	return parsedDate.format(outputFormatter)
}

// Main function for demonstration
fun main() {
	// Parsing this English month abbreviation succeeds only when the default locale uses the same
	// short month names.
	val inputDate = "14 Feb 2024"
	val formattedDate = convertToYYYYMMDD(inputDate)
	println("Input date: $inputDate")
	println("Formatted date: $formattedDate")
}
