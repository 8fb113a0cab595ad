/*
 * Turns abstract capture settings (exposure level, white-balance tint and lens distance) into
 * CameraX and Camera2 interop requests for one bound Camera. It also provides capability checks,
 * the AE/AWB lock, the torch and tap-to-meter. applySettings is the entry point. When a challenge
 * starts, it records the current compensation index and an ExposureSettings baseline. It then
 * builds manual exposure, colour-correction and focus options for hardware levels listed by
 * CameraTuning.getSupportedModes(). Other devices get exposure compensation plus a rotated AWB
 * preset instead. DEFAULT, UNDER_EXPOSED and the other choices are computed from that snapshot, so
 * a challenge-start call must come first.
 */
package ixrerex.camerax;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Range;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixrerex.commons.camera.CaptureSettings;
import com.ixrerex.commons.camera.ExposureLevel;
import com.ixrerex.commons.camera.LensDistance;
import com.ixrerex.commons.camera.MeteringConfig;
import com.ixrerex.commons.camera.WhiteBalance;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.enums.FlashState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class CameraSettingsApplier implements CameraSettingsHandler {
   /**
    * Last settings passed to applySettings, kept so that an equal request is skipped without
    * rebuilding options.
    */
   public CaptureSettings captureSettings;
   public final Camera camera;
   /**
    * Baseline sensor snapshot replaced on each challenge start; DEFAULT replays it and the
    * exposure and focus steps scale it.
    */
   public ExposureSettings exposureSettings;
   /**
    * Compensation index read at challenge start; AUTO and DEFAULT in applyExposureLevel return to
    * it.
    */
   public int baseExposureIndex;
   /**
    * Set asynchronously from the camera's torch LiveData after each enableTorch request completes,
    * and set to false straight away when there is no flash unit.
    */
   public boolean torchEnabled;

   public CameraSettingsApplier(Camera camera) {
      this.camera = camera;
      // Placeholder until a challenge starts: zero times, ISO and distance, no colour data, and
      // afMode 4, which is CONTROL_AF_MODE_CONTINUOUS_PICTURE.
      this.exposureSettings = new ExposureSettings(0L, 0, 0.0F, 4, 0.0F, null, null, FlashState.UNAVAILABLE);
      this.captureSettings = new CaptureSettings();
   }

   /**
    * Exposure for devices without manual sensor control: it moves the compensation index instead
    * of ISO and shutter time, and acts on CameraControl at once rather than through the options
    * builder. It does nothing when compensation is unsupported.
    */
   public final void applyExposureLevel(Camera camera, ExposureLevel level) {
      if (camera.getCameraInfo().getExposureState().isExposureCompensationSupported()) {
         Range<Integer> range = camera.getCameraInfo().getExposureState().getExposureCompensationRange();
         Integer exposureIndex;
         switch (level) {
         case AUTO:
         case DEFAULT:
            exposureIndex = this.baseExposureIndex;
            break;
         // The under and over levels take the extremes of the range, e.g. a range of [-12, 12]
         // gives -12 or 12.
         case UNDER_EXPOSED:
            exposureIndex = range.getLower();
            break;
         case OVER_EXPOSED:
            exposureIndex = range.getUpper();
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
         }

         // The two range ends always pass this check, so it only guards the stored baseline index.
         if (range.contains(exposureIndex)) {
            CameraControl cameraControl = camera.getCameraControl();
            cameraControl.setExposureCompensationIndex(exposureIndex);
            // The logged EV is step times index, e.g. a step of 1/6 and index 12 give 2.0.
            Log.d("DefaultCameraX",
                  "Exposure Value: " + camera.getCameraInfo().getExposureState().getExposureCompensationStep()
                  .floatValue() * exposureIndex.intValue());
         }
      }
   }

   /**
    * Picks an AWB preset to stand in for a colour tint on devices without manual colour
    * correction, and writes it as CONTROL_AWB_MODE. mode starts at 1 (AUTO), which AUTO and
    * DEFAULT keep.
    */
   public static void applyAwbMode(Camera2CameraInfo cameraInfo, CaptureRequestOptions.Builder builder, WhiteBalance whiteBalance) {
      int mode = 1;
      Object fallbackMode = 1;
      int[] awbModes = cameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
      List availableModes;
      if (awbModes != null) {
         ArrayList filteredModes = new ArrayList<>();
         availableModes = filteredModes;
         for (int awbMode : awbModes) {
            // Drops OFF (0) and AUTO (1), so only fixed presets such as incandescent or daylight
            // are left to rotate through.
            if (awbMode != 1 && awbMode != 0) {
               filteredModes.add(Integer.valueOf(awbMode));
            }
         }
      } else {
         // With no reported list, the only entry is AUTO, so 1 % 1 = 0 makes every tint resolve to
         // 1.
         availableModes = CollectionsKt.listOf(fallbackMode);
      }

      // each tint takes another of the available modes, wrapping around the list
      switch (whiteBalance) {
      case AUTO:
      case DEFAULT:
         break;
      case RED:
         mode = ((Number) (availableModes.size() > 0 ? availableModes.get(0) : fallbackMode)).intValue();
         break;
      case RED_GREEN: {
         // With presets [2, 5, 6], RED takes 2, RED_GREEN takes 5, GREEN takes 6, GREEN_BLUE wraps
         // (3 % 3 = 0) to 2, BLUE to 5 and BLUE_RED to 6.
         int idx = 1 % availableModes.size();
         mode = ((Number) (idx >= 0 && idx < availableModes.size() ? availableModes.get(idx) : fallbackMode)).intValue();
         break;
      }
      case GREEN: {
         int idx = 2 % availableModes.size();
         mode = ((Number) (idx >= 0 && idx < availableModes.size() ? availableModes.get(idx) : fallbackMode)).intValue();
         break;
      }
      case GREEN_BLUE: {
         int idx = 3 % availableModes.size();
         mode = ((Number) (idx >= 0 && idx < availableModes.size() ? availableModes.get(idx) : fallbackMode)).intValue();
         break;
      }
      case BLUE: {
         int idx = 4 % availableModes.size();
         mode = ((Number) (idx >= 0 && idx < availableModes.size() ? availableModes.get(idx) : fallbackMode)).intValue();
         break;
      }
      case BLUE_RED: {
         int idx = 5 % availableModes.size();
         mode = ((Number) (idx >= 0 && idx < availableModes.size() ? availableModes.get(idx) : fallbackMode)).intValue();
         break;
      }
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, mode);
   }

   /**
    * Manual colour path for supported hardware levels. AUTO hands back to the camera's auto white
    * balance. DEFAULT and each tint switch AWB off and set COLOR_CORRECTION_MODE 0
    * (TRANSFORM_MATRIX), so the transform is applied as given.
    */
   public final void applyWhiteBalance(CaptureRequestOptions.Builder builder, WhiteBalance whiteBalance) {
      Integer off = 0;
      switch (whiteBalance) {
      case AUTO: {
         builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, 1);
         return;
      }
      case DEFAULT: {
         builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, off)
               .setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_MODE, off);
         // A null baseline field is left out of the request, so the camera keeps whatever it is
         // using for that value.
         RggbChannelVector channelVector = this.exposureSettings.rggbChannelVector;
         if (channelVector != null) {
            builder.setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_GAINS, channelVector);
         }
         ColorSpaceTransform colorTransform = this.exposureSettings.colorSpaceTransform;
         if (colorTransform != null) {
            builder.setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_TRANSFORM, colorTransform);
         }
         return;
      }
      default: {
         Triple gains;
         switch (whiteBalance) {
         case RED:
            gains = CameraTuning.mediumVector;
            break;
         case RED_GREEN:
            gains = CameraTuning.sharpVector;
            break;
         case GREEN:
            gains = CameraTuning.softVector;
            break;
         case GREEN_BLUE:
            gains = CameraTuning.brightVector;
            break;
         case BLUE:
            gains = CameraTuning.dimVector;
            break;
         case BLUE_RED:
            gains = CameraTuning.contrastVector;
            break;
         default:
            gains = CameraTuning.unitVector;
            break;
         }
         // Gains become numerators over a denominator of 256, e.g. 1.5 gives 384/256; the int cast
         // truncates, so the precision is 1/256.
         float redGain = ((Number) gains.getFirst()).floatValue() * 256.0F;
         float greenGain = ((Number) gains.getSecond()).floatValue() * 256.0F;
         float blueGain = ((Number) gains.getThird()).floatValue() * 256.0F;
         // rational 3x3 matrix as numerator/denominator pairs; only the diagonal is scaled
         int[] transform = {256, 256, 0, 256, 0, 256, 0, 256, 256, 256, 0, 256, 0, 256, 0, 256, 256, 256};
         // Index 2k is the numerator of matrix element k in row-major order, so 0, 8 and 16 are
         // elements 0, 4 and 8: red, green and blue.
         transform[0] = (int) redGain;
         transform[8] = (int) greenGain;
         transform[16] = (int) blueGain;
         // Tints set only the transform; COLOR_CORRECTION_GAINS is not added here, unlike in the
         // DEFAULT case.
         builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, off)
               .setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_MODE, off)
               .setCaptureRequestOption(CaptureRequest.COLOR_CORRECTION_TRANSFORM, new ColorSpaceTransform(transform));
         return;
      }
      }
   }

   /**
    * True for hardware levels in CameraTuning.getSupportedModes(). Otherwise it is true only when
    * the camera reports at least one AWB mode; a missing camera, info or mode list gives false.
    */
   public final boolean supportsAwbControl() {
      if (!CameraTuning.getSupportedModes().contains(this.getHardwareLevel())) {
         Camera camera = this.camera;
         boolean hasAwbModes;
         if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
               int[] awbModes = Camera2CameraInfo.from(cameraInfo)
                     .getCameraCharacteristic(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
               Boolean notEmpty;
               if (awbModes != null) {
                  notEmpty = !(awbModes.length == 0);
               } else {
                  notEmpty = null;
               }
               if (notEmpty != null) {
                  hasAwbModes = notEmpty;
               } else {
                  hasAwbModes = false;
               }
            } else {
               hasAwbModes = false;
            }
         } else {
            hasAwbModes = false;
         }
         if (!hasAwbModes) {
            return false;
         }
      }
      return true;
   }

   /**
    * Maps the Camera2 AWB constants 2 to 8 to names in the order the camera reports them; OFF,
    * AUTO and unknown codes are left out. The result is an empty array when there is no camera or
    * mode list.
    */
   public final String[] getAvailableWhiteBalanceModes() {
      Camera camera = this.camera;
      if (camera != null) {
         CameraInfo cameraInfo = camera.getCameraInfo();
         if (cameraInfo != null) {
            List<String> availableModes = new ArrayList<>();
            int[] awbModes = Camera2CameraInfo.from(cameraInfo)
                  .getCameraCharacteristic(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            if (awbModes != null) {
               int length = awbModes.length;
               for (int index = 0; index < length; index++) {
                  switch (awbModes[index]) {
                  case 2:
                     availableModes.add("incandescent");
                     break;
                  case 3:
                     availableModes.add("fluorescent");
                     break;
                  case 4:
                     availableModes.add("warm-fluorescent");
                     break;
                  case 5:
                     availableModes.add("daylight");
                     break;
                  case 6:
                     availableModes.add("cloudy-daylight");
                     break;
                  case 7:
                     availableModes.add("twilight");
                     break;
                  case 8:
                     availableModes.add("shade");
                     break;
                  default:
                     break;
                  }
               }
            }
            String[] modeNames = availableModes.toArray(new String[0]);
            if (modeNames != null) {
               return modeNames;
            }
         }
      }
      return new String[0];
   }

   /**
    * True only when both lock flags are reported as true; a missing flag counts as false, and any
    * exception is swallowed and gives false.
    */
   public final boolean isAeAndAwbLockSupported() {
      try {
         Camera camera = this.camera;
         if (camera != null) {
            CameraInfo info = camera.getCameraInfo();
            if (info != null) {
               Camera2CameraInfo cameraInfo = Camera2CameraInfo.from(info);
               if (cameraInfo != null) {
                  Boolean aeLockAvailable = cameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
                  boolean isAeAvailable = aeLockAvailable != null ? aeLockAvailable.booleanValue() : false;
                  Boolean awbLockAvailable = cameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
                  boolean isAwbAvailable = awbLockAvailable != null ? awbLockAvailable.booleanValue() : false;
                  if (isAeAvailable && isAwbAvailable) {
                     return true;
                  }
               }
            }
         }
      } catch (Exception e) {
      }
      return false;
   }

   /**
    * Returns INFO_SUPPORTED_HARDWARE_LEVEL, or 0 when it is unavailable. 0 is also the LIMITED
    * constant, so an unknown device is compared as LIMITED.
    */
   public final int getHardwareLevel() {
      Camera camera = this.camera;
      if (camera != null) {
         CameraInfo cameraInfo = camera.getCameraInfo();
         if (cameraInfo != null) {
            Integer hardwareLevel = Camera2CameraInfo.from(cameraInfo)
                  .getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hardwareLevel != null) {
               return hardwareLevel;
            }
         }
      }
      return 0;
   }

   /**
    * Reads the options last set through Camera2CameraControl, not the lock state the camera
    * reports; it is true only when both locks were requested.
    */
   public final boolean isAeAndAwbLocked() {
      Camera camera = this.camera;
      if (camera != null) {
         CameraControl cameraControl = camera.getCameraControl();
         if (cameraControl != null) {
            try {
               Camera2CameraControl camera2Control = Camera2CameraControl.from(cameraControl);
               Boolean aeLock = camera2Control.getCaptureRequestOptions()
                     .getCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK);
               boolean isAeLocked = aeLock != null ? aeLock.booleanValue() : false;
               Boolean awbLock = camera2Control.getCaptureRequestOptions()
                     .getCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK);
               boolean isAwbLocked = awbLock != null ? awbLock.booleanValue() : false;
               if (isAeLocked && isAwbLocked) {
                  return true;
               }
            } catch (Exception e) {
            }
         }
      }
      return false;
   }

   /**
    * Camera2CameraControl.setCaptureRequestOptions replaces the whole option set, so this lock
    * clears the options set by applySettings, and a later applySettings clears the lock.
    */
   public final void setAeAwbLock(boolean lock) {
      Camera camera = this.camera;
      if (camera != null) {
         CameraControl cameraControl = camera.getCameraControl();
         if (cameraControl != null) {
            Camera2CameraControl camera2Control = Camera2CameraControl.from(cameraControl);
            CaptureRequestOptions aeLockOptions = new CaptureRequestOptions.Builder()
                  .setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, lock)
                  .setCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK, lock).build();
            camera2Control.setCaptureRequestOptions(aeLockOptions);
         }
      }
   }

   public final void applySettings(CaptureSettings settings, ExposureSettings exposureSettings) {
      Camera camera = this.camera;
      // The baseline is captured before the duplicate check, so a challenge start refreshes it
      // even when the settings equal the last ones.
      if (settings.getStartChallenge()) {
         this.baseExposureIndex = camera.getCameraInfo().getExposureState().getExposureCompensationIndex();
         this.exposureSettings = exposureSettings;
      }

      if (Intrinsics.areEqual(this.captureSettings, settings)) {
         return;
      }
      // Stored before the try, so if applying throws, the same settings count as applied and an
      // identical retry is skipped.
      this.captureSettings = settings;
      try {
         Camera2CameraInfo cameraInfo = Camera2CameraInfo.from(camera.getCameraInfo());
         Camera2CameraControl cameraControl = Camera2CameraControl.from(camera.getCameraControl());
         CaptureRequestOptions.Builder builder = new CaptureRequestOptions.Builder();
         Integer supportedLevel = cameraInfo.getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
         int hardwareLevel = supportedLevel != null ? supportedLevel.intValue() : 0;
         // The manual path sets exposure, colour and focus in the builder; the fallback leaves
         // focus untouched.
         if (CameraTuning.getSupportedModes().contains(hardwareLevel)) {
            this.applyExposure(cameraInfo, builder, settings.getLevel());
            this.applyWhiteBalance(builder, settings.getWhiteBalance());
            this.applyFocusDistance(cameraInfo, builder, settings.getDistance());
         } else {
            this.applyExposureLevel(camera, settings.getLevel());
            applyAwbMode(cameraInfo, builder, settings.getWhiteBalance());
         }
         // One submission per call; on the fallback path exposure was already applied directly, so
         // the builder holds only the AWB mode.
         cameraControl.setCaptureRequestOptions(builder.build());
      } catch (Exception e) {
         Log.printStackTrace(e);
      }
   }

   /**
    * AUTO turns AE on (mode 1) and sets no sensor values. The other levels turn AE off (0) and set
    * time and ISO: DEFAULT replays the baseline, UNDER_EXPOSED uses the lowest ISO, and
    * OVER_EXPOSED the highest.
    */
   public final void applyExposure(Camera2CameraInfo cameraInfo, CaptureRequestOptions.Builder builder, ExposureLevel level) {
      Range sensitivityRange = cameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
      int aeMode;
      Number exposureTime = null;
      Number sensitivity = null;
      switch (level) {
      case AUTO:
         aeMode = 1;
         break;
      case DEFAULT:
         aeMode = 0;
         sensitivity = this.exposureSettings.iso;
         exposureTime = this.exposureSettings.shutterSpeedInNs;
         break;
      case UNDER_EXPOSED:
         aeMode = 0;
         // Without a reported sensitivity range the ISO is left unset, while the exposure time is
         // still applied.
         if (sensitivityRange != null) {
            sensitivity = (Integer) sensitivityRange.getLower();
         }
         // The product is computed in float and truncated to long: a 20,000,000 ns baseline gives
         // 200,000 ns here and 60,000,000 ns for over-exposure.
         exposureTime = (long) (this.exposureSettings.shutterSpeedInNs * 0.01F);
         break;
      case OVER_EXPOSED:
         aeMode = 0;
         if (sensitivityRange != null) {
            sensitivity = (Integer) sensitivityRange.getUpper();
         }
         exposureTime = (long) (this.exposureSettings.shutterSpeedInNs * 3.0F);
         break;
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, aeMode);
      if (exposureTime != null) {
         long exposureTimeNs = exposureTime.longValue();
         builder.setCaptureRequestOption(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTimeNs);
      }

      if (sensitivity != null) {
         int iso = sensitivity.intValue();
         builder.setCaptureRequestOption(CaptureRequest.SENSOR_SENSITIVITY, iso);
      }

      // Value 1 is PRECAPTURE_TRIGGER_START, sent on every call including AUTO.
      builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
   }

   /**
    * AUTO keeps an autofocus mode. DEFAULT, CLOSE and CLOSER switch AF off (mode 0) and set
    * LENS_FOCUS_DISTANCE from the baseline. Camera2 measures this distance in diopters, so
    * multiplying it moves focus nearer.
    */
   public final void applyFocusDistance(Camera2CameraInfo cameraInfo, CaptureRequestOptions.Builder builder, LensDistance distance) {
      int[] afModes = cameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
      int afMode = 0;
      if (afModes == null) {
         // A missing mode list is treated as empty, so AUTO ends with mode 0.
         afModes = new int[0];
      }
      // ordinal -> case: AUTO 3, DEFAULT 4, CLOSE 1, CLOSER 2
      int[] switchMap = {3, 4, 1, 2};
      Number focusDistance;
      switch (switchMap[distance.ordinal()]) {
      case 3: {
         int storedAfMode = this.exposureSettings.afMode;
         // Preference order: the baseline mode, then CONTINUOUS_PICTURE (4), CONTINUOUS_VIDEO (3)
         // and AUTO (1); if none is available the mode stays OFF (0). No distance is set in this
         // case.
         if (ArraysKt.contains(afModes, storedAfMode)) {
            afMode = storedAfMode;
         } else if (ArraysKt.contains(afModes, 4)) {
            afMode = 4;
         } else if (ArraysKt.contains(afModes, 3)) {
            afMode = 3;
         } else if (ArraysKt.contains(afModes, 1)) {
            afMode = 1;
         }
         focusDistance = null;
         break;
      }
      case 4:
         focusDistance = this.exposureSettings.lensDistance;
         break;
      default: {
         float multiplier;
         switch (switchMap[distance.ordinal()]) {
         case 1:
            multiplier = 2.0F;
            break;
         case 2:
            multiplier = 4.0F;
            break;
         default:
            multiplier = 1.0F;
            break;
         }
         // A baseline of 2.5 diopters gives 5.0 for CLOSE and 10.0 for CLOSER.
         focusDistance = multiplier * this.exposureSettings.lensDistance;
         break;
      }
      }

      builder.setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, afMode);
      if (focusDistance != null) {
         float lensFocusDistance = focusDistance.floatValue();
         builder.setCaptureRequestOption(CaptureRequest.LENS_FOCUS_DISTANCE, lensFocusDistance);
      }

      // Only mode 1 (AUTO) needs an explicit AF_TRIGGER_START; the continuous modes scan by
      // themselves.
      if (afMode == 1) {
         builder.setCaptureRequestOption(CaptureRequest.CONTROL_AF_TRIGGER, 1);
      }
   }

   /**
    * Without a flash unit or camera info, marks the torch off and sends no request. Otherwise it
    * asks for the change and, once the future completes, re-reads the real torch state on the
    * given executor.
    */
   public final void enableTorch(boolean enabled, Executor executor) {
      CameraInfo cameraInfo = this.camera.getCameraInfo();
      if (cameraInfo != null ? !cameraInfo.hasFlashUnit() : true) {
         this.torchEnabled = false;
         return;
      }
      CameraControl cameraControl = this.camera.getCameraControl();
      ListenableFuture future;
      if (cameraControl != null) {
         future = cameraControl.enableTorch(enabled);
      } else {
         future = null;
      }
      if (future != null) {
         future.addListener(() -> updateTorchState(future, this), executor);
      }
   }

   /**
    * future.get() returns at once because the listener runs after completion; it is there only to
    * log a failure. The state then comes from LiveData, where 1 is TorchState.ON and a missing
    * value counts as off.
    */
   public static final void updateTorchState(ListenableFuture future, CameraSettingsApplier applier) {
      try {
         future.get();
      } catch (Exception e) {
         Log.d("DefaultCameraX", e);
      }
      Camera camera = applier.camera;
      CameraInfo cameraInfo;
      LiveData<Integer> torchState;
      Integer torchValue;
      if (camera != null && (cameraInfo = camera.getCameraInfo()) != null && (torchState = cameraInfo.getTorchState()) != null) {
         torchValue = torchState.getValue();
      } else {
         torchValue = null;
      }
      boolean isOn;
      if (torchValue != null) {
         int state = torchValue;
         isOn = state == 1;
      } else {
         isOn = false;
      }
      applier.torchEnabled = isOn;
   }

   /**
    * Starts a focus and metering action at a point in the config's surface coordinates; the
    * factory normalises x and y against width and height.
    */
   public final void startMetering(MeteringConfig meteringConfig) {
      try {
         // keeps the checked catch below legal
         if (false) {
            throw (CameraInfoUnavailableException) null;
         }
         Camera camera = this.camera;
         if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
               float width = meteringConfig.getMeteringPoint().getWidth();
               float height = meteringConfig.getMeteringPoint().getHeight();
               MeteringPoint meteringPoint = new SurfaceOrientedMeteringPointFactory(width, height)
                     .createPoint(meteringConfig.getMeteringPoint().getX(), meteringConfig.getMeteringPoint().getY());
               int meteringMode;
               // The flags are FocusMeteringAction's AF 1, AE 2 and AWB 4, so AE plus AWB gives 6.
               if (meteringConfig.getMeteringMode().getAe()) {
                  meteringMode = 2;
               } else {
                  meteringMode = 0;
               }

               if (meteringConfig.getMeteringMode().getAf()) {
                  meteringMode |= 1;
               }

               int modes = meteringConfig.getMeteringMode().getAwb() ? meteringMode | 4 : meteringMode;
               FocusMeteringAction.Builder meteringAction = new FocusMeteringAction.Builder(meteringPoint, modes);
               // Keeps the action in force until it is cancelled or replaced, instead of letting
               // it expire after the default timeout.
               meteringAction.disableAutoCancel();
               cameraControl.startFocusAndMetering(meteringAction.build());
            }
         }
      } catch (CameraInfoUnavailableException e) {
         Log.w("DefaultCameraX", "Cannot access camera", e);
      }
   }
}
