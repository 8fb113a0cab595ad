/*
 * Shows the account-closure screen and handles its actions. onCreate uses the cached user's
 * country to pick a description and footnote, then passes them and two callbacks to
 * CloseAccountScreen. The close action opens a confirmation dialog. Confirming starts passcode
 * entry for closure and finishes this activity; declining only finishes it. onCreate reads the
 * cached profile's country directly, so a profile must be present by then.
 */
package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CloseAccountActivity : Hilt_CloseAccountActivity() {

    @Inject
    lateinit var cache: Cache

    private fun closeAccount() {
        // The two text arguments and the two lambdas appear in the same order. The first lambda
        // only finishes the activity, and the second runs the confirmation path.
        DialogHelper.showDialog(
            this,
            R.string.are_you_sure,
            resources.getString(R.string.close_account_confirm_message),
            true,
            resources.getString(R.string.close_account_confirm_no),
            resources.getString(R.string.close_account_confirm_yes),
            { finish() },
            {
                // Passcode entry takes over the confirmation flow. Finishing afterwards keeps this
                // screen off the back stack behind it.
                PasscodeEntryActivity.startConfirmClosure(this)
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields during super.onCreate, so cache may only be read after this call.
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Texts depend on whether the user's country is in the EEA
        val isEea = Country.EEACountries.any { it == cache.userProfile.address.country }
        // For example, a country listed in EEACountries selects the _eea description and footnote.
        // Any other country selects the _row pair.
        val descriptionRes =
            if (isEea) R.string.close_account_description_eea else R.string.close_account_description_row
        val footnoteRes =
            if (isEea) R.string.close_account_footnote_eea else R.string.close_account_footnote_row

        setContent {
            MBTheme3 {

                // Only the description takes a format argument, a contact address. The footnote is
                // used as is.
                CloseAccountScreen(
                    subtitle = stringResource(
                        descriptionRes,
                        "support@wallet.example"
                    ),
                    footnote = stringResource(footnoteRes),
                    onCloseAccount = { closeAccount() },
                    onNavigateBack = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }
}
