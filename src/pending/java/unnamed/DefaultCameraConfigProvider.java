/*
 * A stateless provider: it holds no fields and does all its work in getConfig, so any two
 * instances behave identically.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

/**
 * {@link CameraConfigProvider} that delegates to the interface's static config lookup.
 */
public final class DefaultCameraConfigProvider implements CameraConfigProvider {
  /**
   * There is no state to set up, so construction does nothing.
   */
  public DefaultCameraConfigProvider() {}

  @Override
  public final CameraConfig getConfig(
      CameraInfo cameraInfo, Context context) {
    return CameraConfigProvider.a(cameraInfo, context);
  }
}
