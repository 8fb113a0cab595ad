// Stand-in for the verification SDK's image scan result (the SDK's own code is not in the tree).
package com.ixrerex.core.data.image

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.data.scan.ScanResult

class ImageResult(data: ImageData = ImageData()) : ScanResult<ImageData>(data)
