/*
 * Draws a tappable coins banner: a remote image with a bundled fallback, a white badge in the
 * top-start corner holding the animated coin total, and a bottom-start overlay. That overlay holds
 * either a multiplier countdown or a plain text strip. CoinsBannerView collects state from
 * CoinsBannerViewModel and passes only strings and flags down to the private CountdownComponent
 * and DefaultBannerText, so those two keep no state of their own. The whole banner is laid out
 * left to right, and right-to-left handling reaches only the text alignment of the default strip.
 * The preview composes the default-text variant without a view model.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.GreyXX2
import com.daltelor.muchbetter.theme.MBTheme3

import coil.compose.AsyncImage

/**
 * Coins banner showing the user's coin count together with either a
 * multiplier countdown or the banner text.
 */
@Composable
fun CoinsBannerView(
    onClick: () -> Unit,
    model: CoinsBannerViewModel = hiltViewModel()
) {
    // The banner recomposes on each new state emission; collection pauses while the lifecycle is
    // below STARTED, so the last collected values stay on screen until it resumes.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    
    // Read the RTL direction before the layout is forced to LTR below
    val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Stable click handler
    val stableOnClick = remember(onClick) {
        {
            // Remembered with onClick as the key, so clickable gets the same lambda instance
            // across recompositions and a new wrapper only when the caller passes a different
            // onClick.
            onClick()
        }
    }
    
    // Everything inside is laid out left to right, so start, end, TopStart and BottomStart always
    // mean left and right, even in RTL locales. isRTL has to be read above this line, because
    // inside it LocalLayoutDirection would always report Ltr.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The outer box only stretches to the full width; the inner box below sizes itself to the
        // image, and both overlays align against that image.
        Box(
        modifier = Modifier.fillMaxWidth()
    ) {
            // padding comes before clickable, so the 16dp side margins and the 8dp bottom margin
            // sit outside the touch area.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .clickable(onClick = stableOnClick)
            ) {
                // Coins banner image
                AsyncImage(
                    model = uiState.bannerUrl,
                    contentDescription = uiState.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp)),
                    placeholder = painterResource(R.drawable.coins_default_banner),
                    error = painterResource(R.drawable.coins_default_banner),
                    contentScale = ContentScale.FillWidth
                )
                
                // Dynamic Text/Countdown Overlay
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp, end = 16.dp)
                        .align(Alignment.BottomStart)
                ) {
                    // The view model flag alone picks the overlay; when it is false the formatted
                    // countdown fields are ignored and only uiState.text is shown.
                    if (uiState.shouldShowCountdown) {
                        // Countdown Component
                        CountdownComponent(
                            multiplier = uiState.currentMultiplier,
                            multiplierText = stringResource(R.string.coins_multiplier),
                            daysText = stringResource(R.string.multiplier_days),
                            hoursText = stringResource(R.string.multiplier_hours),
                            minutesText = stringResource(R.string.multiplier_minutes),
                            secondsText = stringResource(R.string.multiplier_seconds),
                            days = uiState.formattedDays,
                            hours = uiState.formattedHours,
                            minutes = uiState.formattedMinutes,
                            seconds = uiState.formattedSeconds
                        )
                    } else {
                        // Default Text
                        DefaultBannerText(
                            text = uiState.text,
                            isRTL = isRTL
                        )
                    }
                }
                
                // "MY COINS" Badge with count
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(16.dp)
                ) {
                    // The badge has a fixed width of 100dp. clip runs before background so the
                    // white fill gets rounded corners, and padding runs after background so the
                    // 8dp vertical inset stays white.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .width(100.dp)
                            .background(Color.White)
                            .padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Small grey label above the animated count; it uses a string resource, so
                        // it is localised while its position stays fixed by the forced LTR layout.
                        Text(
                            text = stringResource(R.string.wallet_my_coins),
                            fontSize = 10.sp,
                            color = GreyXX2,
                        )
                        
                        // Animated coin count
                        CoinsAnimation(targetCount = uiState.targetCount)
                    }
                }
            }
        }
    }
}

/**
 * Lays out a fixed 300 by 56dp semi-transparent black pill with five equal-weight columns:
 * multiplier, days, hours, minutes and seconds. A thin divider sits between the multiplier and
 * days columns. The columns share whatever width the divider leaves, so each gets about (300 -
 * 0.75) / 5 ≈ 59.85dp. All values arrive preformatted as strings, so no arithmetic or padding of
 * numbers happens here.
 */
@Composable
private fun CountdownComponent(
    multiplier: String,
    multiplierText: String,
    daysText: String,
    hoursText: String,
    minutesText: String,
    secondsText: String,
    days: String,
    hours: String,
    minutes: String,
    seconds: String
) {
    // background with a shape draws the rounded pill but does not clip the children, so content
    // near the corners is not cut.
    Box(
        modifier = Modifier
            .height(56.dp)
            .background(Color(0x99000000), shape = RoundedCornerShape(16.dp))
            .width(300.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start
        ) {
        // The column itself aligns to start, but each Text fills the column width with centred
        // text, so labels and values end up centred in their fifth of the pill.
        Column(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                Text(
                    text = multiplierText,
                    fontSize = 10.sp,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The multiplier string is prefixed with a literal X; for example, a multiplier of
                // "2" shows as "X2".
                Text(
                    text = "X$multiplier",
                    fontSize = 14.sp,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }

            // The divider takes 0.75dp of layout width. The offset moves only where it is drawn,
            // 4dp to the right, so it overlaps the start of the days column without shrinking any
            // column. The vertical padding keeps it 8dp short of the top and bottom edges.
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(0.75f.dp)
                    .padding(vertical = 8.dp)
                    .offset(x = 4.dp, y = (0.dp)),
                color = Color.LightGray
            )
            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = daysText,
                    fontSize = 10.sp,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The days value uses an icon size of 18dp, while hours, minutes and seconds below
                // use 20dp; the text size and weight are the same for all four.
                CoinCountDisplay(
                    count = days,
                    iconSize = 18.dp,
                    textSize = 14.sp,
                    iconColor = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }

            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = hoursText,
                    fontSize = 10.sp,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                CoinCountDisplay(
                    count = hours,
                    iconSize = 20.dp,
                    textSize = 14.sp,
                    iconColor = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }

            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            // Same label-over-value layout as the days and hours columns, for the minutes value.
            Text(
                text = minutesText,
                fontSize = 10.sp,
                color = Color.White,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            CoinCountDisplay(
                count = minutes,
                iconSize = 20.dp,
                textSize = 14.sp,
                iconColor = Color.White,
                fontWeight = FontWeight.Medium
            )

            }

            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Last column; the seconds value ends at the pill's right edge, since the Row uses
                // Start arrangement and the weights fill the full width.
                Text(
                    text = secondsText,
                    fontSize = 10.sp,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                CoinCountDisplay(
                    count = seconds,
                    iconSize = 20.dp,
                    textSize = 14.sp,
                    iconColor = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

}

/**
 * Draws the fallback strip of banner text on the secondary theme colour. alpha 0.95 applies to the
 * whole box, text included. clip runs before background so the fill takes the rounded corners. The
 * strip wraps its content, so it is only as wide as the text needs, up to the space the overlay
 * box allows.
 */
@Composable
private fun DefaultBannerText(
    text: String,
    isRTL: Boolean
) {
    Box(
        modifier = Modifier
            .alpha(0.95f)
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.secondary)
    ) {
    // End alignment is used when the surrounding locale was RTL. Because the layout above is
    // forced LTR, End means right here. The Text wraps its content, so the alignment only shows
    // when the text breaks over several lines.
    Text(
        text = text,
            modifier = Modifier.padding(12.dp),
        color = Color.White,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        textAlign = if (isRTL) TextAlign.End else TextAlign.Start
    )
    }
}

/**
 * Preview of the default-text state only: there is no view model, no click handling and no coins
 * badge, and the inner box has no bottom padding.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCoinsBannerView() {
    MBTheme3(false) {
        // Static preview showing default UI state
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
            ) {
                // With a null model there is no URL to load, so only the bundled
                // coins_default_banner drawable can appear.
                AsyncImage(
                    model = null,
                    contentDescription = "Coins Banner",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp)),
                    placeholder = painterResource(R.drawable.coins_default_banner),
                    error = painterResource(R.drawable.coins_default_banner),
                    contentScale = ContentScale.FillWidth
                )
                // align and padding are applied in the opposite order to the live banner, but both
                // place the strip 16dp in from the bottom-start corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 16.dp, end = 16.dp)
                ) {
                    // Fixed sample text with isRTL false, so the preview always shows
                    // start-aligned text.
                    DefaultBannerText("Get coins every time you shop", false)
                }
            }
        }
    }
}
