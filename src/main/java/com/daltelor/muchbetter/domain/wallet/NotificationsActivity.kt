/*
 * Shows the cached notifications in a list, highlighting those created since the last visit, then
 * records the current time as the new last visit. onCreate reads the stored last-seen timestamp,
 * hands it with the cached list to NotificationsAdapter, and only then overwrites the timestamp,
 * so highlighting reflects the previous visit. Each view holder compares its notification's
 * creation time with the timestamp the adapter captured.
 */
package com.daltelor.muchbetter.domain.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.databinding.ActivityNotificationsBinding
import com.daltelor.muchbetter.databinding.ListItemNotificationBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class NotificationsActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var cache: Cache

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before everything else here so preferencesService and cache are set
        // before this method reads them.
        MuchBetterApp.applicationComponent.inject(this)

        super.onCreate(savedInstanceState)

        val binding = ActivityNotificationsBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // runBlocking holds the main thread until the first stored value arrives; the default 0
        // means that on a first visit every notification with a positive timestamp counts as new.
        val lastSeen = runBlocking { preferencesService.getLong(PreferencesService.Key.LAST_SEEN_NOTIFICATION, 0).first() }
        // A null cache value gives an empty list instead of failing.
        val notifications = cache.notifications.value ?: emptyList()
        binding.recyclerView.adapter = NotificationsAdapter(notifications, lastSeen)

        // This must stay after the adapter has captured lastSeen; writing it first would make the
        // comparison use the current time and mark almost nothing as new.
        runBlocking { preferencesService.setLong(
            PreferencesService.Key.LAST_SEEN_NOTIFICATION,
            System.currentTimeMillis()
        ) }

        setContentView(binding.root)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private inner class NotificationsAdapter(
        private val notifications: List<AppNotification>,
        private val lastSeen: Long
    ) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

        override fun getItemCount() = notifications.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(notifications[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return ViewHolder(binding)
        }

        /**
         * One short-style formatter is shared by every row this adapter binds instead of being
         * created per bind.
         */
        private val df = DateFormat.getDateInstance(DateFormat.SHORT)

        private inner class ViewHolder(
            private val binding: ListItemNotificationBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(notification: AppNotification) {
                binding.date.text = df.format(Date(notification.createdDate.toEpochMilliseconds()))
                binding.message.text = notification.notificationMessage

                // The comparison is strict, so with lastSeen 1000 a notification created at 1001
                // is selected, and one created at exactly 1000 is not.
                binding.root.isSelected = (notification.createdDate.toEpochMilliseconds() > lastSeen)
            }
        }
    }
}
