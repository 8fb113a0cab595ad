/*
 * Renders one wallet transaction as a tappable list row with a divider under it. TransactionRow
 * works out the signed amount itself. When the transaction has a device type, it also adds an
 * icon, loaded from a URL that getImageUrl builds, and a caption from getDeviceDescription.
 * getFormattedDeviceMaskedPan masks the card number inside that caption. A private preview draws
 * one wearable transaction and one physical-card transaction inside the app theme so both caption
 * branches can be seen.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.noRippleClickable
import com.daltelor.muchbetter.util.toMediumDateString
import java.math.BigDecimal
import kotlinx.datetime.Clock
import coil.compose.rememberAsyncImagePainter

@Composable
fun TransactionRow(
    transaction: Transaction,
    onClick: (Transaction) -> Unit,
) {
    // The URL is built on every recomposition, even for transactions without a device type, but it
    // is only used inside the device branch below.
    val imageUrl = getImageUrl(transaction)

    // The sign comes from isPositive, not from formattedAmount. For example, a positive
    // transaction formatted as "10.00" shows "+10.00" and any other shows "-10.00".
    val amount = if (transaction.isPositive) "+${transaction.formattedAmount}"
    else "-${transaction.formattedAmount}"

    Column {
        // Padding is applied before noRippleClickable, so the clickable area lies inside the
        // 16dp/8dp margin and taps on the margin itself do not call onClick. The callback receives
        // the same transaction object the row displays.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .noRippleClickable { onClick(transaction) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all the width left after the amount text is measured. A
            // long detail therefore ellipsizes on one line instead of pushing the amount off
            // screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = transaction.detail,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The icon and caption line appear only for device-linked transactions. Without a
                // device type the row holds just the detail and the date.
                if (transaction.deviceType != null) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(imageUrl),
                            contentDescription = stringResource(id = R.string.content_description_logo),
                            modifier = Modifier.size(24.dp)
                        )
                        Text(
                            text = getDeviceDescription(transaction),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Text(
                    text = transaction.createdDate.toMediumDateString(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Text(
                text = amount,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * A null network, brand or design becomes an empty string, so the image file name is just the
 * parts that are present, joined with no separator. deviceType is interpolated as it is;
 * TransactionRow shows the image only when it is set.
 */
private fun getImageUrl(transaction: Transaction): String {
    val deviceType = transaction.deviceType
    val deviceNetwork = transaction.deviceNetwork ?: ""
    val deviceBrand = transaction.deviceBrand ?: ""
    val deviceDesign = transaction.deviceDesign ?: ""
    return "https://cdn.api.payments.example/images/transactions/${deviceType}${deviceNetwork}${deviceBrand}${deviceDesign}.png"
}

/**
 * For "PHYSICAL" the caption is the network name followed by the masked PAN. For any other type it
 * is the type plus the nickname in parentheses when the nickname is not blank. For example, type
 * "FOB" with nickname "Work" gives "FOB (Work)", and a blank nickname gives just "FOB".
 */
private fun getDeviceDescription(transaction: Transaction): String {
    return if (transaction.deviceType == "PHYSICAL") {
        (transaction.deviceNetwork ?: "") + getFormattedDeviceMaskedPan(transaction.deviceMaskedPan)
    } else {
        (transaction.deviceType ?: "") + if (!transaction.deviceNickname.isNullOrBlank()) " (${transaction.deviceNickname})" else ""
    }
}

/**
 * Keeps only the last four characters behind a fixed mask. For example, "***8765" gives "  ****
 * 8765"; the two leading spaces separate it from the network name. Null, blank or
 * shorter-than-four values give an empty string, so the caption is then just the network.
 */
private fun getFormattedDeviceMaskedPan(deviceMaskedPan: String?) =
    if (!deviceMaskedPan.isNullOrBlank() && deviceMaskedPan.length >= 4) {
        "  **** ${deviceMaskedPan.takeLast(4)}"
    } else {
        ""
    }

/**
 * Two sample rows cover both getDeviceDescription branches: a non-physical device with a nickname
 * and a physical card with a masked PAN.
 */
@Composable
@Preview
private fun PreviewTransactionRow() {
    val transactions = listOf(
        Transaction(
            id = "1",
            amount = BigDecimal(56.35),
            currency = "GBP",
            createdDate = Clock.System.now(),
            description = "Amazon or some other fancy long long merchant",
            deviceType = "FOB",
            deviceNickname = "Alex"
        ),
        Transaction(
            id = "2",
            amount = BigDecimal(23.4),
            currency = "GBP",
            description = "Planet of the Grapes - wine bar",
            createdDate = Clock.System.now(),
            deviceType = "PHYSICAL",
            deviceNetwork = "Mastercard",
            deviceMaskedPan = "***8765"
        )
    )
    MBTheme3 {
        Surface {
            Column {
                TransactionRow(transaction = transactions[0], onClick = {})
                TransactionRow(transaction = transactions[1], onClick = {})
            }
        }
    }
}
