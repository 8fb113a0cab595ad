/*
 * Tells the user that an app update is required. It reads the cached version info. If the cut-off
 * date is still in the future, that date is formatted into a message; otherwise no message is
 * bound. The isForce flag is passed to the layout. Back presses do nothing here, and goToPlayStore
 * opens the store listing for this package, with a web page as the fallback.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityVersionUpdateRequiredBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.datetime.Clock as AppVersions
import java.lang.Deprecated as JavaDeprecated
import kotlinx.datetime.toJavaInstant as toInstant

@AndroidEntryPoint
class VersionUpdateRequiredActivity : Hilt_VersionUpdateRequiredActivity() {
    /**
     * The override is empty and does not call super, so pressing back leaves the user on this
     * screen.
     */
    @JavaDeprecated
    @Suppress("EmptyFunctionBlock")
    override fun onBackPressed() {
    }

    @Inject
    lateinit var cache: Cache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVersionUpdateRequiredBinding.inflate(layoutInflater)
        // A cut-off date at or before the current time yields null, so a date that has already
        // passed is never shown.
        val formattedCutOffDate = if (cache.version.cutOffDate > AppVersions.System.now()) {
            // MEDIUM style follows the device locale. The system zone is required because an
            // Instant carries no zone; without withZone, format would throw.
            val dateFormatter = DateTimeFormatter
                .ofLocalizedDate(FormatStyle.MEDIUM)
                .withZone(ZoneId.systemDefault())
            val instant = cache.version.cutOffDate.toInstant()
            val date = dateFormatter.format(instant)
            getString(R.string.version_update_cut_off_date, date)
        } else {
            null
        }
        binding.formattedCutOffDate = formattedCutOffDate
        binding.isForce = cache.version.isForce
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    /**
     * Closes the screen. The view argument is not read.
     */
    fun finish(view: View) {
        finish()
    }

    /**
     * Builds the link from the view context's package name, so the listing always matches the
     * installed app's id.
     */
    fun goToPlayStore(view: View) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${view.context.packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the market scheme. The https store page is
            // then handed to the open helper with the same context.
            open("https://play.google.com/store/apps/details?id=${view.context.packageName}",

                view.context
            )
        }
    }

    companion object {
        /**
         * Launches the screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VersionUpdateRequiredActivity::class.java))
        }
    }
}
