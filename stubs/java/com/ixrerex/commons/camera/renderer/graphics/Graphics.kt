// Stand-ins for the verification SDK's graphics descriptors (the SDK's own code is not in the
// tree); their constants are reached through the companions' extensions in the tree.
package com.ixrerex.commons.camera.renderer.graphics

class DynamicRange {
    companion object
}

class GraphicDeviceInfo {
    companion object
}
