/*
 * Shows the intro screen for a referral reward. On creation it fills a header with the app name
 * and a description with the referrer's name, the formatted reward amount and the app name, taking
 * the latter two from RewardIntroViewModel, then sets the inflated layout as the content view.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityRewardIntroBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import java.util.Locale

class RewardIntroActivity : Hilt_RewardIntroActivity() {

    /**
     * The view model is created lazily on first access, which happens while the description is
     * built in onCreate.
     */
    private val viewModel by viewModels<RewardIntroViewModel>()

    /**
     * The View argument is ignored; the method only closes the activity.
     */
    fun finish(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRewardIntroBinding.inflate(layoutInflater)

        binding.header.text = String.format(Locale.getDefault(), getString(R.string.invite_intro_header), getString(R.string.app_name))
        // The arguments fill the format string's placeholders in order: referrer name, reward
        // amount, then app name.
        binding.description.text = String.format(
            Locale.getDefault(),
            getString(R.string.invite_intro_description),
            viewModel.referrerName(),
            viewModel.formattedRewardAmount(),
            getString(R.string.app_name)
        )
        setContentViewWithEnableEdgeToEdge(binding.root)
    }
}
