/*
 * Each constant carries a string resource for its screen title. AdditionalDetailsRequiredViewModel
 * exposes it as titleRes and also branches on the constant to choose ID verification, top-up or
 * minimum-balance checks.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.annotation.StringRes
import com.daltelor.muchbetter.R

enum class AdditionalDetailsMode(@StringRes val titleRes: Int) {
    TOP_UP(R.string.additional_info_topup_title),
    WITHDRAW(R.string.additional_info_withdraw_title),
    SEND_RECEIVE_FUNDS(R.string.additional_info_personal_details_title),
    CARD(R.string.additional_info_card_title),
    ACTIVATE(R.string.additional_info_activate_title),
    ID_VERIFY(R.string.additional_info_kyc_before_load),
    RAISE_LIMITS(R.string.additional_info_raise_limits),
    DOC_CHECK(R.string.additional_info_subtitle),
    ORDER_DEVICE(R.string.additional_info_order_device),
}
