/*
 * Draws a four-square passcode entry in which an invisible text field, laid over a row of bordered
 * squares, takes the keyboard input while the squares show each character or a bullet. The caller
 * owns the passcode string and gets digit-only updates through onPasscodeChange. Whether the
 * digits are shown is local state, flipped by the eye button and kept across recreation.
 */
package com.daltelor.muchbetter.domain.signup

import android.text.TextUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3

@Composable
fun PasscodeEntryComponent(
    passcode: String,
    onPasscodeChange: (String) -> Unit
) {
    // Starts masked, and rememberSaveable keeps the choice through configuration changes.
    var isPasscodeVisible by rememberSaveable { mutableStateOf(false) }

    ConstraintLayout {
        val (passcodeRow, eyeButton, inputField) = createRefs()

        // Forcing left-to-right keeps square 0 at the left edge even in right-to-left locales, so
        // the squares follow the typed order.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier.constrainAs(passcodeRow) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Only indices 0 to 3 get a square, and the field itself sets no length limit.
                repeat(4) { index ->
                    val displayText = when {
                        isPasscodeVisible -> passcode.getOrNull(index)?.toString() ?: ""
                        passcode.length > index -> "\u2022"
                        else -> ""
                    }

                    InputSquare(displayText)
                }
            }
        }

        IconButton(
            onClick = { isPasscodeVisible = !isPasscodeVisible },
            modifier = Modifier.constrainAs(eyeButton) {
                // The row is centred between the parent's edges, and the eye button sits right
                // after the row's end.
                start.linkTo(passcodeRow.end)
            }
        ) {
            // The drawable switches with the visibility state, so the icon always matches what the
            // squares currently show.
            Icon(
                painter = painterResource(
                    id = if (isPasscodeVisible) R.drawable.ic_eye else R.drawable.ic_eye_strike
                ),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        }

        // Invisible text field that receives the keyboard input over the squares
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent,
            )
        ) {
            // Transparent selection colours hide the selection handles and highlight of the
            // invisible field.
            SelectionContainer {
                // Edits that are not all digits are never forwarded, and because the field's value
                // is the caller's passcode, such input does not appear.
                OutlinedTextField(
                    value = passcode,
                    onValueChange = { newValue ->
                        if (TextUtils.isDigitsOnly(newValue)) onPasscodeChange(newValue)
                    },
                    modifier = Modifier
                        .constrainAs(inputField) {
                            start.linkTo(passcodeRow.start)
                            end.linkTo(passcodeRow.end)
                            top.linkTo(passcodeRow.top)
                            bottom.linkTo(passcodeRow.bottom)
                            // Together with the four links above, this sizes the field to exactly
                            // the row's span, so a tap on any square lands on the field and opens
                            // the number keyboard.
                            width = Dimension.fillToConstraints
                        }
                        .alpha(0f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        }
    }
}

@Composable
private fun InputSquare(
    digit: String
) {
    // Each square is a fixed 50dp box, and wrapContentHeight centres the single character
    // vertically inside it.
    Text(
        text = digit,
        modifier = Modifier
            .border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
            .width(50.dp)
            .height(50.dp)
            .wrapContentHeight(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall,
    )
}

@Preview
@Composable
private fun PreviewPasscodeEntryComponent() {
    MBTheme3 {
        // Four digits fill every square, and the preview shows them masked because visibility
        // starts off.
        PasscodeEntryComponent(passcode = "1234", onPasscodeChange = {})
    }
}
