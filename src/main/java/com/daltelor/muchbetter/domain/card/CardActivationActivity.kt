/*
 * Shows a screen where the user types a numeric card activation code and, if it equals the card
 * identity passed in the launching intent, sends the activation and moves on to the success
 * screen. The companion start method packs the card details into intent extras, and onCreate reads
 * them back with fallbacks. onCreate then passes them, together with the view model's Compose
 * state, to CardActivationScreen. Each keystroke goes through viewModel.onActivationCodeChange,
 * and the screen re-reads activationCode, activationCodeValid and isBusy whenever they change.
 * Tapping activate runs onActivateSubmit, which subscribes to the view model's Completable; on
 * completion it opens CardSuccessActivity and finishes this activity.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.theme.greyXX5
import com.daltelor.muchbetter.util.openHelpInBrowser
import coil.compose.AsyncImage
import unnamed.formatCardNumber

@AndroidEntryPoint
class CardActivationActivity : Hilt_CardActivationActivity() {

    /**
     * Scoped to this activity, so the typed code and busy flag survive configuration changes such
     * as rotation; it is created on first access inside setContent.
     */
    private val viewModel: CardActivationViewModel by viewModels()

    // The entered activation code must match the card identity before activation is sent
    private fun onActivateSubmit(cardIdentity: String) {
        // Plain string equality: "123456789" passes only if cardIdentity is exactly "123456789".
        // If the CARD_IDENTITY extra was missing, cardIdentity is "", and a nine-digit code never
        // matches it.
        if (viewModel.activationCode == cardIdentity) {
            // The subscription is kept in disposables. observeOn is needed because activate()
            // subscribes on the io scheduler, while opening an activity and showing an alert must
            // run on the main thread.
            disposables.add(
                viewModel.activate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { openSuccessScreen(cardIdentity) },
                        { ex ->
                            DialogHelper.showAlert(
                                this,
                                "CardActivationActivity",
                                "card",
                                ex
                            )
                        }
                    )

            )

        } else {
            // On a mismatch nothing is sent to the server and the typed code stays in the field,
            // so the user can correct it and submit again.
            DialogHelper.showAlert(
                this,
                "CardActivationActivity",
                "card",
                message = getString(R.string.card_error_activating_wrong_number)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Missing extras fall back to empty strings, except the text color, which defaults to
        // "#FFFFFF" so that parseColor in CardActivationScreen gets a string it can parse.
        val cardImageUrl = intent.getStringExtra(CARD_IMAGE_URL) ?: ""
        val cardTextColor = intent.getStringExtra(CARD_TEXT_COLOR) ?: "#FFFFFF"
        val maskedPAN = intent.getStringExtra(MASKED_PAN) ?: ""
        val expiryDate = intent.getStringExtra(EXPIRY_DATE) ?: ""
        // Read once here and captured by the onActivate lambda; it serves both as the expected
        // code and as the card id handed to the success screen.
        val cardIdentity = intent.getStringExtra(CARD_IDENTITY) ?: ""
        // Reading the view model's mutableStateOf properties inside this content makes Compose
        // track them, so each keystroke or busy change recomposes the screen with the new values.
        setContent {
            MBTheme3 {
                CardActivationScreen(cardImageUrl, cardTextColor, maskedPAN, expiryDate,
                    code = viewModel.activationCode,
                    onValueChange = viewModel::onActivationCodeChange,
                    isLoading = viewModel.isBusy,
                    canActivate = viewModel.activationCodeValid,
                    onActivate = { onActivateSubmit(cardIdentity = cardIdentity)},
                ) {
                    // The top bar's back action goes through the dispatcher, so it behaves the
                    // same as the system back gesture.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Called only from the activate success callback, after activation, re-login and card refresh
     * have all completed.
     */
    private fun openSuccessScreen(cardIdentity: String) {
        val message = getString(R.string.cards_activation_success)
        // holdMoneyInRejectMoneyOut is read from the cache at this moment, after activation, not
        // when the screen opened.
        CardSuccessActivity.start(
            this,
            message,
            showTopUp = true,
            goBackCardManagement = true,
            cardId = cardIdentity,
            shouldShowBlockedFlow = viewModel.holdMoneyInRejectMoneyOut,
            shouldHideDoneButton = true,
            shouldShowPhysicalCardLayout = true
        )
        // Finishing here removes the activation form from the back stack, so going back from the
        // success screen does not return to it.
        finish()
    }

    companion object {
        private const val CARD_IMAGE_URL = "cardImageUrl"
        private const val CARD_TEXT_COLOR = "cardTextColor"
        private const val MASKED_PAN = "maskedPan"
        private const val CARD_TYPE = "cardType"
        private const val CVV = "cvv"
        private const val EXPIRY_DATE = "expiryDate"
        private const val USER_SHORT_NAME = "userShortName"
        private const val CARD_IDENTITY = "cardIdentity"
        /**
         * Launches the activity with the given card details as string extras; onCreate substitutes
         * defaults for any extra it cannot find.
         */
        fun start(
            context: Context,
            cardImageUrl: String,
            cardTextColor: String,
            cardType: String,
            maskedPan: String,
            cvv: String,
            expiryDate: String,
            userShortName: String,
            cardIdentity: String
        ) {
            // apply makes the Intent itself the receiver, so startActivity runs last, after every
            // extra has been set.
            Intent(context, CardActivationActivity::class.java).apply {
                putExtra(CARD_IMAGE_URL, cardImageUrl)
                putExtra(CARD_TEXT_COLOR, cardTextColor)
                putExtra(CARD_TYPE, cardType)
                putExtra(MASKED_PAN, maskedPan)
                putExtra(CVV, cvv)
                putExtra(EXPIRY_DATE, expiryDate)
                putExtra(USER_SHORT_NAME, userShortName)
                putExtra(CARD_IDENTITY, cardIdentity)
                context.startActivity(this)
            }
        }

    }
}

/**
 * Stateless form body: the caller owns the text and decides whether the button is enabled, so
 * every rule about the code lives in the view model.
 */
@Composable
private fun CardActivateContent(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    onActivate: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.card_activation_intro),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            color = MaterialTheme.colorScheme.secondary,
            textAlign = TextAlign.Center,
        )
        // Each keystroke is forwarded unchanged. If the view model rejects it, value stays the
        // same and the field keeps showing the old text. The number keyboard is only a hint, so
        // pasted text may still contain non-digits, which the view model filters out.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(top = 8.dp),
            placeholder = { Text(text = stringResource(R.string.card_activation_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        // enabled comes from the caller as canActivate && !isLoading; the click simply forwards to
        // onActivate.
        ActionButton(R.string.card_activate, Modifier.padding(horizontal = 32.dp), enabled = enabled) {
            onActivate()
        }
    }
}

/** The label of the help link shown under the activation form. */
@Composable
private fun cardNotArrivedRow() {
    Text(text = stringResource(R.string.card_not_arrived))
}

/**
 * Lays out the top bar, the card preview, the code form and the help link in one vertically
 * scrolling column.
 */
@Composable
internal fun CardActivationScreen(
    imageUrl: String,
    cardColor: String,
    cardNumber: String,
    expiry: String,
    code: String,
    onValueChange: (String) -> Unit,
    isLoading: Boolean,
    canActivate: Boolean,
    onActivate: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for strings it cannot parse. For example, "#FFFFFF" becomes opaque
    // white. It runs again on every recomposition.
    val color = Color(AndroidColor.parseColor(cardColor))
    // The Scaffold padding is applied before the fixed padding, so the content starts below the
    // top bar, which matters because enableEdgeToEdge lets the window draw behind the system bars.
    // verticalScroll comes first, so the padding scrolls together with the content.
    Scaffold(topBar = {
        TopBar(titleResId = R.string.cards_activate_title, onBackClick = onBack)
    }, content = {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(it)
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CardViewActivation(imageUrl, color, cardNumber, expiry)
            }
            // For example, with nine digits typed but a request in flight (isLoading true), the
            // button is disabled, so a second activation cannot be started until doFinally clears
            // isBusy.
            CardActivateContent(code, onValueChange, canActivate && !isLoading, onActivate)
            // Passes a fixed id string and the composition's Context to openHelpInBrowser.
            TextButton(onClick = { 
                openHelpInBrowser(context, "14377420920723")
            }) {
                cardNotArrivedRow()
            }
        }
    })
}

/**
 * Draws the card at a fixed 288 by 182 dp: the image fills the box and the text is overlaid at the
 * bottom in the given color.
 */
@Composable
fun CardViewActivation(imageUrl: String, textColor: Color, cardNumber: String, expiry: String) {
    // The card artwork is always laid out left-to-right, regardless of locale
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(modifier = Modifier
            .padding(bottom = 16.dp)
            .alpha(1f)
            .width(288.dp)
            .height(182.dp), contentAlignment = Alignment.TopStart) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The same grey painter is shown while the image loads and when loading fails.
                // FillWidth scales the image to the box width, and clip rounds its corners to 4
                // dp.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = stringResource(R.string.card_title),
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = ColorPainter(greyXX5),
                    error = ColorPainter(greyXX5),
                    contentScale = ContentScale.FillWidth
                )
            }
            // Aligned to the bottom of the outer Box, so the text block rises from the card's
            // lower edge regardless of the image's height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Aligned to the end of its column, with 42 dp of bottom padding that sets the
                    // gap between this label and the number row below it.
                    Text(
                        text = stringResource(R.string.card_prepaid),
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 32.dp, bottom = 42.dp),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Reads left to right: the expiry block, four fixed bullets, then the masked
                // number formatted by formatCardNumber.
                Row(modifier = Modifier.padding(start = 16.dp, end = 0.dp, top = 4.dp, bottom = 8.dp), verticalAlignment = Alignment.Top) {
                    Column(modifier = Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(text = "EXP", color = textColor, fontSize = 8.sp)
                        Text(text = expiry, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
                    }
                    // The bullets are constant text; the negative letter spacing draws them closer
                    // together than the monospace font would by default.
                    Text(
                        text = "••••",
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                        color = textColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily.Monospace,
                        letterSpacing = (-1).sp
                    )
                    Text(
                        text = cardNumber.formatCardNumber(),
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                        color = textColor,
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }
            }
        }
    }
}

/**
 * Preview with sample values; cardColor must still be a parseable color, because
 * CardActivationScreen calls parseColor on it.
 */
@Composable
@Preview(showBackground = false)
private fun PreviewCardActivationScreen() {
    MBTheme3 {
        CardActivationScreen(
            imageUrl = "",
            cardColor = "#FFFFFF",
            cardNumber = "1234",
            expiry = "12/30",
            code = "",
            onValueChange = {},
            isLoading = false,
            canActivate = true,
            onActivate = {},
            onBack = {},
        )
    }
}
