/*
 * Nudges the user to turn on push notifications, and execute finishes the activity whatever view
 * was tapped. Only the enable_notifications view first stores NOTIFICATION_ENABLED as true and
 * calls saveUserPreferencesHelper.save(true), both inside runBlocking so they complete before the
 * screen closes.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper
import com.daltelor.muchbetter.util.openAppNotificationSettings

import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class TurnOnPushNotificationsNudgeActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var saveUserPreferencesHelper: SaveUserPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        MuchBetterApp.getApplicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_turn_on_push_notifications_nudge)
    }

    /**
     * Any other view id skips the when and goes straight to finish, so it acts as a dismiss.
     */
    fun execute(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.enable_notifications -> {
                runBlocking { preferencesService.setBool(PreferencesService.Key.NOTIFICATION_ENABLED, true)
                saveUserPreferencesHelper.save(true) }
                // The settings page opens only while the system still reports notifications as
                // off, and only on Android O or newer.
                if (!NotificationHelper.areNotificationsEnabled(this)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    openAppNotificationSettings(this)
                }
            }
        }
        finish()
    }
}
