/*
 * Waits 1.5 s, or 2.5 s when accessibility is enabled, then switches the fragment's callback to
 * the back quit icon and a progress loading state with the default progressive messages.
 */
package com.ixrerex.defaultui.view

import com.ixrerex.defaultui.R
import ixrerex.defaultui.accessibilityEnabled
import kotlinx.coroutines.delay

/**
 * Coroutine waiting to show loading state
 */
internal suspend fun loadingScreenCoroutine(fragment: LivenessScanFragment) {
    // A missing context counts as accessibility being off.
    val accessibilityActive = fragment.context?.accessibilityEnabled() == true
    delay(if (accessibilityActive) 2500 else 1500)
    fragment.callback?.setActionBarQuitIcon(R.drawable.ixrerex_ic_back)
    fragment.callback?.updateLoadingState(
        LoadingView.State(
            LoadingView.ViewState.PROGRESS,
            messages = ProgressiveMessageView.getDefaultMessages(fragment.requireContext()),
            description = fragment.getString(R.string.ixrerex_loaders_this_will_take_a_moment)
        )
    )
}
