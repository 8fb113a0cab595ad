/*
 * Defines NFC access for a device: availability checks, start and stop, callbacks on connection
 * and on serial number, and a suspending send of APDU lists that reports integer progress and may
 * return null.
 */
package com.daltelor.muchbetter.domain.wearables

import com.daltelor.muchbetter.api.wallet.model.Apdu

interface NfcManager {

    val isNFCSupported: Boolean

    val isNFCEnabled: Boolean

    var onDeviceConnected: ((String, String?) -> Unit)?

    var onSerialNumberReceived: ((String) -> Unit)?

    fun startNFC(serialNumberOnly: Boolean = false)

    fun stopNFC()

    @Throws(NfcManagerImpl.TechNotSetException::class)
    suspend fun sendToDevice(apdus: List<Apdu>, onProgress: (Int) -> Unit): String?
}
