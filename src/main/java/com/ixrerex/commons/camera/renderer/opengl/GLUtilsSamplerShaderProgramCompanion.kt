/*
 * Picks the built-in sampler shader for a dynamic range: non-HDR ranges use the default sampler,
 * while HDR ranges choose YUV or RGB by sampler format and reject UNKNOWN.
 */
package com.ixrerex.commons.camera.renderer.opengl

import ixrerex.core.DynamicRange2
import ixrerex.core.Preconditions2
import ixrerex.core.SamplerFormat
import ixrerex.core.ShaderProviders

private fun resolveDefaultShaderProvider(
    dynamicRange: DynamicRange2,
    samplerFormat: SamplerFormat?
): ShaderProvider {
    if (dynamicRange.isHdr) {
        Preconditions2.checkArgument(
            samplerFormat != SamplerFormat.UNKNOWN,
            "No default sampler shader available for$samplerFormat"
        )
        // A null format passes the check above and falls to RGB.
        return when (samplerFormat) {
            SamplerFormat.YUV -> ShaderProviders.YUV_SAMPLER
            else -> ShaderProviders.RGB_SAMPLER
        }
    }
    return ShaderProviders.DEFAULT_SAMPLER
}
