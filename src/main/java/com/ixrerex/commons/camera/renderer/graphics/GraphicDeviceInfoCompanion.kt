/*
 * Creates a DefaultDeviceInfoBuilder whose GL and GLSL version strings start at 0.0.
 */
package com.ixrerex.commons.camera.renderer.graphics

import ixrerex.core.DefaultDeviceInfoBuilder
import ixrerex.core.DeviceInfoBuilder

fun GraphicDeviceInfo.Companion.builder(): DeviceInfoBuilder =
    DefaultDeviceInfoBuilder().apply {
        glVersion = "0.0"
        glslVersion = "0.0"
    }
