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

class TermsOfUseActivity : Hilt_TermsOfUseActivity() {

    private val viewModel by viewModels<TermsOfUseViewModel>()

    /**
     * The subscription is kept in disposables, and finish runs on the main thread. On error an
     * alert is shown and the screen stays open.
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
            // Collection pauses while the activity is below STARTED.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            MBTheme3 {
                // The close screen fully replaces the terms screen while this flag is set.
                if (state.showCloseScreen) {
                    CloseAppScreen(
                        onCloseBtnClick = viewModel::onBack,
                        onLogoutBtnClick = {
                            viewModel.onLogout()
                            goToPreSignUp()
                        }
                    )
                } else {
                    // OK goes through the activity because success must finish it.
                    TermsOfUseScreen(
                        uiElements = viewModel.termsElements,
                        uiState = state,
                        listener = viewModel,
                        onOkClick = { onContinue() },
                        onCloseClick = viewModel::onClose
                    )
                }
            }
        }
    }
}
