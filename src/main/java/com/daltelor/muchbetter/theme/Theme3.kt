/*
 * Maps the colour constants onto light and dark Material 3 colour schemes. MBTheme3 then wraps its
 * content in a MaterialTheme that uses one of them, so descendants read colours through
 * MaterialTheme.colorScheme.
 */
package com.daltelor.muchbetter.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Every surface and surface-container role uses the background colour except the lowest container,
 * so layered surfaces look flat. Roles not listed keep the lightColorScheme defaults.
 */
private val LightColorScheme =
    lightColorScheme(
        primary = Orange800,
        onPrimary = Color.White,
        secondary = GreyXX2,
        onSecondary = Grey700,
        secondaryContainer = Grey200,
        tertiary = Grey200,
        background = OffWhite,
        surface = OffWhite,
        surfaceContainer = OffWhite,
        surfaceContainerHigh = OffWhite,
        surfaceContainerHighest = OffWhite,
        surfaceContainerLow = OffWhite,
        surfaceContainerLowest = Grey150,
        primaryFixedDim = Grey200,
    )

/**
 * Sets exactly the same roles as the light scheme, and primary is the same colour in both modes.
 */
private val DarkColorScheme =
    darkColorScheme(
        primary = Orange800,
        onPrimary = OffWhite,
        secondary = GreyXX3,
        onSecondary = Grey500,
        secondaryContainer = GreyXX2,
        tertiary = Grey700,
        background = NearlyBlack,
        surface = NearlyBlack,
        surfaceContainer = NearlyBlack,
        surfaceContainerHigh = NearlyBlack,
        surfaceContainerHighest = NearlyBlack,
        surfaceContainerLow = NearlyBlack,
        surfaceContainerLowest = GreyXX2,
        primaryFixedDim = Grey700,
    )

@Composable
fun MBTheme3(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting read at composition, so passing it explicitly lets
    // previews or tests force either scheme.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        content = content,
    )
}
