/*
 * Shows the details of a virtual IBAN (account holder, BIC, IBAN and bank address) as a card list.
 * Each row can be copied, the whole set can be shared as plain text, and the IBAN can be
 * terminated. IbanDisplayScreen builds one list of label/value rows and feeds it to both the
 * visible rows and the share text, so the two stay in step. Back, copy and terminate go out
 * through caller callbacks, while sharing and contacting support start activities from the local
 * context. When showUnavailableAlert is true, the content is blurred under a dialog from
 * ShouldShowUnavailableFlowAlertContent, whose Cancel routes to onBack.
 */
package com.daltelor.muchbetter.domain.iban

import android.content.Intent
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.sendMail
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3

/**
 * The screen holds no state of its own. Everything it shows comes from parameters and string
 * resources, and every action is reported through the lambdas, so the caller owns navigation,
 * clipboard handling and termination. Recomposing with a different showUnavailableAlert switches
 * the blur and the dialog together.
 */
@Composable
fun IbanDisplayScreen(
    accountHolder: String,
    ibanData: IbanVirtualData,
    showUnavailableAlert: Boolean,
    onBack: () -> Unit,
    copyToClipboard: (String) -> Unit,
    onTerminate: () -> Unit
) {
    // Read here because the share click lambda runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current

    // The row order here is both the on-screen order and the line order of the shared text, so
    // adding a row adds it to both. Labels are resolved from resources at composition, so they
    // follow the device locale.
    val detailsList = listOf(
        IbanRowData(
            stringResource(R.string.virtual_iban_account_holder),
            accountHolder
        ),
        IbanRowData(
            stringResource(R.string.virtual_iban_swift_bic),
            "${ibanData.bic}"
        ),
        IbanRowData(
            stringResource(R.string.add_bank_account_iban),
            "${ibanData.iban}"
        ),
        IbanRowData(
            stringResource(R.string.virtual_iban_bank_name_and_address),
            "${ibanData.bankAddress}"
        )
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            val details = detailsList.joinToString("\n") {
                                "${it.title}: ${it.description}"
                            }
                            val sendIntent = Intent().apply {
                                // The details text just above turns each row into "title:
                                // description" and joins the rows with newlines, so the four rows
                                // give four lines with three separators.
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, details)
                                // The text/plain type lets any app that accepts plain text offer
                                // itself. createChooser with a null title shows the system picker
                                // without a custom heading.
                                type = "text/plain"
                            }
                            val shareIntent = Intent.createChooser(sendIntent, null)
                            context.startActivity(shareIntent)
                        }
                    ) {
                        Icon(Icons.Filled.Share, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .graphicsLayer {
                    // Blur the screen content behind the unavailable dialog
                    if (showUnavailableAlert) {
                        // The radius is given in dp and converted with the layer's density, so at
                        // density 2.75 it becomes 13.75px on each axis. renderEffect only takes
                        // effect on Android 12 (API 31) and newer, so older devices show the
                        // content under the dialog unblurred.
                        renderEffect = BlurEffect(
                            radiusX = 5.dp.toPx(),
                            radiusY = 5.dp.toPx()
                        )
                    }
                }
        ) {
            // The Column fills the padded Box so the weighted Spacer further down has free height
            // to take.
            Column(
                modifier = Modifier
                    .padding(0.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.virtual_iban_details),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
                // The rounded background is drawn after the padding, so the 20dp side inset stays
                // outside the card.
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            shape = RoundedCornerShape(16.dp)
                        ),
                ) {
                    // One row per detail. No key is given, so items are identified by their
                    // position in detailsList.
                    items(detailsList) { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weights split the row 85/15 between the text and the copy icon.
                            // In a 320dp-wide card that is about 272dp for the text and 48dp for
                            // the icon slot.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(0.85f)
                                    .padding(vertical = 12.dp)
                                    .padding(horizontal = 8.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center,
                                )
                                Text(
                                    text = item.description,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                            Icon(
                                modifier = Modifier
                                    .size(24.dp)
                                    .weight(0.15f)
                                    .clickable {
                                        // Only the value is passed, never its label, so copying
                                        // the IBAN row hands over the bare IBAN text.
                                        copyToClipboard(item.description)
                                    },
                                painter = painterResource(R.drawable.ic_copy),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }

                Text(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.virtual_iban_please_note),
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                )
                // Takes whatever height is left in the Column so the terminate row sits at the
                // bottom. If the content above already fills the screen, the Spacer gets zero
                // height.
                Spacer(modifier = Modifier.weight(1f))

                // The whole 42dp-high row is the click target, not just the icon or the text.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 24.dp)
                        .padding(horizontal = 32.dp)
                        .height(42.dp)
                        .fillMaxWidth()
                        .clickable {
                            onTerminate()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_trash),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(R.string.virtual_iban_terminate),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // Driven by the same flag as the blur, and placed in the Scaffold content so it shows over
        // the blurred Box.
        if (showUnavailableAlert) {
            // The empty onDismissRequest means back presses and taps outside do not close the
            // dialog. Cancel, which calls onBack, is the only way out from within it.
            BasicAlertDialog(
                onDismissRequest = { },
                content = {
                    ShouldShowUnavailableFlowAlertContent(
                        onCancelClicked = { onBack() },
                    )
                }
            )
        }
    }
}

/**
 * The dialog body stacks the title and the explanation 8dp apart, then leaves a 32dp gap before
 * the two actions. What Cancel does is left to the caller.
 */
@Composable
private fun ShouldShowUnavailableFlowAlertContent(
    onCancelClicked: () -> Unit,
) {
    // The context is captured for the support click handler, which runs outside composition.
    val context = LocalContext.current
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = MaterialTheme.shapes.large
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.virtual_iban_unavailable),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(R.string.virtual_iban_contact_support)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ActionButton(
                    R.string.close_account_contact_support, Modifier.padding(bottom = 16.dp)
                ) {
                    // Passes a fixed recipient and a fixed text to the sendMail extension on
                    // Context. The dialog stays open afterwards because nothing here changes
                    // showUnavailableAlert.
                    context.sendMail("support@mail.example", "Email to support")
                }
                // Forwarded to onCancelClicked, which IbanDisplayScreen wires to onBack.
                ActionButtonTextSecondary(R.string.cancel, fontSize = 14.sp, onClick = { onCancelClicked() })
            }
        }
    }
}

@Preview(
    name = "Light",
    group = "main",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
private fun PreviewIbanDisplayScreen() {
    MBTheme3 {
    }
}

@Preview(
    name = "Light",
    group = "unavailable",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
private fun PreviewIbanDisplayScreenUnavailable() {
    MBTheme3 {
    }
}
