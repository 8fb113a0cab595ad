package com.daltelor.muchbetter.domain.account

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * Stateless screen. All seven flags come from the caller, and each tap goes out through a callback
 * instead of changing anything here.
 */
@Composable
fun PrivacyScreen(
    pushMarketing: Boolean,
    disabled: Boolean,
    emailMarketing: Boolean,
    storage: Boolean,
    userData: Boolean,
    personalisation: Boolean,
    analytics: Boolean,
    onToggleClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onConsentChange: (Boolean, Boolean, Boolean, Boolean) -> Unit
) {
    Scaffold(
        topBar = { TopBar(title = R.string.privacy_title, onBackClick = onBackClick) }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(stringResource(R.string.privacy_marketing_consent))
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .border(1.dp, Color.LightGray, shape = MaterialTheme.shapes.medium)
            ) {
                ToggleRow(
                    icon = R.drawable.ic_push_notification,
                    title = stringResource(R.string.privacy_marketing_notifications),
                    subtitle = stringResource(R.string.consent_allow_storage),
                    checked = pushMarketing,
                    enabled = !disabled,
                    onToggle = { onToggleClick.invoke(R.id.pushToggle) }
                )
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.privacy_marketing_email),
                    subtitle = stringResource(R.string.privacy_email_text, "ExampleWallet"),
                    checked = emailMarketing,
                    enabled = !disabled,
                    onToggle = { onToggleClick.invoke(R.id.emailToggle) }
                )
            }

            SectionTitle(stringResource(R.string.consent_data_preferences_title))
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .border(1.dp, Color.LightGray, shape = MaterialTheme.shapes.medium)
            ) {
                ToggleRow(
                    icon = R.drawable.ic_push_notification,
                    title = stringResource(R.string.consent_storage_title),
                    subtitle = stringResource(R.string.consent_allow_storage),
                    checked = storage,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(!storage, userData, personalisation, analytics)
                    },
                    showIcon = false
                )

                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.consent_user),
                    subtitle = stringResource(R.string.consent_allow_user_data),
                    checked = userData,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(storage, !userData, personalisation, analytics)
                    },
                    showIcon = false
                )
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.consent_personalisation_title),
                    subtitle = stringResource(R.string.consent_allow_personalisation),
                    checked = personalisation,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(storage, userData, !personalisation, analytics)
                    },
                    showIcon = false
                )
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.consent_analytics_title),
                    subtitle = stringResource(R.string.consent_allow_analytics),
                    checked = analytics,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(storage, userData, personalisation, !analytics)
                    },
                    showIcon = false
                )
            }
        }
    }
}

@Composable
fun SectionTitle(title: String)
{
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            color = Color.Gray,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun ToggleRow(
    icon: Int,
    title: String,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    showIcon: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIcon) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
            )
        }

        // The spacer is outside the showIcon check, so rows without an icon still start 16dp
        // further in than the card edge.
        Spacer(Modifier.width(16.dp))

        // Weight 1f gives the text all remaining width, which keeps the Switch pinned to the row's
        // end whatever the title length.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        }
        Switch(
            checked = checked,
            onCheckedChange = { onToggle.invoke() },
            enabled = enabled
        )
    }
}

/**
 * The flags are mixed so both on and off switch states appear in the preview.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewPrivacyScreen() {
    MBTheme3 {
        PrivacyScreen(
            pushMarketing = true,
            disabled = false,
            emailMarketing = false,
            storage = true,
            userData = false,
            personalisation = true,
            analytics = false,
            onToggleClick = {},
            onBackClick = {},
            onConsentChange = { _, _, _, _ -> }
        )
    }
}
