/*
 * Asks the user to allow notifications and closes once the user decides. On Android 13 and later,
 * OK launches the POST_NOTIFICATIONS permission request, and the activity finishes in the result
 * callback. On older versions, OK opens the app's notification settings only if notifications are
 * blocked, then finishes at once. Cancel and the top bar's back both finish without asking.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTransparent
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.openAppNotificationSettings
import dagger.hilt.android.AndroidEntryPoint

/**
 * The dashboard's notifications nudge (intervention NOTIFICATIONS_NUDGE): asks for the
 * POST_NOTIFICATIONS permission, or opens the app's notification settings where the system
 * asks no permission, and closes either way.
 */
@AndroidEntryPoint
class NotificationsNudgeActivity : Hilt_NotificationsNudgeActivity() {

    /**
     * Registered while the activity is constructed, as the Activity Result API requires before the
     * activity starts; the answer is passed to invokePermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { invokePermissionResult(this, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                NotificationsNudgeScreen(onAllow = ::allowNotifications, onNotNow = ::finish)
            }
        }
    }

    private fun allowNotifications() {
        // TIRAMISU is the version where POST_NOTIFICATIONS became a runtime permission; before it
        // there is no permission to request, only the settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            if (!NotificationHelper.areNotificationsEnabled(this)) openAppNotificationSettings()
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun invokePermissionResult(activity: NotificationsNudgeActivity, granted: Boolean) {
            activity.finish()
        }
    }
}

@Composable
fun NotificationsNudgeScreen(onAllow: () -> Unit, onNotNow: () -> Unit) {
    Scaffold(topBar = { TopBar(titleResId = R.string.privacy_get_notifications, onBackClick = onNotNow) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The message is formatted with the app name as its argument.
            Text(stringResource(R.string.privacy_notifications_text, stringResource(R.string.app_name)))
            ActionButton(textResId = R.string.ok, onClick = onAllow)
            ActionButtonTransparent(textResId = R.string.cancel, onClick = onNotNow)
        }
    }
}
