/*
 * A text view that shows a series of status messages one after another, rendering each as HTML and
 * announcing it for accessibility. startMessages first cancels any running sequence through stop.
 * It then shows a lone message directly, or launches a main-thread coroutine that shows each
 * message and waits for its duration. messageJob holds that coroutine so stop or detachment can
 * cancel it.
 */
package com.ixrerex.defaultui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.ixrerex.defaultui.R
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressiveMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so later startMessages
     * calls can still launch.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var messageJob: Job? = null

    data class ProgressiveMessage(
        val text: String,
        val durationMillis: Long
    )

    companion object {
        /**
         * The last entry's zero duration matters little: being last, the loop ends right after
         * showing it and the text stays.
         */
        fun getDefaultMessages(context: Context): List<ProgressiveMessage> = listOf(
            ProgressiveMessage(
                Objects.requireNonNull(context.getString(R.string.ixrerex_loaders_working_on_it)),
                4000
            ),
            ProgressiveMessage(
                Objects.requireNonNull(context.getString(R.string.ixrerex_loaders_almost_there)),
                6000
            ),
            ProgressiveMessage(
                Objects.requireNonNull(context.getString(R.string.ixrerex_loaders_finishing_up)),
                durationMillis = 0
            )
        )
    }

    internal fun updateText(message: String?) {
        // A null message clears the view to empty text.
        text = message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
        announceForAccessibility(message)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
        // Cancelling the scope's jobs ends any running sequence, so no text update follows detachment.
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun startMessages(messages: List<ProgressiveMessage>) {
        stop()

        // An empty list still stops the previous sequence but leaves the current text untouched.
        if (messages.isEmpty()) {
            return
        }

        if (messages.size == 1) {
            updateText(messages.first().text)
            return
        }

        // Show each message in turn, keeping it visible for its duration
        messageJob = coroutineScope.launch {
            // After the final delay the coroutine completes with the last text still shown;
            // messageJob keeps pointing at the finished job.
            for (message in messages) {
                updateText(message.text)
                delay(message.durationMillis)
            }
        }
    }

    fun stop() {
        // Cancellation takes effect at the pending delay, so no further updateText runs.
        messageJob?.cancel()
        messageJob = null
    }
}
