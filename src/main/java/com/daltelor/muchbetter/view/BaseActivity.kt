package com.daltelor.muchbetter.view

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the app's activities: subscriptions made through [disposables] end with the activity,
 * [setToolbar] puts up a toolbar with a back arrow, and [goToPreSignUp] leaves for the start.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected val disposables = CompositeDisposable()

    /**
     * The toolbar becomes the action bar; its back arrow acts like the Back button.
     */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Opens the pre-signup screen as the only screen of a new task, so Back leaves the app.
     */
    fun goToPreSignUp() {
        val intent = Intent().setClassName(this, "com.daltelor.muchbetter.domain.signup.PreSignUpActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
