/*
 * Shows the R.string.get_help label in titleMedium with 8dp padding on every side. It is declared
 * on RowScope, so it can only be called from inside a Row.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R

@Composable
fun RowScope.GetHelpText() {

    Text(
        text = stringResource(R.string.get_help),
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.titleMedium
    )
}
