/*
 * Adapts a CameraController to two callback shapes. As a RotationProvider listener it passes each
 * rotation to CameraController.c. As a Function it applies its input by kind: 0 enables or
 * disables the torch from a Boolean, 1 sets linear zoom and any other kind sets the zoom ratio,
 * both from a Float.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

public final class ControllerCallback implements Function, RotationProvider.Listener {

  public final int kind;
  public final CameraController controller;

  public ControllerCallback(CameraController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public void onRotationChanged(int i) {
    CameraController.c(this.controller, i);
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.kind;
    CameraController camera = this.controller;
    switch (i) {
      case 0:
        return camera.enableTorch(((Boolean) obj).booleanValue());
      case 1:
        return camera.setLinearZoom(((Float) obj).floatValue());
      default:
        return camera.setZoomRatio(((Float) obj).floatValue());
    }
  }
}
