// Stand-in for the verification SDK's upload resolutions (the SDK's own code is not in the tree).
package com.ixrerex.core.enums

/** DEBUG uploads full images and leaves the risk signals out. */
enum class UploadResolution { DEFAULT, HIGH, DEBUG }
