/*
 * Previews the statement screen with an email-style edit link and empty callbacks, plus an edit
 * action that pairs an icon and a label in the theme's primary colour.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import com.daltelor.muchbetter.R

/**
 * As a RowScope extension it must be called inside a Row, which places the icon and the text side
 * by side.
 */
@Composable
fun RowScope.EditActionPreview() {
  val iconResource = painterResource(id = R.drawable.ic_box_with_pen)
  Icon(
      painter = iconResource,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary,
  )
  Text(
      text = stringResource(id = R.string.edit),
      modifier = Modifier.padding(start = 4.dp),
      color = MaterialTheme.colorScheme.primary,
  )
}

@Composable
private fun StatementScreenPreview() {
  StatementScreen(
      editLink = "user@mail.example",
      pop = {},
      statementSend = { _, _, _ ->
      },
      onBackPressed = {},
  )
}
