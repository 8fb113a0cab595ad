/*
 * Shows the invite screen bound to InviteViewModel and, when its share click handler runs, asks
 * the view model for the referral message and passes it to the share helper, or shows an alert if
 * building it fails. The subscription is added to disposables so it is kept with the activity's
 * other subscriptions.
 */
package com.daltelor.muchbetter.domain.invite

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.daltelor.muchbetter.databinding.ActivityInviteBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.util.share
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {
    private val viewModel: InviteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityInviteBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    /**
     * The View parameter only lets a layout click attribute call this method; it is never read.
     */
    fun share(@Suppress("UNUSED_PARAMETER") view: View) {
        // getReferralLink subscribes on the io scheduler, so observeOn brings the result or error
        // back to the main thread before sharing or showing the dialog.
        disposables.add(
            viewModel.getReferralLink(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { referralLink -> share(referralLink, this) },
                    { throwable ->
                        DialogHelper.showAlert(this, "InviteActivity", "share", throwable)
                    }
                ))
    }
}
