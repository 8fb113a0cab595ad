/*
 * Reads the Firebase dynamic link behind the starting intent, takes its "app_navigation" query
 * value into DeepLinkUtil, and closes through done().
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.view.BaseActivity

class DynamicLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink)
    }

    /**
     * Single exit path for both the success and failure listeners, so the activity finishes either
     * way.
     */
    fun done() {
        if (!DashboardActivity.active) {
            val intent = Intent(this, LauncherActivity::class.java)
            startActivity(intent)
        }

        finish()
    }

    override fun onStart() {
        super.onStart()

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    val deepLink: Uri? = pendingDynamicLinkData.link

                    if (deepLink != null) {
                        // For a link like ".../x?app_navigation=wallet" this yields "wallet"; a
                        // link without the parameter gives null and nothing is stored.
                        val navigation: String? = deepLink.getQueryParameter("app_navigation")

                        if (navigation != null) {
                            DeepLinkUtil.set(navigation)
                        }
                    }
                }

                done()
            }
            .addOnFailureListener(this) { done() }
    }
}
