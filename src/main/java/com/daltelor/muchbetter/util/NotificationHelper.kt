/*
 * Posts transaction and balance notifications on a single high-importance channel with a custom
 * sound, and reports whether the user can receive them. showNotification creates or reuses the
 * channel, builds a notification that opens the app's launch activity, and posts it under the
 * caller's id; clearNotification removes it again by that same id. areNotificationsEnabled reads
 * the app-wide switch first and then the state of that one channel.
 */
package com.daltelor.muchbetter.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.daltelor.muchbetter.R

object NotificationHelper {

    /**
     * Serves both as the channel created in showNotification and as the id matched in
     * areNotificationsEnabled, so changing it starts a new channel and leaves the old one's user
     * settings behind.
     */
    private const val TRANSACTIONS_CHANNEL_ID = "Transactions and balance"
    const val TRANSACTIONS_ID = 1

    @Suppress("MagicNumber")
    fun showNotification(
        context: Context,
        message: String,
        id: Int,
        pendingRequestCount: Int
    ) {
        val channelId = TRANSACTIONS_CHANNEL_ID
        val channelName = context.getString(R.string.push_notifications_channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Creating the channel on every call is harmless: Android keeps an existing channel's
        // sound and importance once created, so only the first call sets them.
        val notificationChannel = NotificationChannel(channelId, channelName, importance)

        val audioAttributes = AudioAttributes
            .Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        notificationChannel.setSound(
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.coindrop),
            audioAttributes
        )

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.createNotificationChannel(notificationChannel)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setNumber(pendingRequestCount)
            .setOnlyAlertOnce(true)

        val packageManager = context.packageManager
        val packageName = context.packageName
        // Can be null, in which case the safe call skips setting the flags.
        val notifyIntent = packageManager.getLaunchIntentForPackage(packageName)
        notifyIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with the same intent resolves to the same PendingIntent each time;
        // FLAG_IMMUTABLE stops other apps from altering it.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notifyIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        builder.setContentIntent(pendingIntent)

        // Posting again with an id already shown replaces that notification instead of adding a
        // second one.
        notificationManagerCompat.notify(id, builder.build())
    }

    fun clearNotification(context: Context, id: Int) {
        with(NotificationManagerCompat.from(context)) {
            cancel(id)
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false
        }

        val channelId = TRANSACTIONS_CHANNEL_ID
        val channels = NotificationManagerCompat.from(context).notificationChannels

        // No channels yet means showNotification has not run, so only the app-wide switch applies
        // and it was already on.
        if (channels.isEmpty()) {
            return true
        }

        // Only the transactions channel counts: if another channel is blocked but this one is at
        // IMPORTANCE_HIGH, the result is still true; if this one is IMPORTANCE_NONE, the result is
        // false.
        channels.forEach {
            if (it.id == channelId) {
                if (it.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
        }

        return true
    }
}
