package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.daltelor.muchbetter.domain.account.AccountViewModel
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.theme.MBTheme3

class CheckDetailsActivity : IdVerifyBaseActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                CheckDetailsScreen(
                    viewModel.getFullName(),
                    viewModel.getFullAddress(),
                    viewModel.getDateOfBirthFormatted(),
                    viewModel.getEmail(),
                    this::verify,
                    this::finish,
                    { type: ProfileFragmentType ->
                        UserProfileActivity.startWithFragment(this, type)
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every return to the screen, including back from UserProfileActivity, so cached
        // account values are re-read after the user may have changed them there.
        viewModel.updateValuesFromCache()
    }
}
