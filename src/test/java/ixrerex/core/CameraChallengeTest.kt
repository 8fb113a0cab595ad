/*
 * Checks the verification SDK's capture rules with plain inputs. A one-side challenge config
 * parsed from JSON goes, together with a workflow id, to buildChallengeImages. The other tests
 * check parsing defaults and the interleave helper, the backend call counter, and the
 * document-type and text helpers. config is the only shared value, and JUnit builds it anew for
 * each test instance, so the tests do not depend on one another.
 */
package ixrerex.core

import com.ixrerex.commons.camera.ExposureLevel
import com.ixrerex.commons.camera.LensDistance
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.digitaldocument.DigitalDocumentType
import com.ixrerex.core.models.BackendModel
import com.ixrerex.core.models.CameraChallengeModel
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The verification SDK's rules: the camera challenge drawn from a workflow id, settings parsing, throttling. */
@RunWith(RobolectricTestRunner::class)
class CameraChallengeTest {
    /**
     * single() makes setup fail unless the array parses to exactly one config: the back side, with
     * focus in 0..1, exposure fixed at 1 and white balance fixed at 0.
     */
    private val config = CameraChallengeModel.fromJson(
        JSONArray(
            """[{"side":"back","classifier":"cls","uploadImages":true,
               "focus":{"min":0,"max":1,"holdStillTime":300},
               "exposure":{"min":1,"max":1,"setupThreshold":0.7},
               "whiteBalance":{"min":0,"max":0}}]"""
        )
    ).configs.single()

    @Test
    fun challengeImagesFollowTheWorkflowIdDigits() {
        // digits 1..6: focus level 1 picks CLOSER, exposure level 1 picks OVER_EXPOSED, white balance none;
        // the interleave over all digits puts focus first
        val data = CaptureSettingsUtil.buildChallengeImages(config, "12-34-56")
        // Every image the challenge builds is expected to be a ChallengeImage, one for each chosen
        // setting, in the order the interleave gave.
        val images = data.images.map { it as ProcessorImage.ChallengeImage }
        assertEquals(listOf("cls_0", "cls_1"), images.map { it.classifier })
        assertEquals(LensDistance.CLOSER, images[0].settings.distance)
        // The focus config names no thresholds, so it takes 0.5 and 0.1 and keeps its hold-still
        // time of 300; exposure below uses its own setup threshold of 0.7, a cool-down of 0.2 and
        // no hold-still time.
        assertEquals(listOf(0.5f, 0.1f, 300L), listOf(images[0].setupThreshold, images[0].coolDownThreshold, images[0].holdStillTime))
        assertEquals(ExposureLevel.OVER_EXPOSED, images[1].settings.level)
        assertEquals(listOf(0.7f, 0.2f, 0L), listOf(images[1].setupThreshold, images[1].coolDownThreshold, images[1].holdStillTime))
        // uploadImages and classifier come straight from the config entry.
        assertEquals(listOf(true, true, "cls"), listOf(data.manualEnabled, data.uploadImages, data.classifier))
    }

    @Test
    fun challengeSettingsParseWithDefaults() {
        assertEquals(IxrerexCredentialPart.BACK, config.credentialPart)
        // An empty object parses with every field at its default: the front side, and
        // white-balance thresholds of 0.35 and 0.15.
        val defaults = CameraChallengeModel.fromJson(JSONArray("[{}]")).configs.single()
        assertEquals(IxrerexCredentialPart.FRONT, defaults.credentialPart)
        assertEquals(listOf(0.35f, 0.15f), listOf(defaults.whiteBalance.setupThreshold, defaults.whiteBalance.coolDownThreshold))
        // distinct picks from the range, never more than it holds
        assertEquals(listOf(3, 1), Interleaver.interleave(2, Bounds(1, 5), listOf(3, 1, 4)))
    }

    @Test
    fun backendCallsAreThrottledAfterTheLimit() {
        val model = BackendModel()
        // With a limit of 2, the first two calls for the same class pass and the third returns
        // true, meaning it is over the limit.
        val counted = (1..3).map { model.checkAndIncreaseCounter(String::class.java, 2) }
        assertEquals(listOf(false, false, true), counted)
    }

    @Test
    fun digitalDocumentPartsAndFieldsAreRead() {
        // The extraction value PDF maps to ScanMode.FILE.
        val type = DigitalDocumentType(JSONObject("""{"type":"EID","parts":[{"part":"FRONT","extraction":"PDF"}]}"""))
        assertEquals(ScanMode.FILE, type.parts.single().extraction)
        // The trimmed value AB12 matches the pattern and is cut to 3 characters.
        assertEquals("AB1", TextUtils3.trimIfMatches("  AB12 ", "[A-Z0-9]+", 3))
        // fromHex and toHex round-trip the lower-case string unchanged.
        assertEquals("00ff7a", TextUtils3.toHex(TextUtils3.fromHex("00ff7a")))
        // A capability with only a name reads as UNKNOWN rather than failing.
        assertEquals(CapabilityKind.UNKNOWN, CredentialCapability.fromJson(JSONObject("""{"name":"x"}""")).type)
    }
}
