/*
 * Lists the auto log-off choices, each pairing a timeout in minutes with a string resource for its
 * label.
 */
package com.daltelor.muchbetter.domain.account

import com.daltelor.muchbetter.R

enum class AutoLogOffOptions(val timeoutMinutes: Int, val description: Int) {
    /**
     * A timeout of 0 logs off immediately.
     */
    IMMEDIATE(0, R.string.account_auto_logoff_immediately),
    AFTER_1_MIN(1, R.string.account_auto_logoff_after_1_min),
    AFTER_2_MIN(2, R.string.account_auto_logoff_after_2_min),
    AFTER_5_MIN(5, R.string.account_auto_logoff_after_5_min),
    AFTER_10_MIN(10, R.string.account_auto_logoff_after_10_min),
}
