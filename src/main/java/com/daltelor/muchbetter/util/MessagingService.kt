/*
 * Receives Firebase push messages and token updates. A message with a notification body shows a
 * local notification and sends an ordered broadcast limited to this app. Processing continues only
 * if the data payload has a non-empty "message" that MessageParser accepts. The payload is then
 * handed to PushReceiver3, decrypted first when an "encryption" object is present, the shared
 * encryption flag is on, and that object has "data". onNewToken saves the token in two preference
 * stores and asks DeliveryReceiptQueue to sync it when a user id is set.
 */
package com.daltelor.muchbetter.util

import android.content.Intent
import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityRegistry
import unnamed.DeliveryReceiptQueue
import unnamed.Log2
import unnamed.MessageParser
import unnamed.PreferenceUtils
import unnamed.PushInboxManager
import unnamed.PushReceiver3
import unnamed.PushCrypto

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

    @Inject
    lateinit var preferencesService: PreferencesService
    /**
     * Runs the suspend preference write from onNewToken, which is not itself a suspend function,
     * on the Default dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.notification?.body != null) {
            val intent = Intent(SHOW_PUSH_MESSAGE)
            // Setting the package limits delivery of the broadcast to receivers inside this app.
            intent.setPackage(packageName)
            intent.putExtra(PUSH_MESSAGE, remoteMessage.notification?.body)

            // A missing or non-numeric transactionRef falls back to 1: "42" gives 42, while "abc"
            // or no key gives 1.
            val transactionRef = remoteMessage.data["transactionRef"]?.toIntOrNull() ?: 1
            val type = remoteMessage.data["mb_type"]?: ""
            // The last argument is 1 only when mb_type is exactly "MERCHANT_P2P_PULL", and 0
            // otherwise, including when the key is missing.
            NotificationHelper.showNotification(applicationContext, remoteMessage.notification?.body?: "", transactionRef, if(type == "MERCHANT_P2P_PULL") 1 else 0)
            // Ordered broadcast with no receiver permission, no final result receiver and an
            // initial result code of -1.
            sendOrderedBroadcast(intent, null, null, null, -1, null, null)
        }

        val pushInboxManager = PushInboxManager.instance
        try {
            // The notification step above has already run, so a notification-only push stops here
            // after showing and broadcasting.
            if (TextUtils.isEmpty(remoteMessage.data["message"])) {
                return
            }

            // The parse acts only as a gate: a null result or any thrown exception ends
            // processing, and the parsed object is not used again.
            val message = MessageParser.parseMessage(
                remoteMessage.data["message"],
                WeakReference(applicationContext),
                false
            )

            if (message == null) return
        } catch (e: Exception) {
            Log2.error("eg3", e.message)
            return
        }

        Log2.debug("tv4", "Received FCM message")
        ActivityRegistry.register(applicationContext)

        var jObjEncryption: JSONObject? = null
        try {
            // A missing key makes !! throw, and malformed JSON throws too; both leave
            // jObjEncryption null, so the plain path below is taken.
            jObjEncryption = JSONObject(remoteMessage.data["encryption"]!!)
        } catch (e: Exception) {
            /* Not encrypted */
        }
        // All three conditions must hold. With the preference off, or no "data" in the object, the
        // raw "message" is processed unencrypted even if an encryption object is present.
        if (jObjEncryption != null && PreferenceUtils.getPreferences(applicationContext).getBoolean(
                "SHARED_ENCRYPTED_MESSAGES_ENABLED",
                false
            ) && jObjEncryption.has("data")
        ) {
            /* Encrypted */
            try {
                val encryptionType = jObjEncryption.getString("type")
                // For "rsa", data is decrypted directly with the stored private key. For
                // "rsa+aes", the "aes" field is RSA-decrypted to a key that then decrypts data.
                // Any other type silently does nothing.
                if (TextUtils.equals(encryptionType, "rsa")) {
                    val privateKey = PreferenceUtils.getString(
                        applicationContext,
                        "SHARED_PUSH_PRIVATE",
                        null
                    )
                    val decryptedData = PushCrypto.decryptRsa(jObjEncryption.getString("data"), privateKey)
                    val jObjData = JSONObject(decryptedData)
                    val message = jObjData.getString("message")
                    // An empty decrypted message is not passed on.
                    if (!TextUtils.equals(message, "")) {
                        PushReceiver3.processPush(applicationContext, message)
                    }
                } else if (TextUtils.equals(encryptionType, "rsa+aes")) {
                    val privateKey = PreferenceUtils.getString(
                        applicationContext,
                        "SHARED_PUSH_PRIVATE",
                        null
                    )
                    val aesKey = PushCrypto.decryptRsa(jObjEncryption.getString("aes"), privateKey)
                    val decryptedData = PushCrypto.decryptAes(jObjEncryption.getString("data"), aesKey)
                    val jObjData = JSONObject(decryptedData)
                    val message = jObjData.getString("message")
                    if (!TextUtils.equals(message, "")) {
                        PushReceiver3.processPush(applicationContext, message)
                    }
                }
            } catch (e: Exception) {
                // Any failure while decrypting or reading the decrypted JSON is logged at debug
                // level and the push is dropped.
                Log2.debug("tv4", "Could not decrpyt message : " + e.message)
            }
        } else {
            /* Not encrypted */
            if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
                // The preceding emptiness check rules out null, so !! cannot throw here.
                PushReceiver3.processPush(applicationContext, remoteMessage.data["message"]!!)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Launched asynchronously, so this write may finish after onNewToken has returned.
        coroutineScope.launch {
            preferencesService.setString(Key.FCM_TOKEN, token)
        }

        val pushInboxManager = PushInboxManager.instance
        PreferenceUtils.setPushToken(applicationContext, token)
        // An empty user id skips the token sync.
        if (!PreferenceUtils.getUserId(applicationContext).equals("")) {
            DeliveryReceiptQueue.getInstance().syncToken(applicationContext)
        }
    }

    companion object {
        /**
         * Extra key under which the notification body travels on the SHOW_PUSH_MESSAGE broadcast.
         */
        const val PUSH_MESSAGE = "message"
        const val SHOW_PUSH_MESSAGE = "com.daltelor.muchbetter.SHOW_PUSH_MESSAGE"
    }
}
