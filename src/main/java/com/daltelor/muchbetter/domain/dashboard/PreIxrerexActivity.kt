package com.daltelor.muchbetter.domain.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.databinding.ActivityPreIxrerexBinding

/**
 * Interstitial that shows a message before IxrerexActivity. Open it only through start, which puts
 * in both extras.
 */
class PreIxrerexActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPreIxrerexBinding.inflate(layoutInflater)
        // With no message extra the text is set to null and shows empty.
        val message = intent.getStringExtra(MESSAGE_PARAM)
        binding.message.text = message
        setContentView(binding.root)
    }

    fun onGotIt(view: View) {
        // The cast throws if the extra is missing. This screen finishes after starting
        // IxrerexActivity, so back skips it.
        val verificationDetails = intent.getSerializableExtra(VERIFICATION_PARAM) as IdVerifyDetails
        IxrerexActivity.start(this, verificationDetails)
        finish()
    }

    companion object {

        private const val VERIFICATION_PARAM = "verification_details"
        private const val MESSAGE_PARAM = "message"

        fun start(context: Context, idVerifyDetails: IdVerifyDetails, message: String) {
            val bundle = Bundle()
            bundle.putSerializable(VERIFICATION_PARAM, idVerifyDetails)
            bundle.putString(MESSAGE_PARAM, message)

            val intent = Intent(context, PreIxrerexActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
