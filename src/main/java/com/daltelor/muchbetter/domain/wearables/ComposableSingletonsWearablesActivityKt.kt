/*
 * Supplies a ColumnScope composable that lays out one padded row holding an activate-wearable icon
 * and a label. Both children are vertically centred with 16dp between them.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R

val wearablesActivateRow: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val painter = painterResource(R.drawable.ic_activate_wearable)
        // The explicit size fixes the icon at 80dp whatever the drawable's intrinsic size.
        val modifier = Modifier.size(80.dp)
        // The description is null, so the icon is treated as decorative and the adjacent text
        // carries the meaning; Icon's default tint recolours the drawable with the current content
        // colour.
        Icon(painter, null, modifier)
        val text = stringResource(R.string.wearables_activate)
        // The explicit primary colour takes precedence over any colour in the titleMedium style.
        Text(
            text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
