/*
 * Shows a check-your-passcode error that names the phone number passed in by start. The number is
 * read on each onStart, given a leading plus sign and wrapped so it displays correctly inside
 * right-to-left text. The View-taking methods have the signature that layout onClick attributes
 * call. They let the user close the screen, open help or log out and restart sign-up.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.BidiFormatter
import android.view.View
import android.widget.TextView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityLoginErrorBinding
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.util.toSpanned
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginErrorActivity : Hilt_LoginErrorActivity() {

    @Inject
    lateinit var loginHelper: LoginHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginErrorBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Worked example: an extra of "441234" becomes "+441234".
        val userNumber: String = "+" + intent.extras?.getString(PHONE_NUMBER_PARAM)
        findViewById<TextView>(R.id.message)!!.text = getString(
            R.string.error_check_passcode,
            BidiFormatter.getInstance().unicodeWrap(userNumber)
        ).toSpanned()
    }

    fun getHelp(view: View) {
        // Finishing before the browser opens means this screen is already gone when the user comes
        // back.
        finish()
        openHelpInBrowser(this)
    }

    fun finish(view: View) {
        finish()
    }

    fun changeMobileNumber(view: View) {
        // Logging out before going to pre-sign-up stops the old number from being used again at
        // launch.
        loginHelper.logOut()
        goToPreSignUp()
    }

    companion object {
        private const val PHONE_NUMBER_PARAM = "phone_number"
        /**
         * The number goes under the private PHONE_NUMBER_PARAM key, which onStart reads back.
         */
        fun start(context: Context, phoneNumber: String) {
            val starter = Intent(context, LoginErrorActivity::class.java)
            val extras = Bundle()
            extras.putString(PHONE_NUMBER_PARAM, phoneNumber)
            starter.putExtras(extras)
            context.startActivity(starter)
        }
    }
}
