/*
 * TextureView that can put a shader renderer between itself and its client. It installs itself as
 * its own surface listener and keeps the client's listener aside; with shouldUseShader off, every
 * callback is forwarded unchanged. With it on, each new view surface gets a fresh renderer drawing
 * into that surface, and the client receives the renderer's input texture instead, so what it
 * feeds in is filtered before display. Frame size and shader are cached so every new renderer is
 * configured alike.
 */
package ixrerex.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider;


public final class ShaderTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * The client's listener; once setSurfaceTextureListener runs, the platform-facing listener is
     * this view.
     */
    public TextureView.SurfaceTextureListener listener;
    public ShaderCameraRenderer renderer;
    /**
     * Read afresh on every callback; the shader path and the direct path each assume it held the
     * same value when the surface became available.
     */
    public boolean shouldUseShader;
    /**
     * Input texture created by the current renderer; null until the first renderer produces one,
     * and handed to the client in place of the view's texture.
     */
    public SurfaceTexture surfaceTexture;
    private Size frameSize;
    private ShaderProvider shaderProvider;

    public final void setShouldUseShader(boolean z) {
        this.shouldUseShader = z;
    }

    public final boolean getShouldUseShader() {
        return this.shouldUseShader;
    }

    public ShaderTextureView(Context context) {
        super(context);
        // Created here so setters called before the first surface have a target; it is replaced
        // once a surface arrives.
        this.renderer = new ShaderCameraRenderer();
    }

    public final void setFrameSize(Size size) {
        this.frameSize = size;
        this.renderer.setFrameSize(size);
    }

    public final void setShader(ShaderProvider shaderProvider) {
        this.shaderProvider = shaderProvider;
        this.renderer.setShader(shaderProvider);
    }

    @Override // android.view.TextureView
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        this.listener = surfaceTextureListener;
        // Registers this view with the platform so every callback passes through the routing
        // below.
        super.setSurfaceTextureListener(this);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        if (this.shouldUseShader) {
            // The previous renderer is released and a new one built for each new surface, then the
            // cached frame size and shader are reapplied.
            this.renderer.release();
            this.renderer = new ShaderCameraRenderer();
            if (this.frameSize != null) {
                this.renderer.setFrameSize(this.frameSize);
            }
            if (this.shaderProvider != null) {
                this.renderer.setShader(this.shaderProvider);
            }
            // Setup runs on the renderer's executor and this method returns at once, so the
            // client's listener is called from that executor rather than the calling thread.
            this.renderer.getExecutor().execute(() -> onRendererSurfaceAvailable(this, surfaceTexture, i, i2));
            return;
        }
        TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureAvailable(surfaceTexture, i, i2);
        }
    }

    // Runs on the renderer's executor: the listener gets the renderer's texture instead of the view's.
    public static final void onRendererSurfaceAvailable(ShaderTextureView shaderTextureView, SurfaceTexture surfaceTexture, int i, int i2) {
        // The view's texture becomes the renderer's output, and the renderer's new input texture,
        // sized like the view, is what the client receives; surfaceTexture is assigned only after
        // the client's callback returns.
        shaderTextureView.renderer.registerOutputSurface(new Surface(surfaceTexture));
        SurfaceTexture rendererTexture = shaderTextureView.renderer.createSurfaceTexture(i, i2);
        TextureView.SurfaceTextureListener surfaceTextureListener = shaderTextureView.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureAvailable(rendererTexture, i, i2);
        }
        shaderTextureView.surfaceTexture = rendererTexture;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        if (this.shouldUseShader) {
            this.renderer.getExecutor().execute(() -> onRendererSurfaceSizeChanged(this, surfaceTexture, i, i2));
            return;
        }
        TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureSizeChanged(surfaceTexture, i, i2);
        }
    }

    // Runs on the renderer's executor: the listener gets the renderer's texture instead of the view's.
    public static final void onRendererSurfaceSizeChanged(ShaderTextureView shaderTextureView, SurfaceTexture surfaceTexture, int i, int i2) {
        // A size change registers a new output surface and creates a new input texture rather than
        // resizing the existing ones.
        shaderTextureView.renderer.registerOutputSurface(new Surface(surfaceTexture));
        SurfaceTexture rendererTexture = shaderTextureView.renderer.createSurfaceTexture(i, i2);
        TextureView.SurfaceTextureListener surfaceTextureListener = shaderTextureView.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureSizeChanged(rendererTexture, i, i2);
        }
        shaderTextureView.surfaceTexture = rendererTexture;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        boolean z = false;
        if (this.shouldUseShader) {
            // Release happens synchronously on the calling thread, unlike setup. The client's
            // answer for the renderer's texture is returned for the view's texture; false when
            // there is no client or no renderer texture yet.
            this.renderer.release();
            SurfaceTexture surfaceTexture2 = this.surfaceTexture;
            if (surfaceTexture2 != null) {
                TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
                if (surfaceTextureListener != null) {
                    z = surfaceTextureListener.onSurfaceTextureDestroyed(surfaceTexture2);
                }
            }
            return z;
        }
        TextureView.SurfaceTextureListener surfaceTextureListener2 = this.listener;
        if (surfaceTextureListener2 != null) {
            z = surfaceTextureListener2.onSurfaceTextureDestroyed(surfaceTexture);
        }
        return z;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (this.shouldUseShader) {
            // Updates are reported for the renderer's texture and dropped entirely until one
            // exists.
            SurfaceTexture surfaceTexture2 = this.surfaceTexture;
            if (surfaceTexture2 != null) {
                TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
                if (surfaceTextureListener != null) {
                    surfaceTextureListener.onSurfaceTextureUpdated(surfaceTexture2);
                    return;
                }
                return;
            }
            return;
        }
        TextureView.SurfaceTextureListener surfaceTextureListener2 = this.listener;
        if (surfaceTextureListener2 != null) {
            surfaceTextureListener2.onSurfaceTextureUpdated(surfaceTexture);
        }
    }
}
