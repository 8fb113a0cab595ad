/*
 * Holds one reusable composable lambda that draws a 20dp gray-tinted cross image, shrunk to fit
 * its box if needed but never scaled up, with a generic icon content description.
 */
package com.daltelor.muchbetter.domain.wallet.news

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R

/**
 * Each val here is created once, when the object is first accessed, and every caller gets that
 * same lambda instance.
 */
object ComposableSingletonsWalletNewsComponentsKt {

    // Gray cross icon used to dismiss a news item
    internal val crossIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_cross_transparent),
            contentDescription = stringResource(R.string.content_description_icon),
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.Gray)
        )
    }
}
