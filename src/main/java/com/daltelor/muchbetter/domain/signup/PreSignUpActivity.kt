/*
 * Shows the screen where users choose between signing up and logging in. Both choices open
 * SignUpActivity, with true for sign-up and false for log-in. The remote config flag
 * "show_sign_up" decides whether the sign-up button is shown.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.muchbetter.databinding.ActivityPreSignUpBinding
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge

class PreSignUpActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, PreSignUpActivity::class.java)
            // CLEAR_TASK together with NEW_TASK wipes the existing task and makes this activity
            // its root, so Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        fun start(context: Context) {
            context.startActivity(this.getIntent(context))
        }
    }

    fun signUp(v: View) {
        SignUpActivity.start(this, true)
    }

    fun logIn(v: View) {
        SignUpActivity.start(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPreSignUpBinding.inflate(layoutInflater)
        // GONE, unlike INVISIBLE, also removes the button's space from the layout when the flag is
        // false.
        binding.signUpButton.visibility =
            if (FirebaseRemoteConfigUtil.boolean("show_sign_up")) View.VISIBLE else View.GONE
        setContentViewWithEnableEdgeToEdge(binding.root)
    }
}
