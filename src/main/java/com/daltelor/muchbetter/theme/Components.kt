/*
 * Shared Compose building blocks for the app's screens: a top app bar with a back arrow and one
 * without, fade-and-slide navigation transitions, several styles of action button, a balance label
 * and an error dialog. Every button takes an onClick lambda and, where it has a text resource ID,
 * resolves that string during composition, so callers pass IDs rather than text. The resource-ID
 * ActionButton forwards to the String one, so both share one look. BalanceLabel is the one piece
 * with real logic: it finds the last separator and the last digit in the text and shrinks the span
 * between them. The private previews at the end render these pieces inside MBTheme3 in light and
 * dark mode.
 */
package com.daltelor.muchbetter.theme

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.daltelor.muchbetter.R

/**
 * Top navigation bar for application screens.
 * Shows a localized title and allows navigation back.
 *
 * @param titleResId Resource of the label
 * @param enabled Sets whether the control is enabled
 * @param onBackClick Action to navigate back
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    @StringRes titleResId: Int,
    enabled: Boolean = true,
    onBackClick: () -> Unit
) =
        TopAppBar(
                title = {
                    Text(text = stringResource(id = titleResId))
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick, enabled = enabled) {
                        // The arrow's description comes from R.string.back for screen readers.
                        // When enabled is false the IconButton ignores taps, so onBackClick never
                        // fires.
                        Icon(
                                imageVector = Icons.Rounded.ArrowBack,
                                contentDescription = stringResource(id = R.string.back)
                        )
                    }
                }
        )

/**
 * Higher-order function for in-screen navigation (forward).
 */
val slideInTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(animationSpec = tween(300, easing = LinearEasing)) +
            slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Start,
                    animationSpec = tween(300, easing = EaseIn)
            )
}

/**
 * Higher-order function for in-screen navigation (back).
 */
val slideOutTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(animationSpec = tween(300, easing = LinearEasing)) +
            slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    animationSpec = tween(300, easing = EaseOut)
            )
}

/** Adds standard actions to an ActionButton composable. */
@Composable
fun ActionButton(
        text: String,
        modifier: Modifier = Modifier,
        uppercase: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
) {
    // defaultMinSize gives every ActionButton a width of at least 288.dp unless the caller's
    // modifier forces it smaller. The caller's modifier comes first in the chain.
    Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minWidth = 288.dp),
            enabled = enabled,
            shape = MaterialTheme.shapes.small,
            colors =
                    ButtonDefaults.buttonColors(
                            disabledContainerColor =
                                    if (isSystemInDarkTheme()) {
                                        // In dark theme a disabled button is onSurface at 10%
                                        // alpha, so it fades into the background rather than
                                        // showing a dimmed primary color.
                                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                                    } else {
                                        // In light theme a disabled button keeps the primary hue
                                        // at 38% alpha. The label stays onPrimary at 76% alpha in
                                        // both themes.
                                        MaterialTheme.colorScheme.primary.copy(alpha = 0.38f)
                                    },
                            disabledContentColor =
                                    MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.76f)
                    )
    ) { Text(text = if (uppercase) text.uppercase() else text, modifier = Modifier.padding(8.dp)) }
}

/** Adds standard actions to an ActionButton composable. */
@Composable
fun ActionButton(
        @StringRes textResId: Int,
        modifier: Modifier = Modifier,
        uppercase: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
) {
    // The string is resolved here and passed on, so the two overloads differ only in how the label
    // is given.
    ActionButton(
            text = stringResource(id = textResId),
            modifier = modifier,
            uppercase = uppercase,
            enabled = enabled,
            onClick = onClick
    )
}

/** Standard actions to an ActionButtonTransparent composable. */
@Composable
fun ActionButtonTransparent(
        @StringRes textResId: Int,
        modifier: Modifier = Modifier,
        uppercase: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
) {
    // The border is drawn by hand because TextButton has none. Its alpha follows enabled, 1 or
    // 0.38, so it dims together with the 38% disabled text color set below.
    TextButton(
            onClick = onClick,
            modifier =
                    modifier
                            .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.primary.copy(
                                            alpha = if (enabled) 1f else 0.38f
                                    ),
                                    RoundedCornerShape(4.dp)
                            )
                            .defaultMinSize(minWidth = 288.dp),
            enabled = enabled,
            colors =
                    ButtonDefaults.textButtonColors(
                            disabledContentColor =
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.38f)
                    )
    ) {
        // The uppercase flag only changes the displayed text. The resource itself is looked up the
        // same way in both branches.
        Text(
            text =
                    if (uppercase) stringResource(textResId).uppercase()
                    else stringResource(textResId),
            modifier = Modifier.padding(8.dp)
        )
    }
}

/** Standard actions to an ActionButtonBorder composable. */
@Composable
fun ActionButtonBorder(
        @StringRes textResId: Int,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
) =
        TextButton(
                onClick = onClick,
                modifier =
                        modifier
                                .border(1.dp, Color.White, RoundedCornerShape(4.dp))
                                .defaultMinSize(minWidth = 200.dp),
                colors =
                        ButtonDefaults.textButtonColors(
                                contentColor = Color.White,
                        )
        ) {
            // The label is always uppercase, and text and border are fixed white. Min width is
            // 200.dp, not the 288.dp of the ActionButton family.
            Text(
                    text = stringResource(textResId).uppercase(),
                    modifier = Modifier.padding(8.dp)
            )
        }

/** Standard actions to an ActionButtonTextSecondary composable. */
@Composable
fun ActionButtonTextSecondary(
        @StringRes textResId: Int,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        fontSize: TextUnit = MaterialTheme.typography.bodyLarge.fontSize,
        onClick: () -> Unit
) =
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            // fontSize defaults to the theme's bodyLarge size, but the rest of the text style
            // comes from TextButton's defaults.
            Text(
                    text = stringResource(textResId),
                    modifier = Modifier.padding(8.dp),
                    fontSize = fontSize
            )
        }

/** Standard actions to an ActionButtonBorderSecondary composable. */
@Composable
fun ActionButtonBorderSecondary(
        @StringRes textResId: Int,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
) =
        TextButton(
                onClick = onClick,
                modifier =
                        modifier
                                .border(1.dp, grey200, RoundedCornerShape(4.dp))
                                .defaultMinSize(minWidth = 200.dp),
                colors =
                        ButtonDefaults.textButtonColors(
                                contentColor = MaterialTheme.colorScheme.surface,
                        )
        ) {
            // Content color is the theme's surface color over a grey200 border. The label is
            // always uppercase.
            Text(
                    text = stringResource(textResId).uppercase(),
                    modifier = Modifier.padding(8.dp)
            )
        }

/** Shows an amount with the part from the last separator up to the last digit in half-size font. */
@Composable
fun BalanceLabel(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // Only comma and dot count as separators, so "1,234.56" and "1.234,56" both split at their
    // last one.
    val separators = listOf(",", ".")
    // lastIndexOfAny returns -1 when neither separator appears. Clamping it to 0 makes the prefix
    // empty, so the whole number up to the last digit is shown at full size.
    val lastSeparator = text.lastIndexOfAny(separators).coerceAtLeast(0)
    // This is the index of the last character that is one of "0" to "9". Anything after it, such
    // as a currency code, stays full size.
    val lastDigit = text.lastIndexOfAny((0..9).map(Int::toString))

    // Worked example: for "$12.50 USD", lastSeparator is 3 and lastDigit is 5. That gives "$12" at
    // full size, ".50" at half size and " USD" at full size.
    val balanceString = buildAnnotatedString {
        // Everything before the last separator, such as "1,234" in "1,234.56", keeps the base
        // style.
        append(text.substring(0, lastSeparator))
        // A separator at index 0 is treated the same as no separator, because the clamp above also
        // yields 0. Such text is therefore never shrunk.
        if (lastSeparator > 0)
                // Half size is style.fontSize times 0.5. If the style has no font size set, the
                // span has no usable size to halve.
                withStyle(SpanStyle(fontSize = style.fontSize * 0.5f)) {
                    // The inclusive range takes the separator through the last digit, such as
                    // ".56".
                    append(text.substring(lastSeparator..lastDigit))
                }
        else append(text.substring(lastSeparator..lastDigit))
        // The tail after the last digit is empty when the text ends in a digit, because
        // substring(length, length) returns "".
        append(text.substring(lastDigit + 1, text.length))
    }

    // The text color is forced to onSurface on top of the given style.
    Text(
            text = balanceString,
            modifier = modifier,
            color = MaterialTheme.colorScheme.onSurface,
            style = style
    )
}

@Composable
fun OopsErrorDialog(onDismiss: () -> Unit) {
    // Tapping OK and dismissing outside the dialog both call onDismiss, so the caller has one
    // place to hide it.
    AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(text = "OK") } },
            title = { Text(text = "Houston, we've got a problem") },
            text = { Text("We're sorry, we aren't able to verify your OTP at this time.") }
    )
}

/**
 * This annotation and the next produce two preview renderings of the same composable, light and
 * dark, on the same device spec.
 */
@Preview(
        device = "spec:parent=pixel_4a,navigation=gesture",
        showBackground = true,
        name = "Default - light mode"
)
/**
 * UI_MODE_NIGHT_YES makes isSystemInDarkTheme return true in this preview, which exercises the
 * dark-theme branches above.
 */
@Preview(
        device = "spec:parent=pixel_4a,navigation=gesture",
        showBackground = true,
        uiMode = Configuration.UI_MODE_NIGHT_YES,
        name = "Default - dark mode"
)
@Composable
private fun ComponentsPreview() = MBTheme3 { Scaffold { ContentView(innerPadding = it) } }

/**
 * These two previews render the error dialog in light and dark mode.
 */
@Preview(
        device = "spec:parent=pixel_4a,navigation=gesture",
        showBackground = true,
        name = "OTP Failure - light Mode"
)
@Preview(
        device = "spec:parent=pixel_4a,navigation=gesture",
        showBackground = true,
        uiMode = Configuration.UI_MODE_NIGHT_YES,
        name = "OTP Failure - dark mode"
)
@Composable
private fun OopsErrorDialogPreview() = MBTheme3 { OopsErrorDialog {} }

/**
 * Passes the Scaffold's inner padding to buttonsPreviewContent so the preview content is laid out
 * inside the scaffold's insets.
 */
@Composable
private fun ContentView(innerPadding: PaddingValues) = ComposableSingletonsComponentsKt.buttonsPreviewContent(innerPadding)

/**
 * Top bar with only a localized title and no back action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MBTopBar(@StringRes titleResId: Int) = TopAppBar(title = { Text(text = stringResource(id = titleResId)) })
