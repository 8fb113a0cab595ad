/*
 * Shows a message and, once the user acknowledges it, starts the Ixrerex flow with a token. start
 * packs both strings into intent extras under private keys. onCreate and onGotIt read those extras
 * back, so the token is present only when the activity is launched through start.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.daltelor.muchbetter.databinding.ActivityPreIxrerexBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class PreIxrerexActivity : BaseActivity() {

    companion object {
        private const val MESSAGE_PARAM = "message"
        private const val TOKEN_PARAM = "token"

        fun start(
            context: Context,
            token: String,
            message: String
        ) {
            val bundle = Bundle()
            bundle.putString(MESSAGE_PARAM, message)
            bundle.putString(TOKEN_PARAM, token)
            val intent = Intent(context, PreIxrerexActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPreIxrerexBinding.inflate(layoutInflater)
        // A missing message extra gives null, which leaves the text view empty.
        binding.message.text = intent.getStringExtra(MESSAGE_PARAM)
        setContentViewWithEnableEdgeToEdge(this, binding.root)
    }

    fun onGotIt(view: View) {
        // Without the token extra the tap does nothing and this screen stays open.
        val token = intent.getStringExtra(TOKEN_PARAM) ?: return
        IxrerexHelperActivity.start(this, token)
        // Finished so back from the Ixrerex flow skips this screen.
        finish()
    }
}
