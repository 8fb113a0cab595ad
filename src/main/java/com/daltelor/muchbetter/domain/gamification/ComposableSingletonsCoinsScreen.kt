/*
 * Preview lambda showing SpinCompletedDialog with true, the text "5" and two no-op callbacks.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.runtime.Composable

object ComposableSingletonsCoinsScreenKt {
  @JvmField
  public val spinCompletedDialogPreview: @Composable () -> Unit = {
    SpinCompletedDialog(true, "5", {}, {})
  }
}
