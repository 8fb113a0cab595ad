/*
 * Several modes share resources. LOGIN and QR_LOGIN use the same title and subtitle, and both
 * REPEAT modes use the verify strings. Only the enum constant tells these flows apart, not the
 * text shown.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.annotation.StringRes
import com.daltelor.muchbetter.R

/**
 * Mode of working with passcode flows, with the
 * [titleRes] and [subtitleRes] shown for each mode.
 */
enum class PasscodeEntryMode(
     @StringRes  val titleRes: Int,
     @StringRes val subtitleRes: Int
) {
  LOGIN(R.string.passcode_enter_title, R.string.passcode_enter_subtitle),
  QR_LOGIN(R.string.passcode_enter_title, R.string.passcode_enter_subtitle),
  TEMP_LOGIN(R.string.passcode_temp_login_title, R.string.passcode_temp_login_subtitle),
  TEMP_CHANGE(R.string.passcode_temp_change_title, R.string.passcode_temp_change_subtitle),
  CREATE(R.string.passcode_create_title, R.string.passcode_create_subtitle),
  REPEAT_FOR_CREATE(R.string.passcode_verify_title, R.string.passcode_verify_subtitle),
  CHANGE_OLD(R.string.passcode_change_old_title, R.string.passcode_change_old_subtitle),
  /**
   * Pairs its own title with the create subtitle.
   */
  CHANGE_NEW(R.string.passcode_change_new_title, R.string.passcode_create_subtitle),
  REPEAT_FOR_CHANGE(R.string.passcode_verify_title, R.string.passcode_verify_subtitle),
  CONFIRM_TO_CLOSE_ACCOUNT(R.string.passcode_close_account_title, R.string.passcode_close_account_subtitle),
  /**
   * Both terminate modes use the create title with the close-account subtitle.
   */
  CONFIRM_TO_TERMINATE_CARD(R.string.passcode_create_title, R.string.passcode_close_account_subtitle),
  CONFIRM_TO_TERMINATE_WEARABLE(R.string.passcode_create_title, R.string.passcode_close_account_subtitle),
  ;
}
