/*
 * Shows the user's name, address, date of birth and email for review during ID verification, and
 * lets the user confirm them or open an editor for any one of them. CheckDetailsActivity takes the
 * values from AccountViewModel and wires the screen's callbacks: confirm goes to verify, back goes
 * to finish, and a row tap opens UserProfileActivity on the matching ProfileFragmentType.
 * CheckDetailsScreen keeps no data of its own beyond its scroll position. It renders the strings
 * passed in and reports taps upward. The activity reloads the view model from its cache in
 * onStart, which runs again each time the activity comes back into view, such as after the profile
 * screen closes.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.daltelor.muchbetter.domain.account.AccountViewModel
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.theme.MBTheme3
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.account.AccountItemRow
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.TopBar

class CheckDetailsActivity : IdVerifyBaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * such as rotation while the activity lives.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                // The four strings are read from the view model when this content composes. The
                // last lambda passes this activity as the context for starting the profile screen.
                CheckDetailsScreen(
                    viewModel.fullName,
                    viewModel.fullAddress,
                    viewModel.dateOfBirthFormatted,
                    viewModel.email,
                    this::verify,
                    this::finish,
                    { type: ProfileFragmentType ->
                        UserProfileActivity.startWithFragment(this, type)
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs after onCreate and again on every return to the foreground, so the cached values
        // are reloaded after the user edits a detail elsewhere.
        viewModel.updateValuesFromCache()
    }
}

/**
 * Screen listing the user's personal details for review before confirming ID verification.
 * Tapping a row reports which detail was selected.
 */
@Composable
fun CheckDetailsScreen(
    fullName: String,
    address: String,
    dob: String,
    email: String,
    onConfirmClick: () -> Unit,
    onBackClick: () -> Unit,
    onItemClick: (type: ProfileFragmentType) -> Unit,
) {
    // Handle back button
    BackHandler {
        // System back does the same as the top bar's back arrow. In CheckDetailsActivity both call
        // finish.
        onBackClick()
    }

    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.check_details_title,
                onBackClick = onBackClick
            )
        },
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(vertical = 32.dp, horizontal = 0.dp)
                .fillMaxWidth()
        ) {
            // Sets its own 24dp side padding because the Column uses zero horizontal padding,
            // which lets the rows below span the full width.
            Text(
                text = stringResource(id = R.string.check_details_description),
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            )
            // Each row reports its own ProfileFragmentType when tapped: FULL_NAME, ADDRESS, DOB
            // and EMAIL, in display order.
            AccountItemRow(
                iconRes = R.drawable.ic_account_circle,
                displayRes = R.string.personal_details_name,
                text = fullName,
                onClick = {
                    onItemClick(ProfileFragmentType.FULL_NAME)
                }
            )
            AccountItemRow(
                iconRes = R.drawable.ic_location,
                displayRes = R.string.address_title,
                text = address,
                onClick = {
                    onItemClick(ProfileFragmentType.ADDRESS)
                }
            )
            AccountItemRow(
                iconRes = R.drawable.ic_calendar,
                displayRes = R.string.personal_details_dob,
                text = dob,
                onClick = {
                    onItemClick(ProfileFragmentType.DOB)
                }
            )
            AccountItemRow(
                iconRes = R.drawable.ic_mail,
                displayRes = R.string.personal_details_email,
                text = email,
                onClick = {
                    onItemClick(ProfileFragmentType.EMAIL)
                }
            )
            // align overrides the Column's Start alignment for this button only. The 16dp top
            // padding adds to the Column's 8dp spacing, giving 24dp above the button.
            ActionButton(
                textResId = R.string.confirm,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = { onConfirmClick() }
            )
        }
    }
}

// Preview for Compose screen
@Preview(name = "CheckDetailsScreen", showBackground = true)
@Composable
private fun PreviewCheckDetailsScreen() {
    // Uses fixed sample values and no-op callbacks, so the preview needs no activity or view
    // model.
    MBTheme3 {
        CheckDetailsScreen(
            fullName = "John Smith",
            address = "123 Main St, London",
            dob = "01/01/1990",
            email = "john.smith@mail.example",
            onConfirmClick = {},
            onBackClick = {},
            onItemClick = {},
        )
    }
}
