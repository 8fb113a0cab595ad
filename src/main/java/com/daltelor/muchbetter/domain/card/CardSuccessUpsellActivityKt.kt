/*
 * Shows a success screen that offers a virtual card, with a card image loaded from a URL and a
 * confetti animation drawn over the content. The top bar's back action and the secondary button
 * both call onNotNowClick. The primary button starts the virtual card order flow using the context
 * captured during composition. A Box fills the Scaffold's inner padding, the Column sits at its
 * top start, and the animation is placed at its top center above the Column.
 */
package com.daltelor.muchbetter.domain.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.gamification.RiveView
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import coil.compose.AsyncImage

@Composable
fun CardSuccessUpsellScreen(
    imageUrl: String,
    onNotNowClick: () -> Unit,
) {
    // The context is read here because CompositionLocal values can only be read during
    // composition, not inside the button's click lambda.
    val context = LocalContext.current
    Scaffold(topBar = {
        TopBar(titleResId = R.string.success) { onNotNowClick() }
    }) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .align(alignment = Alignment.TopStart),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.wearables_order_on_the_way),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 4.dp)
                )
                Text(text = stringResource(R.string.cards_need_card_now), textAlign = TextAlign.Center)

                // The bundled drawable is shown while the image loads and if the load fails.
                // FillWidth scales the image to the 172 dp width, and clip keeps anything beyond
                // the 292 dp height inside the rounded 4 dp corners.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.order_virtual_card),
                    error = painterResource(id = R.drawable.order_virtual_card),
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .width(172.dp)
                        .height(292.dp)
                        .clip(
                            shape = RoundedCornerShape(4.dp)
                        )
                )

                ActionButton(
                    textResId = R.string.cards_get_virtual_card, modifier = Modifier
                        .padding(top = 32.dp)
                ) {
                    // This starts a separate activity rather than calling a callback, so the
                    // caller's onNotNowClick is not involved in this path.
                    OrderVirtualCardActivity.startButBringBackToCardsActivity(context)
                }

                ActionButtonTextSecondary(
                    textResId = R.string.privacy_not_now,
                    onClick = { onNotNowClick() }
                )
            }
            // Because this is called after the Column inside the Box, it is laid out over the
            // Column, and its zIndex of 2 keeps it drawn on top.
            RiveExplosion()
        }
    }
}

/**
 * This preview renders the screen inside MBTheme3 with a no-op click handler, so theme values
 * resolve without a real host.
 */
@Preview
@Composable
fun CardVirtualCardOrderSuccessScreenUpsellPreview() {
    MBTheme3 {
        CardSuccessUpsellScreen(imageUrl = "", onNotNowClick = {})
    }
}

/**
 * The BoxScope receiver is required so the modifier can use align inside the parent Box.
 */
@Composable
private fun BoxScope.RiveExplosion() {
    // The factory runs only when the view is first created, so the state machine animation starts
    // once and not on every recomposition. The -50 dp vertical offset lifts the animation above
    // the Box's top edge.
    AndroidView(
        factory = { context ->
            val riveView = RiveView(context, R.raw.confetti, "ExplosionArtboard")
            riveView.playAnimationFromStateMachine("ExplosionStateMachine", "explosion")
            riveView
        },
        modifier = Modifier.fillMaxWidth()
            .align(Alignment.TopCenter)
            .offset(0.dp, (-50).dp).zIndex(2f).absoluteOffset(0.dp, 0.dp)
    )
}
