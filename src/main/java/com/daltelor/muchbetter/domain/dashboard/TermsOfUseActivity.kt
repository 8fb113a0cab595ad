/*
 * Shows a terms-of-use screen built from a list of TermsElements: TEXT elements become rich-text
 * paragraphs, and CHECK elements become text rows, each with a switch whose on/off value lives in
 * the view model's checkStates array. The activity collects uiState and swaps in a close-app
 * screen while showCloseScreen is set. Continue runs the view model's Rx onContinue call, which
 * finishes on success or shows an alert on error. Element keys are resolved to string resources by
 * name at runtime, and each string's HTML is turned into Compose styles by toAnnotatedString. Two
 * previews render both screens with fixed data and no view model.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.TermsElements
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.util.linkify

class TermsOfUseActivity : Hilt_TermsOfUseActivity() {

    private val viewModel by viewModels<TermsOfUseViewModel>()

    /**
     * Results are observed on the main thread because finish() and the alert dialog must run
     * there; the subscription is kept in disposables.
     */
    private fun onContinue() {
        disposables.add(
            viewModel.onContinue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finish() }, { e -> DialogHelper.showAlert(this, "TermsOfUseActivity", "onContinue", e) })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Collection follows the activity lifecycle, and every change to the state recomposes
            // the content below.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            MBTheme3 {
                if (state.showCloseScreen) {
                    // Logging out calls the view model first and only then navigates to the
                    // pre-sign-up screen.
                    CloseAppScreen(
                        onGoBack = viewModel::onBack,
                        onLogOut = {
                            viewModel.onLogout()
                            goToPreSignUp()
                        }
                    )
                } else {
                    // The view model is passed both for its terms list and so the screen can read
                    // and update checkStates.
                    TermsOfUseScreen(
                        termsElements = viewModel.termsElements,
                        termsOfUseViewState = state,
                        termsOfUseViewModel = viewModel,
                        onContinue = { onContinue() },
                        onClose = viewModel::onClose

                    )
                }
            }
        }
    }
}

/**
 * Stateless close-app confirmation: going back and logging out are both left to the caller's
 * callbacks.
 */
@Composable
fun CloseAppScreen(
    onGoBack: () -> Unit,
    onLogOut: () -> Unit,
) {
    Surface {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                stringResource(R.string.terms_close_app_title),
                modifier = Modifier.padding(top = 32.dp),
                style = MaterialTheme.typography.titleLarge
            )

            Text(stringResource(R.string.terms_close_app_text))

            ActionButton(
                R.string.go_back,
                modifier = Modifier.padding(top = 16.dp),
                onClick = onGoBack
            )

            ActionButtonTextSecondary(
                R.string.terms_close_app_log_out,
                onClick = {
                    onLogOut()
                }
            )
        }
    }

}

@Preview
@Composable
private fun PreviewCloseAppScreen() {
    MBTheme3 {
        CloseAppScreen(
            onGoBack = {},
            onLogOut = {}
        )
    }
}

/**
 * Two TEXT elements share one key, and one CHECK element is included; because the view model is
 * null, checkStates is null and no switch is drawn.
 */
@Preview
@Composable
private fun PreviewTermsOfUseScreen() {

    val termsElements = listOf(
        TermsElements(
            type = "TEXT",
            key = "terms_sub_title"
        ),
        TermsElements(
            type = "TEXT",
            key = "terms_sub_title"
        ),
        TermsElements(
            type = "CHECK",
            key = "termsAndConditions"
        ),
    )

    MBTheme3 {
        TermsOfUseScreen(
            termsElements = termsElements,
            termsOfUseViewState = TermsOfUseViewState(),
            termsOfUseViewModel = null,
            onContinue = {},
            onClose = {}
        )
    }
}

/**
 * termsOfUseViewModel may be null, as in the preview; all its uses are null-safe, and without it
 * the CHECK rows show text only.
 */
@Composable
fun TermsOfUseScreen(
    termsElements: List<TermsElements>,
    termsOfUseViewState: TermsOfUseViewState,
    termsOfUseViewModel: TermsOfUseViewModel?,
    onContinue: () -> Unit,
    onClose: () -> Unit,
) {

    val context = LocalContext.current

    // Elements whose type is neither "TEXT" nor "CHECK" fall into neither list and are not shown.
    val termsTextElements = termsElements.filter {
        it.type == "TEXT"
    }

    val termsCheckElements = termsElements.filter {
        it.type == "CHECK"
    }

    // Keyed on termsElements, so the switches reset to all false whenever a different list
    // arrives; for the preview list this creates BooleanArray(1). The effect runs after
    // composition, so the first composition reads whatever array the view model held before.
    LaunchedEffect(key1 = termsElements) {
        val checkElementNumber = termsElements.count {
            it.type == "CHECK"
        }
        termsOfUseViewModel?.checkStates = BooleanArray(checkElementNumber) {
            false
        }
    }

    val checkStates = termsOfUseViewModel?.checkStates

    Surface {

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Alpha 0 hides the bar but keeps its space, so the layout does not shift when isBusy
            // toggles.
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(
                        vertical = 8.dp,
                        horizontal = 48.dp
                    )
                    .alpha(
                        if (termsOfUseViewState.isBusy) 1f else 0f
                    )
                    .fillMaxWidth()
            )

            Text(
                stringResource(R.string.terms_title),
                style = MaterialTheme.typography.titleLarge
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_terms),
                contentDescription = null
            )


            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    8.dp
                ),
                horizontalAlignment = Alignment.Start
            ) {

                termsTextElements.forEachIndexed { _, element ->

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        if (element.type == "TEXT") {
                            // The element key is taken as a string resource name; for example
                            // "terms_sub_title" resolves to that string's id.
                            val resId = context.getStringResourceId(element.key)
                            val localizedString = stringResource(id = resId)
                            // HTML tags in the resource become spans; compact mode separates block
                            // elements with single line breaks.
                            val richString =
                                HtmlCompat.fromHtml(
                                    SpannableStringBuilder(localizedString).toString(),
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )

                            // With fill = false, the text takes at most the remaining row width
                            // but may be narrower.
                            Text(
                                modifier = Modifier
                                    .weight(1f, fill = false),
                                text = richString.toAnnotatedString()
                            )
                        }
                    }
                }
            }

            // The index matches positions in checkStates, because the array was sized by counting
            // CHECK elements in the same order as this filtered list.
            termsCheckElements.forEachIndexed { index, element ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (element.type == "CHECK") {

                        val resId = context.getStringResourceId(element.key)
                        val localizedString = stringResource(id = resId)
                        val richString =
                            HtmlCompat.fromHtml(
                                SpannableStringBuilder(localizedString).toString(),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )

                        // With fill = true, the text takes all remaining width, which pushes the
                        // switch to the row's end.
                        Text(
                            modifier = Modifier
                                .weight(1f, fill = true),
                            text = richString.toAnnotatedString()
                        )

                        checkStates?.apply {
                            // If the array is shorter than this index, for instance before the
                            // effect has sized it, no switch is drawn for the row.
                            if (size > index) {
                                // The switch shows the stored value and forwards its index and new
                                // value to updateCheckState.
                                Switch(
                                    modifier = Modifier.padding(start = 0.dp),
                                    checked = this[index],
                                    onCheckedChange = {
                                        termsOfUseViewModel?.updateCheckState(
                                            index,
                                            it
                                        )
                                    }
                                )
                            }
                        }


                    }
                }

            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The format argument is an empty string, so this text carries only the fixed part
                // of the message.
                Text(
                    text = stringResource(R.string.terms_of_use_find_more, ""),
                    color = MaterialTheme.colorScheme.secondary
                )
                // The anchor markup is passed to linkify to build the link text.
                Text(
                    text = "<a href=\"https://wallet.example/terms-and-conditions\">${stringResource(R.string.common_here)}</a>".linkify(true),
                )
            }

            // Continue is enabled only when the view state's continueEnabled is set.
            ActionButton(
                R.string.continue_button,
                modifier = Modifier.padding(top = 16.dp),
                enabled = termsOfUseViewState.continueEnabled,
                onClick = onContinue
            )

            ActionButtonTextSecondary(
                R.string.close,
                onClick = {
                    onClose()
                }
            )
        }
    }

}

/**
 * Resources.getIdentifier looks the name up among string resources of this app's package and
 * returns 0 when no such string exists.
 */
private fun Context.getStringResourceId(name: String): Int {
    return resources.getIdentifier(name, "string", packageName)
}

/**
 * Copies the plain text, then adds a matching SpanStyle over the same range for each bold, italic,
 * underline or colour span; other span types and StyleSpans with other styles are dropped. For
 * example, "<b>Hi</b> there" gives "Hi there" with bold on characters 0 to 2.
 */
@Composable
private fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    append(spanned.toString())
    getSpans(0, spanned.length, Any::class.java).forEach {
        val start = spanned.getSpanStart(it)
        val end = spanned.getSpanEnd(it)
        when (it) {
            is StyleSpan -> when (it.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start,
                    end
                )
            }

            is UnderlineSpan -> addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start,
                end
            )

            is ForegroundColorSpan -> addStyle(
                SpanStyle(color = Color(it.foregroundColor)),
                start,
                end
            )
        }
    }
}
