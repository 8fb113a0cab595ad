/*
 * Shows a province picker for the user's country, sends the choice to the wallet service,
 * refreshes the cached user profile and details, then closes. Control runs from onContinue to
 * updateProvince, then on success to finishFlow, then refreshCacheUserData, then finish. A failure
 * at either step shows an alert tagged with that step. The selected position is held as Compose
 * state in the view model, so the screen redraws when it changes and the choice survives activity
 * recreation.
 */
package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ProvinceActivity : Hilt_ProvinceActivity() {

    private val viewModel by viewModels<ProvinceViewModel>()

    private fun finishFlow() {
        // Runs only after the province update has succeeded. The activity closes once both
        // refreshes complete, and stays open with an alert if either one fails.
        disposables.add(viewModel.refreshCacheUserData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            }, { e ->
                DialogHelper.showAlert(this, "ProvinceActivity", "finishFlow", e)
            }))
    }

    private fun onContinue() {
        disposables.add(viewModel.updateProvince()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishFlow()
            }, { e ->
                DialogHelper.showAlert(this, "ProvinceActivity", "onContinue", e)
            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The selection prompt comes first, so position 0 means "nothing chosen"
            val states = listOf(stringResource(id = R.string.address_capture_province_select)) + viewModel.states

            MBTheme3 {
                ProvinceScreen(
                    selectedIndex = viewModel.itemPosition,
                    list = states,
                    onProvinceSelected = { position ->
                        viewModel.itemPosition = position
                    },
                    onContinue = ::onContinue,
                    onLogOut = {
                        viewModel.onLogout()
                        goToPreSignUp()
                    }
                )
            }
        }
    }
}
