/*
 * Offers to turn on biometric unlock. Choosing enable passes the cached passcode to a biometric
 * prompt for encryption. The screen closes when encryption succeeds, when the error alert is
 * dismissed by either button, or at once when the user declines.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityTurnOnBiometricsBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TurnOnBiometricsActivity : Hilt_TurnOnBiometricsActivity() {

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var preferencesService: PreferencesService

    private lateinit var biometricPromptManager: BiometricPromptManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the injected preferencesService, so it is created in onCreate rather than when the
        // field is declared.
        biometricPromptManager = BiometricPromptManager(activity = this, sharedPreferences = preferencesService)
        val binding = ActivityTurnOnBiometricsBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    /**
     * Dispatches on the clicked view's id. An id that matches neither branch is ignored.
     */
    fun execute(view: View) {
        when (view.id) {
            R.id.enable_biometrics -> {
                // If the success callback reports false, nothing happens and the screen stays
                // open. On failure, the throwable is shown in an alert, and both of its buttons
                // close the screen.
                biometricPromptManager.encryptPrompt(
                    data = cache.passcode,
                    successAction = { success, _ ->
                        if (success) {
                            this@TurnOnBiometricsActivity.finish()
                        }
                    },
                    failedAction = {
                        DialogHelper.showAlert(
                            this@TurnOnBiometricsActivity,
                            "TurnOnBiometricsActivity",
                            "execute",
                            throwable = it,
                            onOK = {
                                this@TurnOnBiometricsActivity.finish()
                            },
                            onSecondary = {

                                this@TurnOnBiometricsActivity.finish()
                            }
                        )
                    }
                )
            }

            // Declining closes the screen and does nothing with the cached passcode.
            R.id.disable_biometrics -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Launches the screen with a plain intent and no extras, so a caller needs only a Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TurnOnBiometricsActivity::class.java))
        }
    }
}
