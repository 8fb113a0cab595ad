/*
 * Small composables supplying the scanner top bar's pieces: a back arrow and a help icon, each
 * with a string-resource content description for screen readers, and the title text. Each reads
 * its string from resources at composition time.
 */
package com.daltelor.muchbetter.domain.topup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R

@Composable
internal fun backArrowIcon() {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.back)
    )
}

@Composable
internal fun titleText() {
    Text(text = stringResource(R.string.qr_scanner_title))
}

@Composable
internal fun helpIcon() {
    Icon(
        painterResource(R.drawable.ic_question_mark),
        contentDescription = stringResource(R.string.get_help)
    )
}
