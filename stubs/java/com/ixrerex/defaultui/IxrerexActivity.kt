// Stand-in for the verification SDK's scan screen (IxrerexActivity); the SDK's own code is not in
// the tree. A real scan needs the camera and the vendor's server, and neither can be had: this
// screen starts a session for the token and data centre the app passes, lets the user submit it or
// cancel, and hands back an IxrerexResult carrying the workflow that the session ran (for the older
// NetverifySDK, the same id as the scan reference). Cancelling gives error domain "G".
package com.ixrerex.defaultui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import com.ixrerex.MobileSDK
import com.ixrerex.core.enums.IxrerexDataCenter
import com.ixrerex.nv.NetverifySDK
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.result.IxrerexResult
import java.util.UUID

class IxrerexActivity : ComponentActivity() {

    companion object {
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"
        const val EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"
        const val EXTRA_CUSTOM_THEME = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME"
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"
        private const val STATE_WORKFLOW = "workflowExecutionId"
    }

    private var workflowExecutionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_CUSTOM_THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)

        val token = intent.getStringExtra(EXTRA_TOKEN)
        val dataCenter = IxrerexDataCenter.entries.firstOrNull { it.name == intent.getStringExtra(EXTRA_DATACENTER) }
        val problem = when {
            token.isNullOrBlank() -> "No token for the session"
            dataCenter == null -> "Unknown data center: ${intent.getStringExtra(EXTRA_DATACENTER)}"
            !MobileSDK.hasAllRequiredPermissions(this) -> "The camera permission is missing"
            else -> null
        }
        if (problem != null) {
            finishWith(RESULT_OK, IxrerexResult(null, IxrerexError("A", problem)))
            return
        }

        workflowExecutionId = savedInstanceState?.getString(STATE_WORKFLOW) ?: UUID.randomUUID().toString()
        onBackPressedDispatcher.addCallback(this) { cancel() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "Identity check ($dataCenter)" })
            addView(Button(context).apply {
                text = "Submit"
                setOnClickListener { finishWith(RESULT_OK, IxrerexResult(workflowExecutionId, null)) }
            })
            addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener { cancel() }
            })
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_WORKFLOW, workflowExecutionId)
    }

    private fun cancel() = finishWith(RESULT_CANCELED, IxrerexResult(null, IxrerexError("G", "The user cancelled the session")))

    private fun finishWith(resultCode: Int, result: IxrerexResult) {
        val data = Intent().putExtra(EXTRA_RESULT, result)
        if (result.isSuccess) data.putExtra(NetverifySDK.EXTRA_SCAN_REFERENCE, result.workflowExecutionId)
        else data.putExtra(NetverifySDK.EXTRA_ERROR_MESSAGE, result.error?.message)
        setResult(resultCode, data)
        finish()
    }
}
