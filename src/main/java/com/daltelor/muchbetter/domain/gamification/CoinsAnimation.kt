/*
 * Animates a coin counter toward a target value like an odometer, then draws each digit with a
 * vertical slide. CoinsAnimation keeps the running count in remembered state. A coroutine keyed on
 * targetCount adds or subtracts powers of ten until the count reaches the target, and publishes a
 * zero-padded string every 100 ms. CoinCountDisplay turns that string into Digit values and gives
 * each one its own AnimatedContent. The slide direction comes from the compareTo operator at the
 * end of the file.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.math.pow

@Composable
fun CoinsAnimation(
    targetCount: Int
) {
    var count by remember {
        mutableStateOf(0)
    }
    var iteration by remember {
        mutableStateOf(0)
    }
    var countString by remember {
        mutableStateOf("0")
    }
    // Restarts whenever targetCount changes, while count keeps its value, so a new target animates
    // from wherever the previous run stopped. maxLength takes the longer of the two numbers so
    // every needed power of ten gets a step.
    LaunchedEffect(targetCount) {
        delay(500)
        val maxLength = if (targetCount > count) targetCount.toString().length
        else count.toString().length

        // Each step moves the lower digits more often than the higher ones
        while (count != targetCount) {
            iteration++
            for (i in maxLength downTo 1) {
                // Step i moves by 10^(i-1), but only on iterations divisible by i. For example,
                // from 0 to 25, iteration 1 adds 1 (giving 1), and iteration 2 adds 10 and then 1
                // (giving 12). The bound checks stop any overshoot, so the units step finishes the
                // gap.
                val addExponentialCount = 10.0.pow((i - 1).toDouble()).toInt()
                if (targetCount > count) {
                    if (iteration.rem(i) == 0) {
                        if (count + addExponentialCount <= targetCount) {
                            count += addExponentialCount
                        }
                    }
                }
                if (targetCount < count) {
                    if (iteration.rem(i) == 0) {
                        if (count - addExponentialCount >= targetCount) {
                            count -= addExponentialCount
                        }
                    }
                }
            }
            // Pads only up to the target's length. Counting from 5 toward 120 shows "005", while a
            // longer current value is left unpadded.
            countString = count
                .toString()
                .padStart(
                    length = targetCount.toString().length,
                    padChar = '0'
                )
            delay(100)
        }
    }

    CoinCountDisplay(countString)
}

@Composable
fun CoinCountDisplay(
    count: String,
    iconSize: Dp = 32.dp,
    textSize: TextUnit = 16.sp,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    fontWeight: FontWeight = FontWeight.Bold
) {
    Row(
        modifier = Modifier
            .animateContentSize()
            .padding(horizontal = iconSize),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // count must parse as an Int. Each character becomes a Digit built from the character, the
        // whole number and its position.
        count
            .mapIndexed { index, char ->
                Digit(
                    char,
                    count.toInt(),
                    index
                )
            }.forEach { digit ->
                AnimatedContent(
                    targetState = digit,
                    transitionSpec = {
                        if (targetState > initialState) {
                            // On a rising number, the new digit enters from above and the old one
                            // leaves downward. The next branch reverses this.
                            slideInVertically { height -> -height } togetherWith slideOutVertically { height -> height }
                        } else {
                            slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height }
                        }
                    },
                    label = "CoinsAnimation"
                ) {
                    Text(
                        text = it.digitChar.toString(),
                        fontSize = textSize,
                        color = iconColor,
                        fontWeight = fontWeight,
                        textAlign = TextAlign.Center,
                    )
                }
            }
    }
}

/**
 * Compares only fullNumber, so every digit slides in the direction of the whole count's change,
 * not its own.
 */
operator fun Digit.compareTo(other: Digit) = this.fullNumber compareTo other.fullNumber
