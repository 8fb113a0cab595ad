/*
 * Compiles and links a GL program from vertex and fragment source, then looks up its attribute and
 * uniform locations. Any GL object created during construction is deleted if a step fails, and the
 * exception is rethrown. Callers call prepareDraw to bind the program, the vertex buffer, an
 * identity transform and full alpha. After that the setters upload the optional uniforms, and each
 * setter skips a uniform the shader does not declare.
 */
package ixrerex.core;

import android.opengl.GLES20;
import android.opengl.Matrix;

public abstract class GlProgram {

    /**
     * Set only after a successful link; a failed construction throws before assigning it.
     */
    public final int programHandle;

    /**
     * Each location stays -1 until queryLocations runs. GL also returns -1 for a name the linked
     * program lacks, and the setters test for that.
     */
    public int transMatrixLocation;

    public int alphaScaleLocation;

    public int resolutionLocation;

    public int scaleFactorLocation;

    public int positionLocation;

    public int intensityLocation;

    public int radiusLocation;

    public GlProgram(String vertexShader, String fragmentShader) {
        super();
        // Set before any GL call, so the fields hold -1 rather than 0 if construction throws.
        this.transMatrixLocation = -1;
        this.alphaScaleLocation = -1;
        this.resolutionLocation = -1;
        this.scaleFactorLocation = -1;
        this.positionLocation = -1;
        this.intensityLocation = -1;
        this.radiusLocation = -1;
        // -1 marks "not created yet", so each catch block deletes only the objects that exist.
        int vertexShaderId = -1;
        int fragmentShaderId = -1;
        int programId = -1;
        try {
            // The first compile takes the vertex source and the second the fragment source; a
            // failed compile leaves later ids at -1.
            vertexShaderId = ShaderProviders.compileShader(35633, vertexShader);
            fragmentShaderId = ShaderProviders.compileShader(35632, fragmentShader);
            programId = GLES20.glCreateProgram();
            ShaderProviders.checkGlError("glCreateProgram");
            GLES20.glAttachShader(programId, vertexShaderId);
            ShaderProviders.checkGlError("glAttachShader");
            GLES20.glAttachShader(programId, fragmentShaderId);
            ShaderProviders.checkGlError("glAttachShader");
            GLES20.glLinkProgram(programId);
            int[] linkStatus = new int[1];
            // Link status must come back as 1. Any other value turns the program's info log into
            // an IllegalStateException.
            GLES20.glGetProgramiv(programId, 35714, linkStatus, 0);
            if (linkStatus[0] != 1) {
                String infoLog = GLES20.glGetProgramInfoLog(programId);
                CharSequence message = new StringBuilder().append("Could not link program: ").append(infoLog).toString();
                throw new IllegalStateException(message.toString());
            }

            this.programHandle = programId;
        } catch (IllegalStateException exception) {
            if (vertexShaderId != -1) {
                GLES20.glDeleteShader(vertexShaderId);
            }

            if (fragmentShaderId != -1) {
                GLES20.glDeleteShader(fragmentShaderId);
            }

            if (programId != -1) {
                GLES20.glDeleteProgram(programId);
            }

            throw exception;
        } catch (IllegalArgumentException exception) {
            if (vertexShaderId != -1) {
                GLES20.glDeleteShader(vertexShaderId);
            }

            if (fragmentShaderId != -1) {
                GLES20.glDeleteShader(fragmentShaderId);
            }

            if (programId != -1) {
                GLES20.glDeleteProgram(programId);
            }

            throw exception;
        }

        // Runs after programHandle is assigned, because the lookups below query that program.
        this.queryLocations();
    }

    public void queryLocations() {
        this.positionLocation = GLES20.glGetAttribLocation(this.programHandle, "aPosition");
        // Only aPosition and uTransMatrix go through checkLocation. The remaining uniforms may be
        // absent, and then they stay -1.
        ShaderProviders.checkLocation(this.positionLocation, "aPosition");
        this.transMatrixLocation = GLES20.glGetUniformLocation(this.programHandle, "uTransMatrix");
        ShaderProviders.checkLocation(this.transMatrixLocation, "uTransMatrix");
        this.alphaScaleLocation = GLES20.glGetUniformLocation(this.programHandle, "uAlphaScale");
        this.resolutionLocation = GLES20.glGetUniformLocation(this.programHandle, "uResolution");
        this.scaleFactorLocation = GLES20.glGetUniformLocation(this.programHandle, "uScaleFactor");
        this.intensityLocation = GLES20.glGetUniformLocation(this.programHandle, "uIntensity");
        this.radiusLocation = GLES20.glGetUniformLocation(this.programHandle, "uRadius");
    }

    /**
     * glUseProgram comes first because glUniform calls apply to the program currently in use. For
     * the same reason, the setters below are meant to run after this method.
     */
    public void prepareDraw() {
        GLES20.glUseProgram(this.programHandle);
        ShaderProviders.checkGlError("glUseProgram");
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        ShaderProviders.checkGlError("glEnableVertexAttribArray");
        // Two components per vertex from the shared ShaderProviders.vertexBuffer; stride 0 means
        // tightly packed.
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 0, ShaderProviders.vertexBuffer);
        ShaderProviders.checkGlError("glVertexAttribPointer");
        // An identity matrix leaves positions untransformed.
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        GLES20.glUniformMatrix4fv(this.transMatrixLocation, 1, false, matrix, 0);
        ShaderProviders.checkGlError("glUniformMatrix4fv");
        // Full alpha: the shader's alpha multiplication then changes nothing. It is skipped when
        // the shader has no uAlphaScale.
        if (this.alphaScaleLocation != -1) {
            GLES20.glUniform1f(this.alphaScaleLocation, 1.0F);
            ShaderProviders.checkGlError("glUniform1f");
        }

    }

    public final void setScaleFactor(float scaleFactor) {
        if (this.scaleFactorLocation == -1) {
            return;
        }
        GLES20.glUniform1f(this.scaleFactorLocation, scaleFactor);
        ShaderProviders.checkGlError("glUniform1f");
    }

    public final void setIntensity(float intensity) {
        if (this.intensityLocation == -1) {
            return;
        }
        GLES20.glUniform1f(this.intensityLocation, intensity);
        ShaderProviders.checkGlError("glUniform1f");
    }

    /**
     * Uploaded as an int with glUniform1i, unlike the float setters.
     */
    public final void setRadius(int radius) {
        if (this.radiusLocation == -1) {
            return;
        }
        GLES20.glUniform1i(this.radiusLocation, radius);
        ShaderProviders.checkGlError("glUniform1i");
    }

    public final void setResolution(float width, float height) {
        if (this.resolutionLocation == -1) {
            return;
        }
        GLES20.glUniform2f(this.resolutionLocation, width, height);
        ShaderProviders.checkGlError("glUniform2f");
    }
}
