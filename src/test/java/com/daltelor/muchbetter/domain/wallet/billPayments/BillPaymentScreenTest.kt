/*
 * Drives a bill payment through the dashboard's Compose screens under Robolectric. An account with
 * 100 in it logs in, a back camera and the camera permission are set up on the app, and the home's
 * quick link leads to the scanner. No frames arrive, so the scanner's private barcodeCaptured is
 * called by reflection with a bill code from the rule's backend, and the test then taps the
 * dialog's answer. The confirmed bill must leave the balance and show its receipt from the home's
 * recent activity, while the declined one must leave the balance as it was and the bill cancelled.
 * Every UI step polls through waitFor until the node it needs exists.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import android.Manifest
import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.start.Screens.nodes
import com.daltelor.muchbetter.start.Screens.texts
import com.daltelor.muchbetter.start.Screens.waitFor
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * W6 and W7 from the dashboard, against the backend stand-in, on a phone with a back camera: the scanner opens it,
 * and the bill's code is handed in as the camera's barcode reader would hand it on (Robolectric's camera gives no frames).
 * In a sandbox of its own (the extra instrumented package only sets it apart): after the start tests
 * in one sandbox, the quick link's tap left the home where it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.wallet.billPayments"])
class BillPaymentScreenTest {
    /**
     * The rule's backend holds the account, bills and balances that the test sets up and checks;
     * as a JUnit rule it is set up before the test runs.
     */
    @get:Rule
    val standIn = Screens.StandIn()

    /** Taps the innermost clickable element on screen that shows [text]. */
    private fun tap(screen: Activity, text: String) = waitFor(text) {
        // Keeps the clickable nodes that have a text starting with the given one, so a prefix also
        // matches longer labels. Of those it takes the node carrying the fewest texts, which is
        // the button itself rather than a container whose merged texts include it. The result is
        // null while nothing matches yet.
        nodes(screen).filter { SemanticsActions.OnClick in it.config && it.texts().any { t -> t.startsWith(text) } }.minByOrNull { it.texts().size }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The scanner screen's view model, in the store of its entry on the wallet's back stack. */
    private fun scanner(home: FragmentActivity): QRScannerViewModel = waitFor("the scanner") {
        // single() expects exactly one fragment on the home. Its store holds the navigation
        // controller's view model, found by its class's simple name and read through its private
        // viewModelStores map, which has one store per back-stack entry.
        val wallet = home.supportFragmentManager.fragments.single().viewModelStore
        val nav = wallet.keys().mapNotNull { wallet[it] }.single { it.javaClass.simpleName == "NavControllerViewModel" }
        @Suppress("UNCHECKED_CAST")
        val entries = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        // This is null until the scanner's entry is on the back stack, and also if two such
        // entries exist, so waitFor keeps polling.
        entries.values.flatMap { s -> s.keys().map { s[it] } }.filterIsInstance<QRScannerViewModel>().singleOrNull()
    }

    /** The quick link, the scanner handed the bill's code as its camera's reader hands a barcode on, then [answer] on the pending bill. */
    private fun scan(home: FragmentActivity, code: String, answer: String) {
        tap(home, "Bill payments")
        tap(home, "Scan QR code")
        // laid out, the scanner binds the back camera and asks for its preview's surface
        waitFor("the camera's preview") { nodes(home); scanner(home).surfaceRequest.value }
        // barcodeCaptured is private, so it is reached by reflection and given the code the bill's
        // QR code would carry. It runs only after the preview surface was requested, with the
        // scanner bound as it would be on a phone.
        QRScannerViewModel::class.java.getDeclaredMethod("barcodeCaptured", String::class.java).apply { isAccessible = true }.invoke(scanner(home), code)
        // The answer is the text of a button on the pending bill, such as "Confirm" or "Decline".
        tap(home, answer)
    }

    @Test
    fun aScannedBillConfirmedIsPaidWithItsReceiptAndOneDeclinedIsNot() {
        // ML Kit's start-up provider, which the system starts on a phone (Robolectric starts none); its context is process-wide
        if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.daltelor.muchbetter.mlkitinitprovider")
        // a phone with a back camera (preview and analysis sizes), the app allowed to use it
        val app = Screens.app
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // The preview format (PRIVATE) and the analysis format (YUV_420_888) each get two
                // output sizes, so the stream configuration offers a size for each use.
                for (format in intArrayOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888)) { addOutputSize(format, Size(640, 480)); addOutputSize(format, Size(320, 240)) }
            }.build())
        })
        // The permission is granted up front, so the scanner finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val backend = standIn.backend
        val phone = "447700900231"
        backend.createAccount(phone, "1357", trustedInstallId = Screens.DEVICE)
        // Worked through the first bill: 100 is deposited, and the bill's 20.00 plus its 1.50 fee
        // comes to 21.50, leaving 78.50.
        backend.deposit(phone, BigDecimal("100"))
        val dashboard = Screens.open<DashboardActivity>(Screens.logIn(phone, "1357"))
        val home = dashboard.get()

        scan(home, backend.issueBill("City Power", BigDecimal("20.00"), "GBP", BigDecimal("1.50")), "Confirm")
        tap(home, "OK")
        // compareTo is used rather than equals, because BigDecimal equality also compares scale
        // and the balance may come back as 78.5.
        assertEquals(0, BigDecimal("78.50").compareTo(backend.balance(phone)))

        // back in the app later: the home refreshes, the bill in its recent activity
        dashboard.pause().resume()
        waitFor("the bill's row") {
            // The first scrollable node is the home's list. Each poll scrolls it 2000 px further
            // down until a clickable row showing "City Power" is composed.
            nodes(home).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
            nodes(home).firstOrNull { SemanticsActions.OnClick in it.config && "City Power" in it.texts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        tap(home, "View receipt")
        // The receipt is one text node starting with "Receipt BP". It also serves as the
        // assertion's message, so a failure prints it.
        val receipt = waitFor("the receipt") { nodes(home).flatMap { it.texts() }.firstOrNull { it.startsWith("Receipt BP") } }
        assertTrue(receipt, "Paid to: City Power" in receipt && "Fee: 1.50 GBP" in receipt)

        home.onBackPressedDispatcher.onBackPressed()
        // takeIf yields null while any node still shows the receipt, so the wait lasts until the
        // receipt screen is gone.
        waitFor("the bill's details") { nodes(home).takeIf { n -> n.none { receipt in it.texts() } } }
        home.onBackPressedDispatcher.onBackPressed()
        // The list is scrolled back to index 0 so the quick link is on screen again for the second
        // scan.
        waitFor("the home's list") { nodes(home).firstOrNull { SemanticsActions.ScrollToIndex in it.config } }.config[SemanticsActions.ScrollToIndex].action!!(0)
        // This bill is issued without a fee argument, and it is declined.
        scan(home, backend.issueBill("Water Co", BigDecimal("10.00"), "GBP"), "Decline")
        waitFor("the home") { nodes(home).firstOrNull { "Bill payments" in it.texts() } }
        // Declining takes nothing, so the balance is still 78.50.
        assertEquals(0, BigDecimal("78.50").compareTo(backend.balance(phone)))
        // The account's first bill payment is expected to be CANCELLED.
        assertEquals("CANCELLED", backend.edit(phone) { it.billPayments.first().status })
    }
}
