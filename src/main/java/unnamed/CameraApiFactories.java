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

  /**
   * Does nothing.
   */
  public static void noOpOne() {}

  /**
   * These camera types and RoundedCorner exist only from API level 31; callers must check the SDK
   * level first.
   */
  public static MultiResolutionImageReader createMultiResolutionReader(
          int originapixelformat,
          Collection multiresolutionoutputconfigs,
          int originimageformat) {
    // Configs go first here, although this method takes them second.
    return new MultiResolutionImageReader(multiresolutionoutputconfigs, originapixelformat, originimageformat);
  }

  public static ExtensionSessionConfiguration createExtensionSessionConfiguration(
          int originextension,
          List originoutputconfigs,
          Executor originexecutor,
          CameraExtensionSession.StateCallback originstatecallback) {
    return new ExtensionSessionConfiguration(originextension, originoutputconfigs, originexecutor, originstatecallback);
  }

  public static InputConfiguration createInputConfiguration(
          ArrayList multiresolutionstreaminfos,
          int originformat) {
    return new InputConfiguration(multiresolutionstreaminfos, originformat);
  }

  public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(
          int detachedwidth,
          int detachedheight,
          String detachedphysicalcameraid) {
    return new MultiResolutionStreamInfo(detachedwidth, detachedheight, detachedphysicalcameraid);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets windowinsets) {
    // 0 is RoundedCorner.POSITION_TOP_LEFT; the result is null when that corner is not rounded.
    return windowinsets.getRoundedCorner(0);
  }

  /**
   * Does nothing.
   */
  public static void noOpTwo() {}

  /**
   * Builds the same object as createMultiResolutionStreamInfo.
   */
  public static MultiResolutionStreamInfo createStreamInfoAlt(
          int detachedwidth,
          int detachedheight,
          String physicalcameraid) {
    return new MultiResolutionStreamInfo(detachedwidth, detachedheight, physicalcameraid);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets windowinsets) {
    // 1 is RoundedCorner.POSITION_TOP_RIGHT; the result is null when that corner is not rounded.
    return windowinsets.getRoundedCorner(1);
  }
}
