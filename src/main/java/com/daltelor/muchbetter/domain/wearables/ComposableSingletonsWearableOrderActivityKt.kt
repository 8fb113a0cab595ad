/*
 * Provides one RowScope composable that draws an edit label: a box-with-pen icon followed by the
 * edit string.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R

/**
 * The primary colour is read once, so the icon tint and the text colour always match; the null
 * description leaves the icon to accessibility as decoration beside the text.
 */
val orderEditLabel: @Composable RowScope.() -> Unit = {
    val color = MaterialTheme.colorScheme.primary
    Icon(
        painterResource(R.drawable.ic_box_with_pen),
        null,
        tint = color
    )
    Text(
        stringResource(R.string.edit),
        modifier = Modifier.padding(start = 4.dp),
        color = color
    )
}
