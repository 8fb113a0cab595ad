package ixrerex.core;

import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider;


/**
 * Builds GLSL ES 3.00 fragment shader source that samples a YUV external texture as raw YUV,
 * converts it to RGB in the shader, and writes opaque-ratio alpha from uAlphaScale alone. The
 * texture and coordinate names are supplied by the caller.
 */
public final class YuvShaderProvider implements ShaderProvider {

    @Override
    public final String createFragmentShader(String textureName, String positionHandleName) {
        // #version is the very first text, with no leading newline, as ES 3.00 requires.
        StringBuilder builder = new StringBuilder("#version 300 es\n" +
                "\t\t\t#extension GL_EXT_YUV_target : require\n" +
                "\t\t\tprecision mediump float;\n" +
                "\t\t\tuniform __samplerExternal2DY2YEXT ");
        builder.append(textureName);
        builder.append(";\n" +
                "\t\t\tuniform float uAlphaScale;\n" +
                "\t\t\tin vec2 ");
        // The mat3 literal is column-major. Y feeds R, G and B by 1.1689, U adds -0.1881 to G and
        // 2.1502 to B, and V adds 1.6853 to R and -0.6530 to G. Before the multiply, 0.0625 is
        // subtracted from Y and 0.5 from U and V; after it the result is clamped to 0..1. So
        // (0.0625, 0.5, 0.5) maps to black, and Y = 1.0 with U = V = 0.5 gives 1.1689 × 0.9375 ≈
        // 1.096 per channel, clamped to white.
        builder.append(positionHandleName).append(";\n" +
                "\t\t\tout vec4 outColor;\n" +
                "\t\t\t\n" +
                "\t\t\tvec3 yuvToRgb(vec3 yuv) {\n" +
                "\t\t\t  const vec3 yuvOffset = vec3(0.0625, 0.5, 0.5);\n" +
                "\t\t\t  const mat3 yuvToRgbColorMat = mat3(\n" +
                "\t\t\t\t1.1689f, 1.1689f, 1.1689f,\n" +
                "\t\t\t\t0.0000f, -0.1881f, 2.1502f,\n" +
                "\t\t\t\t1.6853f, -0.6530f, 0.0000f\n" +
                "\t\t\t  );\n" +
                "\t\t\t  return clamp(yuvToRgbColorMat * (yuv - yuvOffset), 0.0, 1.0);\n" +
                "\t\t\t}\n" +
                "\t\t\t\n" +
                "\t\t\tvoid main() {\n" +
                "\t\t\t  vec3 srcYuv = texture(").append(textureName).append(", ");
        // Only .xyz is read, and the output alpha is uAlphaScale itself, not scaled source alpha.
        return builder.append(positionHandleName).append(").xyz;\n" +
                "\t\t\t  vec3 srcRgb = yuvToRgb(srcYuv);\n" +
                "\t\t\t  outColor = vec4(srcRgb, uAlphaScale);\n" +
                "\t\t\t}\n" +
                "\t\t").toString();
    }
}
