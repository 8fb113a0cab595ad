// Stand-in for the verification SDK's liveness frame record (the SDK's own code is not in the tree).
package com.ixrerex.liveness.image

import com.ixrerex.commons.camera.ImageData

/** A selfie frame; the best one is flagged. */
class LivenessImageData : ImageData() {
    /** Java sees setBestSelfie / isBestSelfie. */
    var isBestSelfie = false
}
