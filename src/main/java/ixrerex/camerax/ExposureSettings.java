/*
 * Holds an immutable snapshot of sensor state: shutter time in nanoseconds, ISO, aperture, AF
 * mode, lens focus distance, colour transform, channel gains and flash state.
 * CameraSettingsApplier replays it for DEFAULT and scales it for the exposure and focus steps.
 * Equality and hashing cover all eight fields, so two snapshots compare by value.
 */
package ixrerex.camerax;

import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;

import com.ixrerex.core.enums.FlashState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExposureSettings {

  public final FlashState flashState;

  public final ColorSpaceTransform colorSpaceTransform;

  public final RggbChannelVector rggbChannelVector;

  public final long shutterSpeedInNs;

  public final int iso;

  public final float aperture;

  public final int afMode;

  public final float lensDistance;

  public ExposureSettings(long shutterSpeedInNs, int iso, float aperture, int afMode, float lensDistance, ColorSpaceTransform colorSpaceTransform, RggbChannelVector rggbChannelVector, FlashState flashState) {
    this.shutterSpeedInNs = shutterSpeedInNs;
    this.iso = iso;
    this.aperture = aperture;
    this.afMode = afMode;
    this.lensDistance = lensDistance;
    this.colorSpaceTransform = colorSpaceTransform;
    this.rggbChannelVector = rggbChannelVector;
    this.flashState = flashState;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExposureSettings)) {
      return false;
    }

    ExposureSettings exposureSettings = (ExposureSettings) o;
    if (shutterSpeedInNs != exposureSettings.shutterSpeedInNs) {
      return false;
    }
    if (iso != exposureSettings.iso) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0F as unequal to -0.0F, which matches
    // Float.hashCode.
    if (Float.compare(aperture, exposureSettings.aperture) != 0) {
      return false;
    }
    if (afMode != exposureSettings.afMode) {
      return false;
    }
    if (Float.compare(lensDistance, exposureSettings.lensDistance) != 0) {
      return false;
    }
    // The colour fields may be null, and two nulls count as equal.
    if (!Intrinsics.areEqual(colorSpaceTransform, exposureSettings.colorSpaceTransform)) {
      return false;
    }
    if (!Intrinsics.areEqual(rggbChannelVector, exposureSettings.rggbChannelVector)) {
      return false;
    }
    return flashState == exposureSettings.flashState;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with multiplier 31 in declaration order, and a null colour field
    // contributes 0. flashState is dereferenced, so it must not be null.
    final int hashCode = Long.hashCode(shutterSpeedInNs);
    final int n1 = (Integer.hashCode(iso) + hashCode * 31) * 31;
    final int n2 = (Float.hashCode(aperture) + n1) * 31;
    final int n3 = (Integer.hashCode(afMode) + n2) * 31;
    final int n4 = (Float.hashCode(lensDistance) + n3) * 31;
    int hashCode2 = 0;
    final ColorSpaceTransform colorSpaceTransform = this.colorSpaceTransform;
    int hashCode3;
    if (colorSpaceTransform == null) {
      hashCode3 = 0;
    } else {
      hashCode3 = colorSpaceTransform.hashCode();
    }

    final int n5 = (n4 + hashCode3) * 31;
    final RggbChannelVector rggbChannelVector = this.rggbChannelVector;
    if (rggbChannelVector != null) {
      hashCode2 = rggbChannelVector.hashCode();
    }
    return flashState.hashCode() + (n5 + hashCode2) * 31;
  }

  @Override
  public final java.lang.String toString() {
    // trimMargin strips each line up to its "|" and drops the blank first and last lines, leaving
    // one "name: value" line per field.
    return StringsKt.trimMargin("\n\t\t| shutterSpeedInNs: " + shutterSpeedInNs + "\n\t\t| iso: " + iso
        + "\n\t\t| aperture: " + aperture + "\n\t\t| afMode: " + afMode + "\n\t\t| lensDistance: " + lensDistance
        + "\n\t\t| colorSpaceTransform: " + colorSpaceTransform + "\n\t\t| rggbChannelVector: " + rggbChannelVector
        + "\n\t\t| flashState: " + flashState + "\n\t", "|");
  }
}
