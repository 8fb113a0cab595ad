/*
 * Hands Firebase-style messages to the app's messaging service and checks the notifications the
 * shadow NotificationManager records, the broadcasts, stored preferences and outgoing SDK calls. A
 * message can carry the app's own notification body, an SDK payload under the "message" data key
 * marked by "xpush", or both, and each part produces its own notification. Before clears the
 * static inbox manager and the sent list, since both persist between tests. Other tests drive the
 * inbox manager, its receiver, the badge and the loyalty web page directly.
 */
package com.daltelor.muchbetter.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.testing.follow
import com.daltelor.muchbetter.util.MessagingService
import com.daltelor.muchbetter.util.MessagingService_MembersInjector
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import ie.nordavex.extremepush.ui.LoyaltyActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import unnamed.DeliveryReceiptQueue
import unnamed.InboxUtils
import unnamed.NotificationHelper2
import unnamed.PreferenceUtils
import unnamed.PushInboxManager
import unnamed.PushReceiver

/** The push side (JOBS.md §4): messages handed to the app's messaging service, the token, the inbox count. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    private val graph = AppGraph()
    private val context = graph.context
    /**
     * Read on each access, so it lists everything posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The service as the system makes it, with its members injected as Hilt injects them. */
    private fun service(): MessagingService = Robolectric.buildService(MessagingService::class.java).get().also {
        MessagingService_MembersInjector.injectPreferencesService(it, graph.preferencesService)
    }

    /** A message as Firebase hands it over: its notification and data keys in one bundle. */
    private fun remoteMessage(body: String?, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        // A null body leaves out the notification keys, giving a data-only message.
        if (body != null) {
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", body)
        }
        // Data pairs go into the same bundle as top-level keys.
        data.forEach { (k, v) -> putString(k, v) }
    })

    @Before
    fun resetSdk() {
        PushInboxManager.instance = null
        DeliveryReceiptQueue.getInstance().sent.clear()
    }

    @Test
    fun messageShowsItsNotificationsAndReachesTheDashboardsReceiver() {
        val received = mutableListOf<String?>()
        // registered as the dashboard registers its receiver
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                received += intent.getStringExtra(MessagingService.PUSH_MESSAGE)
            }
        }, IntentFilter(MessagingService.SHOW_PUSH_MESSAGE).apply { priority = 1 }, Context.RECEIVER_NOT_EXPORTED)

        val sdkMessage = JSONObject().put("xpush", "1").put("id", "4021").put("title", "Offer").put("alert", "Coins doubled")
        // One message carrying both a body and an SDK payload.
        service().onMessageReceived(remoteMessage("You received 5.00", "mb_type" to "P2P", "message" to sdkMessage.toString()))
        // Runs the queued broadcast delivery.
        shadowOf(Looper.getMainLooper()).idle()

        // The receiver gets the body text under PUSH_MESSAGE.
        assertEquals(listOf("You received 5.00"), received)
        val texts = notifications.map { shadowOf(it).contentTitle.toString() to shadowOf(it).contentText.toString() }
        // The app's own notification uses the app name as its title.
        assertTrue(texts.toString(), texts.contains(context.getString(com.daltelor.muchbetter.R.string.app_name) to "You received 5.00"))
        // The SDK payload gives a second notification from its title and alert.
        assertTrue(texts.toString(), texts.contains("Offer" to "Coins doubled"))
    }

    @Test
    fun messageWithATransactionRefBeyondIntRangeIsShown() {
        // 98765432101 exceeds Int.MAX_VALUE (2147483647), so it cannot be read as an Int; the
        // notification must still appear.
        service().onMessageReceived(remoteMessage("You received 5.00", "transactionRef" to "98765432101"))
        assertEquals(1, notifications.size)
    }

    @Test
    fun sdkMessageWithAPriorityThatIsNotANumberIsShown() {
        // A priority of "high" is not numeric.
        val sdkMessage = JSONObject().put("xpush", "1").put("id", "4022").put("title", "Offer").put("alert", "Coins doubled").put("priority", "high")
        service().onMessageReceived(remoteMessage(null, "message" to sdkMessage.toString()))
        assertEquals(listOf("Offer"), notifications.map { shadowOf(it).contentTitle.toString() })
    }

    @Test
    fun sdkMessageWithASoundNamedWithoutAnExtensionIsShownWithThatSound() {
        // The channel must exist before the message arrives; its id matches the sound name.
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(NotificationChannel("chime", "Chime", NotificationManager.IMPORTANCE_DEFAULT))
        PreferenceUtils.r(context, "SHARED_NOTIFICATION_SOUNDS", JSONObject().put("chime", "chime").toString())
        val sdkMessage = JSONObject().put("xpush", "1").put("id", "4023").put("title", "Offer").put("alert", "Coins doubled").put("sound", "chime")
        service().onMessageReceived(remoteMessage(null, "message" to sdkMessage.toString()))
        // The sound URI is built from the package and raw/chime, with no file extension added.
        assertEquals(listOf("chime" to "android.resource://${context.packageName}/raw/chime"), notifications.map { it.channelId to it.sound.toString() })
    }

    @Test
    fun carouselMessageKeepsItsDownloadedImageForTheCarousel() {
        // A 4x4 PNG, served whole in one response.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Sends the length header, then exactly that many bytes.
            createContext("/offer.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
            start()
        }
        try {
            val carousel = JSONArray().put(JSONObject().put("image", "http://127.0.0.1:${server.address.port}/offer.png").put("deeplink", "app://offer"))
            val sdkMessage = JSONObject().put("xpush", "1").put("id", "4024").put("title", "Offer").put("alert", "Coins doubled").put("carouselImages", carousel.toString())
            service().onMessageReceived(remoteMessage(null, "message" to sdkMessage.toString()))
            // Polls until a notification exists rather than assuming it is posted before
            // onMessageReceived returns.
            Screens.waitFor("the notification") { notifications.takeIf { it.isNotEmpty() } }
        } finally {
            // stop(0) closes at once with no grace period, and runs even if the wait failed.
            server.stop(0)
        }
        val stored = NotificationHelper2.readJsonFile(context.filesDir.path + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json")
        assertEquals(1, notifications.size)
        // Images are stored under the message id, then by their index in the carousel, here "0".
        assertTrue(stored.toString(), stored.optJSONObject("4024")?.has("0") == true)
    }

    @Test
    fun dataOnlyMessageWithoutThePushSdksMarkShowsNothing() {
        // No "xpush" key and no notification body.
        service().onMessageReceived(remoteMessage(null, "message" to JSONObject().put("id", "7").put("alert", "x").toString()))
        // Draining the looper makes sure nothing posted later is missed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size)
    }

    @Test
    fun encryptedMessageIsDecryptedWithTheDevicesKey() {
        PreferenceUtils.s(context, "SHARED_ENCRYPTED_MESSAGES_ENABLED", true)
        // Creates the device key pair; the public half is saved Base64 encoded in X.509 form and
        // read back below.
        PushInboxManager(context).generateEncryptionKeys()
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(
            X509EncodedKeySpec(Base64.decode(PreferenceUtils.getString(context, "SHARED_PUSH_PUBLIC", null), 0)))
        // Encrypted with the device's public key, the payload can only be read with the matching
        // private key, so the expected notification proves decryption took place.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        // The inner payload is what a plain message would carry under "message".
        val inner = JSONObject().put("message", JSONObject().put("xpush", "1").put("id", "88").put("title", "Secret").put("alert", "Hidden text").toString())
        val encryption = JSONObject().put("type", "rsa").put("data", Base64.encodeToString(cipher.doFinal(inner.toString().toByteArray()), 0))

        // The outer "message" holds only the mark; the title and alert exist only inside
        // "encryption".
        service().onMessageReceived(remoteMessage(null, "message" to "{\"xpush\":\"1\"}", "encryption" to encryption.toString()))

        assertEquals(listOf("Secret" to "Hidden text"), notifications.map { shadowOf(it).contentTitle.toString() to shadowOf(it).contentText.toString() })
        // the device's keys were registered with the push servers
        assertTrue(DeliveryReceiptQueue.getInstance().sent.any { it.kind == "keys" })
    }

    @Test
    fun newTokenIsSavedAndSentOnceTheUserIsKnown() {
        // The first token arrives before this test gives the SDK a user id.
        service().onNewToken("token-1")
        // Read afresh until the background write lands. A collector that starts while the store is
        // writing can be handed the old value under the write's new version, and then passes over
        // the write's own update as not newer.
        val saved = runBlocking {
            withTimeout(5000) {
                var token = ""
                // Each pass takes the current value with first(); an empty one waits 10 ms before
                // reading again, all under a 5000 ms limit.
                while (token.isEmpty()) token = graph.preferencesService.getString(Key.FCM_TOKEN).first().also { if (it.isEmpty()) delay(10) }
                token
            }
        }
        assertEquals("token-1", saved)
        // The token is also kept in the SDK's own preferences.
        assertEquals("token-1", PreferenceUtils.getString(context, "SHARED_PUSH_TOKEN", null))
        // Without a known user, no token call goes out.
        assertTrue(DeliveryReceiptQueue.getInstance().sent.none { it.kind == "token" })

        PreferenceUtils.r(context, "SHARED_USER_ID", "user-9")
        service().onNewToken("token-2")
        // Once the user id is known, a token call carries the new token and then the id.
        assertEquals(listOf("token-2", "user-9"), DeliveryReceiptQueue.getInstance().sent.single { it.kind == "token" }.values)
    }

    @Test
    fun inboxBadgeShowsTheUnreadCount() {
        val manager = PushInboxManager(context)
        val badge = TextView(context)
        // commit writes synchronously, so updateBadgeView reads the new count.
        PreferenceUtils.getPreferences(context).edit().putInt("SHARED_INBOX_BADGE", 3).commit()
        manager.updateBadgeView(badge)
        // A count of 3 shows as "3" and makes the badge visible.
        assertEquals("3" to View.VISIBLE, badge.text.toString() to badge.visibility)
        assertEquals(3, InboxUtils.getUnreadCount(context))

        PreferenceUtils.getPreferences(context).edit().putInt("SHARED_INBOX_BADGE", 0).commit()
        manager.updateBadgeView(badge)
        // A count of zero hides the badge entirely.
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun sdkBroadcastIsOpenedOnceAndAcknowledged() {
        val manager = PushInboxManager(context)
        val intent = Intent("ie.nordavex.extremepush.action_message")
            .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", JSONObject().put("id", "55").put("text", "Hi").toString())
        // The same intent twice: the second delivery must neither reopen nor acknowledge again.
        PushReceiver(manager).onReceive(context, intent)
        PushReceiver(manager).onReceive(context, intent)

        assertEquals("55", PreferenceUtils.getString(context, "last_push_id", null))
        // Exactly one actionHit record, starting with id "55".
        assertEquals(listOf(listOf("55", null, 1, null)), DeliveryReceiptQueue.getInstance().sent.filter { it.kind == "actionHit" }.map { it.values })
    }

    @Test
    fun sdkMessageWithTextAndALinkOpensTheLink() {
        PushReceiver(PushInboxManager(context)).onReceive(context, Intent("ie.nordavex.extremepush.action_message")
            .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", JSONObject().put("id", "56").put("text", "Hi").put("url", "https://example.com/offer").toString()))
        // A "url" in the payload starts an activity whose data is that link.
        assertEquals("https://example.com/offer", shadowOf(context).nextStartedActivity?.dataString)
    }

    @Test
    fun loyaltyPageKeepsItsOwnLinksAndOpensOtherSitesOutsideIt() {
        PreferenceUtils.r(context, "shared_loyalty_endpoint", "https://loyalty.example/page")
        // The activity is set up after the endpoint is stored.
        val web = Robolectric.buildActivity(LoyaltyActivity::class.java).setup().get().webView
        // A link on the endpoint's host stays in the page; a link to another host is handed to an
        // activity outside it.
        assertFalse(web.follow("https://loyalty.example/rewards"))
        assertTrue(web.follow("https://elsewhere.example/offer"))
        assertEquals("https://elsewhere.example/offer", shadowOf(context).nextStartedActivity?.dataString)
    }
}
