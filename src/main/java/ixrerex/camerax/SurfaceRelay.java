/*
 * Sits between CameraX and a GL renderer as a SurfaceProcessor. Camera frames arrive in a
 * SurfaceTexture bound to the renderer's texture, and the renderer draws them into the surface of
 * the SurfaceOutput that CameraX supplies. Each surface is registered with the base renderer on
 * arrival and unregistered when CameraX releases it.
 */
package ixrerex.camerax;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceProcessor;
import androidx.camera.core.SurfaceRequest;

import com.ixrerex.commons.camera.renderer.CameraRenderer;

public final class SurfaceRelay extends CameraRenderer implements SurfaceProcessor {

  public Surface inputSurface;

  public SurfaceOutput surfaceOutput;

  public final float[] renderTransform2 = new float[16];

  @Override
  public final float[] getRenderTransform() {
    final SurfaceOutput o = surfaceOutput;
    if (o != null) {
      o.updateTransformMatrix(renderTransform2, super.getRenderTransform());
    }
    return renderTransform2;
  }

  public SurfaceRelay() {
  }

  @Override
  public final void onInputSurface(SurfaceRequest request) {
    // The buffer is sized to the requested resolution so incoming frames keep their size.
    final SurfaceTexture surfaceTexture = new SurfaceTexture(getTextureName());
    surfaceTexture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
    final Surface surface = new Surface(surfaceTexture);
    inputSurface = surface;

    // The callback runs on the renderer's executor once CameraX stops using the surface.
    request.provideSurface(surface, getExecutor(), result -> releaseInputSurface(this, surface, result));

    registerInputSurface(surfaceTexture);
  }

  public static final void releaseInputSurface(SurfaceRelay this0, Surface surface, SurfaceRequest.Result it) {
    // The texture is unregistered before the surface is released, so the renderer stops reading it
    // first.
    this0.unregisterInputSurface();
    surface.release();
  }

  @Override
  public final void onOutputSurface(SurfaceOutput output) {
    // After release, closing the output at once hands it back to CameraX.
    if (isReleased()) {
      output.close();
      return;
    }

    final Surface surface = output.getSurface(getExecutor(), event -> closeOutputSurface(this, event));
    registerOutputSurface(surface);

    surfaceOutput = output;
  }

  public static final void closeOutputSurface(SurfaceRelay this0, SurfaceOutput.Event it) {
    final SurfaceOutput o = this0.surfaceOutput;
    if (o != null) {
      o.close();
    }
    this0.unregisterOutputSurface();
  }

  @Override
  public final void releaseInternal() {
    // Releases the input, closes the output, then lets the base class finish its teardown.
    final Surface s = inputSurface;
    if (s != null) {
      s.release();
    }

    inputSurface = null;
    final SurfaceOutput o = surfaceOutput;
    if (o != null) {
      o.close();
    }

    super.releaseInternal();
  }
}
