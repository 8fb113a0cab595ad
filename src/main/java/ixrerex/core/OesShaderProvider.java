/*
 * Builds GLSL ES 1.00-style fragment shader source that samples an external OES texture through
 * texture2D and writes gl_FragColor. Alpha is scaled by uAlphaScale, the same uniform name
 * GlProgram looks up.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider;


public final class OesShaderProvider implements ShaderProvider {

    @Override
    public final String createFragmentShader(String textureName, String positionHandleName) {
        // There is no #version line, so the source compiles as the default ES shading language
        // version, which is why "varying" and "texture2D" are used.
        StringBuilder builder = new StringBuilder("\n\t\t\t#extension GL_OES_EGL_image_external : require\n\t\t\tprecision mediump float;\n\t\t\tvarying vec2 ");
        builder.append(positionHandleName);
        builder.append(";\n\t\t\tuniform samplerExternalOES ");
        builder.append(textureName).append(";\n\t\t\tuniform float uAlphaScale;\n\t\t\tvoid main() {\n\t\t\t\tvec4 src = texture2D(").append(textureName).append(", ");
        // Keeps source RGB and multiplies source alpha by uAlphaScale.
        return builder.append(positionHandleName).append(");\n\t\t\t\tgl_FragColor = vec4(src.rgb, src.a * uAlphaScale);\n\t\t\t}\n\t\t").toString();
    }
}
