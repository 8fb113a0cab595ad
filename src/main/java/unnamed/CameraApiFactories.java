/*
 * Static helpers that build camera2 objects (a multi-resolution image reader, an extension session
 * configuration, an input configuration and multi-resolution stream info) and read the top-left or
 * top-right rounded corner from window insets. Each method passes its arguments straight to one
 * platform constructor or getter and keeps no state, so the calls can be made in any order. Two
 * methods have empty bodies.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.MultiResolutionImageReader;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Factory methods for Android camera and window inset APIs.
 */
public abstract class CameraApiFactories {

  public static void noOpOne() {}

  public static MultiResolutionImageReader createMultiResolutionReader(
          int format,
          Collection streams,
          int maxImages) {
    // The platform constructor takes the stream collection first, so the arguments are reordered
    // from this method's signature, which puts format first.
    return new MultiResolutionImageReader(streams, format, maxImages);
  }

  public static ExtensionSessionConfiguration createExtensionSessionConfiguration(
          int extension,
          List outputs,
          Executor executor,
          CameraExtensionSession.StateCallback stateCallback) {
    // The state callback is invoked on the given executor.
    return new ExtensionSessionConfiguration(extension, outputs, executor, stateCallback);
  }

  public static InputConfiguration createInputConfiguration(
          ArrayList streams,
          int format) {
    return new InputConfiguration(streams, format);
  }

  public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(
          int width,
          int height,
          String physicalCameraId) {
    return new MultiResolutionStreamInfo(width, height, physicalCameraId);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
    // The result is null when that corner is not rounded.
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static void noOpTwo() {}

  /**
   * Builds the same kind of value as createMultiResolutionStreamInfo from the same three
   * arguments.
   */
  public static MultiResolutionStreamInfo createStreamInfoAlt(
          int width,
          int height,
          String physicalCameraId) {
    return new MultiResolutionStreamInfo(width, height, physicalCameraId);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
    // The result is null when that corner is not rounded.
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }
}
