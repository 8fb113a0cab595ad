package com.ixrerex.core.interfaces

import ixrerex.core.RejectInterface

/**
 * Interface for requesting a confirmation.
 *
 * @see RejectInterface
 */
interface ConfirmationInterface: RejectInterface {

    /**
     * `true` if user has to confirm something.
     */
    val shouldConfirm: Boolean
        get() = true

    /**
     * Notifies a confirmation.
     */
    fun confirm()

    /**
     * Notifies a rejection.
     *
     * @see RejectInterface.reject
     */
    override fun reject()

}
