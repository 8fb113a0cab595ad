/*
 * Shows the do-it-later layout, which is passed through the constructor, and finishes when close
 * is called.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.daltelor.muchbetter.R

class WelcomeIdDoItLaterActivity : AppCompatActivity(R.layout.activity_welcome_id_do_it_later) {

    fun close(v: View) {
        finish()
    }
}
