/*
 * Holds four composable lambdas as top-level values, each resolving its text from string resources
 * when it is composed. The skip label and the activate-with-code text have a RowScope receiver, so
 * they fit content slots typed RowScope.() -> Unit, such as Material 3 button content; the back
 * icon and the title take no receiver.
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

/**
 * Uppercasing with Locale.ROOT keeps the result the same on every device locale, for example
 * avoiding Turkish dotted-i mapping.
 */
val nfcActivateSkipLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.skip).uppercase(Locale.ROOT)
    )
}

/**
 * Only the font size is taken from bodyLarge, so the rest of the text style stays at its defaults.
 */
val nfcActivateWithCodeText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.wearables_activate_with_code_android),
        modifier = Modifier.padding(8.dp),
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        textAlign = TextAlign.Center
    )
}

/**
 * The resource string becomes the icon's content description for accessibility, and the
 * AutoMirrored arrow flips in right-to-left layouts.
 */
val nfcActivateBackIcon: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        stringResource(R.string.back)
    )
}

val nfcActivateTitle: @Composable () -> Unit = {
    val text = stringResource(R.string.wearables_activate_title)

    Text(text)
}
