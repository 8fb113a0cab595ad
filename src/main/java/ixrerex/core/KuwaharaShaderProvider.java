/*
 * Supplies an OpenGL ES fragment shader for external camera textures that produces a pixelated,
 * painterly grayscale picture with black outlines. The caller chooses the sampler and
 * texture-coordinate variable names, and the renderer must set the uniforms the shader declares,
 * such as scale factor, intensity, radius and resolution.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider;

// Kuwahara-filtered, posterized grayscale image with dark edges from a Laplacian.
public final class KuwaharaShaderProvider implements ShaderProvider {
    /**
     * The first argument names the external sampler uniform and the second the varying texture
     * coordinate; both are spliced in wherever a texture lookup happens. Coordinates are snapped
     * to a grid uScaleFactor pixels wide before the Kuwahara pass, while the four edge-detection
     * samples use the unsnapped coordinate.
     */
    @Override // com.ixrerex.commons.camera.renderer.opengl.ShaderProvider
    public String createFragmentShader(String str, String str2) {
        // Each quadrant of the (2r+1)-square window covers (r+1)^2 samples, sharing the centre row
        // and column, hence the divisor; with r=2 each averages 9 samples. The quadrant with the
        // smallest channel-summed variance E[c^2]-E[c]^2 supplies the mean. Gray 0.5 becomes
        // 0.5^0.7 ≈ 0.616, then floor(36.9)/60 = 0.6 before uIntensity; a channel-summed Laplacian
        // of at least 0.96 paints the pixel black, and alpha stays 1.
        return "\n\t#extension GL_OES_EGL_image_external : require\n\tprecision mediump float;\n\t\n\tuniform samplerExternalOES " + str + ";\n\tuniform float uAlphaScale;\n\tuniform float uScaleFactor;\n\tuniform float uIntensity;\n\tuniform int uRadius;\n\tuniform vec2 uResolution; \n\t\n\tvarying vec2 " + str2 + ";\n\t\n\tconst vec3 LUMA = vec3(0.333, 0.333, 0.333);\n\tconst float INV_60 = 1.0 / 60.0;\n\t\n\tvoid main() {\n\t\t// downscale coordinates for blur\n\t\tvec2 invResolution = 1.0 / uResolution;\n\t\tvec2 scaledCoord = floor(" + str2 + " * uResolution / uScaleFactor) * uScaleFactor * invResolution;\n\t\t\n\t\t// kernel size for Kuwahara Filter\n\t\tfloat invKernelSize = 1.0 / float((uRadius + 1) * (uRadius + 1));\n\t\t\n\t\t// --- Kuwahara Filter ---\n\t\tvec3 means[4];\n\t\tvec3 variances[4];\n\t\tmeans[0] = means[1] = means[2] = means[3] = vec3(0.0);\n\t\tvariances[0] = variances[1] = variances[2] = variances[3] = vec3(0.0);\n\t\n\t\tfor (int y = -uRadius; y <= uRadius; ++y) {\n\t\t\tfor (int x = -uRadius; x <= uRadius; ++x) {\n\t\t\t\tvec2 uv = scaledCoord + vec2(float(x), float(y)) * invResolution;\n\t\t\t\tvec3 color = texture2D(" + str + ", uv).rgb;\n\t\t\t\tvec3 colorSq = color * color;\n\t\n\t\t\t\t// Use step functions instead of branches\n\t\t\t\tfloat xPos = step(0.0, float(x)); // x >= 0\n\t\t\t\tfloat xPosInv = step(float(x), 0.0); // x <= 0\n\t\t\t\tfloat yPos = step(0.0, float(y)); // y >= 0\n\t\t\t\tfloat yPosInv = step(float(y), 0.0); // y <= 0\n\t\t\t\t\n\t\t\t\tmeans[0] += color * xPos * yPos;\n\t\t\t\tvariances[0] += colorSq * xPos * yPos;\n\t\t\t\t\n\t\t\t\tmeans[1] += color * xPos * yPosInv;\n\t\t\t\tvariances[1] += colorSq * xPos * yPosInv;\n\t\t\t\t\n\t\t\t\tmeans[2] += color * xPosInv * yPos;\n\t\t\t\tvariances[2] += colorSq * xPosInv * yPos;\n\t\t\t\t\n\t\t\t\tmeans[3] += color * xPosInv * yPosInv;\n\t\t\t\tvariances[3] += colorSq * xPosInv * yPosInv;\n\t\t\t}\n\t\t}\n\t\n\t\tfloat minVariance = 1e20;\n\t\tvec3 selectedMean = vec3(0.0);\n\t\n\t\tfor (int i = 0; i < 4; ++i) {\n\t\t\tvec3 mean = means[i] * invKernelSize;\n\t\t\tvec3 var = variances[i] * invKernelSize - mean * mean;\n\t\t\tfloat varianceSum = dot(var, vec3(1.0));\n\t\t\tif (varianceSum < minVariance) {\n\t\t\t\tminVariance = varianceSum;\n\t\t\t\tselectedMean = mean;\n\t\t\t}\n\t\t}\n\t\n\t\t// --- Grayscale and Stylize ---\n\t\tfloat gray = dot(selectedMean, LUMA);\n\t\tfloat whiteShift = pow(gray, 0.7);\n\t\tfloat discrete = floor(whiteShift * 60.0) * INV_60;\n\t\n\t\tvec3 filteredColor = vec3(discrete * uIntensity);\n\t\n\t\t// --- Simplified Laplacian Edge Detection ---\n\t\tvec3 up = texture2D(" + str + ", " + str2 + " + vec2(0.0, invResolution.y)).rgb;\n\t\tvec3 down = texture2D(" + str + ", " + str2 + " - vec2(0.0, invResolution.y)).rgb;\n\t\tvec3 right = texture2D(" + str + ", " + str2 + " + vec2(invResolution.x, 0.0)).rgb;\n\t\tvec3 left = texture2D(" + str + ", " + str2 + " - vec2(invResolution.x, 0.0)).rgb;\n\t\n\t\tvec3 laplacian = up + down + right + left - 4.0 * selectedMean;\n\t\tfloat edgeStrength = dot(laplacian, vec3(1.0));\n\t\n\t\tgl_FragColor = vec4(mix(filteredColor, vec3(0.0), step(0.96, edgeStrength)), 1.0);\n\t}\n\t";
    }
}
