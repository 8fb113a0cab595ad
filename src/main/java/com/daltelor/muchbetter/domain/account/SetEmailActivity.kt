/*
 * Lets the user set their primary email through a data-bound layout whose model is the view model.
 * Pressing save subscribes to the view model's save, closes the screen on success and shows an
 * alert on failure. The companion either opens the screen directly, or first explains that an
 * email is required and, once the user confirms, opens the screen and finishes the calling
 * activity.
 */
package com.daltelor.muchbetter.domain.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivitySetEmailBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SetEmailActivity : Hilt_SetEmailActivity() {

    private val viewModel by viewModels<SetEmailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySetEmailBinding.inflate(layoutInflater)
        binding.model = viewModel
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    /**
     * Takes a View so the layout can bind it as a click handler; the view itself is not used.
     */
    fun save(@Suppress("UNUSED_PARAMETER") view: View) {
        disposables.add(viewModel.save()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            }, { e ->
                DialogHelper.showAlert(this, "SetEmailActivity", "save email", e)
            }))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetEmailActivity::class.java))
        }

        fun startWithMessageAndFinish(activity: Activity) {
            DialogHelper.showDialog(
                activity,
                R.string.account_email_required_title,
                activity.getString(R.string.account_email_required_message),
                onOK = {
                    start(activity)
                    activity.finish()
                }
            )
        }
    }
}
