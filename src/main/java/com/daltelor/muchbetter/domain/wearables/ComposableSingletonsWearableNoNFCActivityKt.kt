/*
 * Defines four composable lambdas as top-level values: a title, a back-arrow icon, a skip label
 * and a centred explanatory text. Each reads its string resource at composition, so the shown text
 * follows the current configuration. The label and explanatory text use a RowScope receiver and
 * can only be invoked inside a row-like scope.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import java.util.Locale

val noNfcTitle: @Composable () -> Unit = {
    Text(
        stringResource(R.string.wearables_activate_title)
    )
}

val noNfcBackIcon: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        stringResource(R.string.back)
    )
}

/**
 * Locale.ROOT makes the uppercase form independent of the device language.
 */
val noNfcSkipLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.skip).uppercase(Locale.ROOT)
    )
}

/**
 * Padding of 8dp and centred alignment apply to this text alone; only bodyLarge's font size is
 * borrowed.
 */
val noNfcWithCodeText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.wearables_activate_no_nfc_with_code),
        modifier = Modifier.padding(8.dp),
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        textAlign = TextAlign.Center
    )
}
