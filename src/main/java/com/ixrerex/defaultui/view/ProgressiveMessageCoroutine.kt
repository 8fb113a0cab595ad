package com.ixrerex.defaultui.view

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * Coroutine cycling through the given messages
 */
internal suspend fun progressiveMessageCoroutine(
    messages: List<ProgressiveMessageView.ProgressiveMessage>,
    messageView: ProgressiveMessageView
) {
    try {
        // An empty list returns at once without updating the text.
        messages.forEachIndexed { index, message ->
            messageView.updateText(message.text)
            // The last message, or any message with a zero duration, stays until cancellation.
            // Messages after a zero-duration one are never shown.
            if (index == messages.size - 1 || message.durationMillis == 0L) {
                // Keeps the current message until the coroutine is cancelled
                awaitCancellation()
            } else {
                delay(message.durationMillis)
            }
        }
    } catch (e: CancellationException) {
    }
}
