/*
 * Runs an ISO-DEP contactless exchange with a wearable through Android foreground NFC dispatch.
 * startNFC registers the activity for tag intents and then handles any tag already in the
 * activity's current intent. With a tag, it connects IsoDep and either reads only the serial
 * number or selects the security domain and reads the serial number and sequence counter, passing
 * them to the callbacks. The connected IsoDep stays in tech and is shared with sendToDevice, which
 * works only after a connection and before stopNFC clears it. Commands go through transceive,
 * which turns hex strings into bytes, and each response is judged by its trailing two-byte status
 * word.
 */
package com.daltelor.muchbetter.domain.wearables

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import com.daltelor.muchbetter.api.wallet.model.Apdu
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics

class NfcManagerImpl(val activity: Activity) : NfcManager {
    override var onSerialNumberReceived: ((serialNumber: String) -> Unit)? = null
    override var onDeviceConnected: ((serialNumber: String, sequenceCounter: String?) -> Unit)? = null
    /**
     * A device without NFC hardware, or any exception from the lookup, leaves this null, so
     * isNFCSupported is false and every adapter call below is skipped.
     */
    private val nfcAdapter: NfcAdapter? = try {
        NfcAdapter.getDefaultAdapter(activity)
    } catch (e: Exception) {
        null
    }
    private var tag: Tag? = null
    private var tech: IsoDep? = null
    // Status word 90 00 (success)
    private val result9000 = listOf(0x90, 0x0).map { it.toByte() }
    /**
     * Set by startNFC and read in handleIntent to choose between the serial-number-only path and
     * the full connect path.
     */
    private var serialNumberOnly = false

    override val isNFCSupported: Boolean get() {
        return nfcAdapter != null
    }

    override val isNFCEnabled: Boolean get() {
        return isNFCSupported && nfcAdapter?.isEnabled == true
    }

    override fun startNFC(serialNumberOnly: Boolean) {
        this.serialNumberOnly = serialNumberOnly
        activity.let {
            // The intent targets this same activity with SINGLE_TOP, so a discovered tag is
            // delivered to the running instance rather than starting a new one.
            val nfcIntent = Intent(it, it.javaClass).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            nfcAdapter?.let { adapter ->
                val pending = PendingIntent.getActivity(it, 0, nfcIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
                val filters = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
                val techLists = arrayOf(arrayOf(IsoDep::class.java.name))
                adapter.enableForegroundDispatch(it, pending, filters, techLists)
            }
        }

        // Only the intent the activity holds now is inspected, so a tag that started or was last
        // delivered to the activity is handled at once.
        handleIntent()
    }

    private fun handleIntent() {
        // Android TIRAMISU added the typed getParcelableExtra, and older versions need the
        // deprecated call with a cast.
        val intentTag = activity.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
            }
        }
        this.tag = intentTag
        intentTag?.let { tag ->
            try {
                tech = IsoDep.get(tag).apply {
                    if (!isConnected) {
                        connect()
                    }
                    // Each transceive on this connection waits at most 3000 ms.
                    timeout = 3000
                }
                if (serialNumberOnly) {
                    transceive("00A4040000").let { selectAppR ->
                        if (selectAppR.takeLast(2) != result9000) {
                            throw SelectPaymentAppFailedException("received response: ${selectAppR.toHexString()}")
                        }
                    }

                    val serialNumber = getDeviceSerialNumber()
                    onSerialNumberReceived?.invoke(serialNumber)
                } else {
                    selectIssuerSecurityDomainAppCommand()
                    val serialNumber = getDeviceSerialNumber()
                    val sequenceCounter = getSequenceCounter()
                    onDeviceConnected?.invoke(serialNumber, sequenceCounter)
                }
            } catch (e: Exception) {
                Log.e("MB-", e.message, e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Only the first select must end in 90 00, and the response to the second select is not
     * checked.
     */
    private fun selectIssuerSecurityDomainAppCommand() {
        transceive("00A4040000").let { selectAppR ->
            if (selectAppR.takeLast(2) != result9000) {
                throw SelectPaymentAppFailedException("received response: ${selectAppR.toHexString()}")
            }
        }
        transceive("00A4040007A000000151000000")
    }

    /**
     * Errors from closing are ignored, and clearing tech makes a later sendToDevice throw
     * TechNotSetException.
     */
    override fun stopNFC() {
        nfcAdapter?.disableForegroundDispatch(activity)
        try {
            tech?.close()
        } catch (e: Exception) {
        }
        tech = null
    }

    /**
     * Unlike handleIntent, this lets any exception reach the caller, so one rejected APDU stops
     * the run and the rest are not sent.
     */
    override suspend fun sendToDevice(apdus: List<Apdu>, onProgress: (Int) -> Unit): String? {
        return tech?.let { isoDep ->
            var sequenceCounter = ""

            onProgress(0)
            // Blocking transceive calls run on the IO dispatcher, and only the progress callback
            // is switched back to Main.
            withContext(Dispatchers.IO) {
                selectIssuerSecurityDomainAppCommand()
                apdus.forEachIndexed { index, responseData ->
                    val apduR = Base64.decode(responseData.apdu, Base64.DEFAULT)

                    FirebaseCrashlytics.getInstance().log("NFC sending data $index: ${responseData.apdu} allowedResponse: ${responseData.allowedResponse.uppercase(Locale.ROOT)}")
                    Log.d("MB-", "NFC sending data $index: ${responseData.apdu} allowedResponse: ${responseData.allowedResponse.uppercase(Locale.ROOT)}")
                    isoDep.transceive(apduR).let { response ->
                        FirebaseCrashlytics.getInstance().log("NFC received response $index: ${response.toHexString().uppercase(Locale.ROOT)} allowedResponse: ${responseData.allowedResponse.uppercase(Locale.ROOT)}")
                        Log.d("MB-", "NFC received response $index: ${response.toHexString().uppercase(Locale.ROOT)} allowedResponse: ${responseData.allowedResponse.uppercase(Locale.ROOT)}")
                        // For example, "(9000|6a88)" becomes the list [9000, 6A88]. A response
                        // ending in bytes 90 00 gives the hex "9000" and passes.
                        val allowedRes = responseData.allowedResponse
                            .uppercase(Locale.ROOT)
                            .replace("(", "")
                            .replace(")", "")
                            .split("|")
                        // Compare the status word (last two bytes) against the allowed ones
                        if (!allowedRes.contains(response.toHexString().takeLast(4).uppercase(Locale.ROOT)))
                            throw InvalidResponseException("Invalid response: ${response.toHexString()} allowedRes: $allowedRes index: $index out of ${apdus.size}")
                    }


                    withContext(Dispatchers.Main) {
                        // With 4 APDUs this reports 25, 50, 75 and 100. Multiplying before the
                        // integer division keeps the steps from rounding to 0.
                        onProgress(100 * (index + 1) / apdus.size)
                    }
                }
                // The security domain is selected again before the counter is read, so the
                // returned value reflects the APDUs just sent.
                selectIssuerSecurityDomainAppCommand()
                sequenceCounter = getSequenceCounter()
            }
            sequenceCounter
        } ?: throw TechNotSetException()
    }

    private fun getDeviceSerialNumber(): String {
        // GET DATA command
        transceive("00CA00CF00").let { response ->
            if (response.takeLast(2) != result9000) {
                throw GetDeviceSerialNumberException("received response: ${response.toHexString()}")
            }
            // Strip the trailing status word
            return response.toHexString().dropLast(4)
        }
    }

    private fun getSequenceCounter(): String {
        // GET DATA command
        transceive("00CA00C100").let { response ->
            if (response.takeLast(2) != result9000) {
                throw GetSequenceCounterException()
            }
            // For a 6-byte response this keeps the first 4 bytes. The value is never negative,
            // though a passing response always has at least 2 bytes.
            val value = (response.size - 2).coerceAtLeast(0)
            return Base64.encodeToString(response.toList().take(value).toByteArray(), Base64.NO_WRAP)
        }
    }

    /**
     * The string must hold an even number of hex digits. For example, "00CA00CF00" becomes 5
     * bytes.
     */
    private fun transceive(data: String): ByteArray {
        check(data.length % 2 == 0)
        val command = List(data.length / 2) { i ->
            data.substring(2 * i, 2 * i + 2).parseHexByte()
        }.toByteArray()
        // When tech is null the limit falls back to 0, so any non-empty command throws here before
        // the null check on the next line.
        if (command.size > (tech?.maxTransceiveLength ?: 0)) throw TransceiveDataTooBigException()
        return tech?.transceive(command) ?: throw TechNotSetException()
    }

    private fun ByteArray.toHexString() = joinToString("") { it.formatHexByte() }
    /**
     * Masking with 0xFF keeps negative bytes positive, so -1 prints as "ff". Output is lowercase,
     * which is why callers uppercase it before comparing.
     */
    private fun Byte.formatHexByte() = toInt().and(0xFF).toString(16).padStart(2, '0')
    private fun String.parseHexByte() = toInt(16).toByte()

    /**
     * Each failure stage has its own exception type, so callers and crash reports can tell which
     * step failed.
     */
    class TechNotSetException : kotlin.Exception()
    class SelectPaymentAppFailedException(message: String) : kotlin.Exception(message)
    class TransceiveDataTooBigException : kotlin.Exception()
    class GetDeviceSerialNumberException(message: String) : kotlin.Exception(message)
    class GetSequenceCounterException : kotlin.Exception()
    class InvalidResponseException(message: String) : kotlin.Exception(message)
}
