/*
 * Lets the user pick a currency from the list held by the activity-scoped UserProfileViewModel,
 * then moves on to the compliance screen. The fragment hosts a ComposeView that wraps
 * ChooseCurrencyScreen in MBTheme3. It passes the view model's currency list and current
 * selection, plus two callbacks. Picking a row writes that currency back to the view model. The
 * Next button is enabled only once a currency is set, and it navigates through the view's
 * NavController. A screen-view analytics event is sent on each resume.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.theme.ActionButton

@AndroidEntryPoint
class ChooseCurrencyFragment : Hilt_ChooseCurrencyFragment() {

    /**
     * Because it is scoped to the activity, this instance is shared with the other profile
     * fragments, so the chosen currency is still there after navigating on.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()

    @Composable
    private fun setThemedContent() {
        MBTheme3 {
            composeCurrencyScreen()
        }
    }

    @Composable
    private fun composeCurrencyScreen() {
        // Arguments are positional: the currency list, the current selection, the select callback,
        // then the next callback.
        ChooseCurrencyScreen(
            viewModel.currencies,
            viewModel.currency,
            { viewModel.currency = it },
            {
                // view is null before onCreateView and after the view is destroyed, and then the
                // click does not navigate.
                view?.let {
                    it.findNavController().navigate(R.id.action_chooseCurrencyFragment_to_complianceFragment)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed, not when the
            // fragment is, which matters while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { setThemedContent() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView("ChooseCurrency", "ChooseCurrencyFragment"))
    }
}

@Composable
fun ChooseCurrencyScreen(
    list: List<Currency>,
    currency: Currency?,
    onSelect: (Currency) -> Unit,
    onNext: () -> Unit,
) {
    Surface {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The subtitle string takes the app name as its format argument.
            Text(
                text = stringResource(R.string.choose_currency_subtitle, stringResource(R.string.app_name)),
                modifier = Modifier.padding(16.dp)
            )
            // One row is built per currency, in list order. An empty list leaves only the subtitle
            // and the button.
            list.forEach { currencyItem ->
                ListItem(
                    headlineContent = { Text(text = currencyItem.name) },
                    modifier = Modifier.clickable { onSelect(currencyItem) },
                    supportingContent = { Text(text = stringResource(currencyItem.nameRes)) },
                    leadingContent = {
                        Image(
                            painter = painterResource(currencyItem.flagRes),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                        )
                    },
                    trailingContent = {
                        if (currencyItem.name == currency?.name) {
                            // The tick appears on the row whose name equals the selected
                            // currency's name. A null selection gives a null name, which matches
                            // no row.
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    }
                )
            }

            // The button stays disabled until a currency is chosen, so onNext never runs without a
            // selection.
            ActionButton(
                R.string.next,
                Modifier
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterHorizontally),
                enabled = currency != null,
                onClick = onNext
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PreviewChooseCurrencyScreen() {
    MBTheme3()
    {
        // The preview shows every Currency entry with nothing selected, so no row has a tick and
        // Next is disabled.
        ChooseCurrencyScreen(list = Currency.entries, currency = null, onSelect = {}, onNext = {})
    }
}
