/*
 * Resolves an incoming Branch link on every start and hands its "app_navigation" value to
 * DeepLinkUtil, then opens LauncherActivity unless DashboardActivity reports itself active, and
 * finishes.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.view.BaseActivity
import io.branch.referral.Branch
import org.json.JSONException

class DeepLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the next onStart pass the newest link's data to Branch.
        this.intent = intent
    }

    override fun onStart() {
        super.onStart()

        val data: Uri? = intent.data

        Branch.sessionBuilder(this)
            .withCallback(Branch.BranchReferralInitListener { referringParams, error ->
                if (error == null) {
                    // The flag is compared as the text "true".
                    if (referringParams?.optString("+clicked_branch_link") == "true") {
                        try {
                            // If the key is missing, getString throws and the catch leaves
                            // navigation unset.
                            DeepLinkUtil.set(Branch.getInstance().latestReferringParams.getString("app_navigation"))
                        } catch (e: JSONException) {
                        }
                    }
                }
                // Runs whether or not Branch reported an error.
                if (!DashboardActivity.active) {
                    startActivity(Intent(this, LauncherActivity::class.java))
                }

                finish()
            })
            .withData(data)
            .init()
    }
}
