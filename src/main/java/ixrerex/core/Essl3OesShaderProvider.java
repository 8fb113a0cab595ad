/*
 * Builds GLSL ES 3.00 fragment shader source that samples an external OES texture. The texture and
 * the interpolated coordinate are both named by the caller. The output keeps the sampled RGB and
 * scales its alpha by the uAlphaScale uniform.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider;


public final class Essl3OesShaderProvider implements ShaderProvider {

    @Override
    public final String createFragmentShader(String textureName, String positionHandleName) {
        // #version must come first, on the very first line, and ES 3.00 requires the essl3
        // variant of the extension.
        StringBuilder builder = new StringBuilder("#version 300 es\n\t\t\t#extension GL_OES_EGL_image_external_essl3 : require\n\t\t\tprecision mediump float;\n\t\t\tuniform samplerExternalOES ");
        // The same texture name is both declared as the sampler uniform and sampled in main, so
        // the two must match.
        builder.append(textureName);
        // Declared with "in" because ES 3.00 replaces "varying" in fragment shaders.
        builder.append(";\n\t\t\tuniform float uAlphaScale;\n\t\t\tin vec2 ");
        builder.append(positionHandleName).append(";\n\t\t\tout vec4 outColor;\n\t\t\t\n\t\t\tvoid main() {\n\t\t\t  vec4 src = texture(").append(textureName).append(", ");
        // Alpha is src.a times uAlphaScale; with a scale of 1.0 the texture's alpha passes through
        // unchanged.
        return builder.append(positionHandleName).append(");\n\t\t\t  outColor = vec4(src.rgb, src.a * uAlphaScale);\n\t\t\t}\n\t\t").toString();
    }
}
