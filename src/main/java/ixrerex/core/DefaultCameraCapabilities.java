/*
 * Immutable CameraCapabilities value recording what a camera supports: seven feature flags, the
 * white balance modes on offer and a free-form info string. The no-argument constructor gives a
 * baseline with every flag false, no modes and empty info. equals and hashCode treat the mode
 * array by content, so two instances built from different arrays holding the same strings in the
 * same order are equal and hash alike. toString defers to the interface's defaultToString.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.CameraCapabilities;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultCameraCapabilities implements CameraCapabilities {

    /**
     * Stored and returned as given, with no copy, so a caller that later changes the array also
     * changes what equals and hashCode see.
     */
    public final String[] availableWhiteBalanceModes;

    public final boolean canAdjustExposure;

    public final boolean canAdjustFocus;

    public final boolean canAdjustWhiteBalance;

    public final boolean hasExposureAndWhiteBalanceLock;

    public final boolean hasFlash;

    public final boolean hasHighResolutionSupport;

    public final boolean hasMultipleCameras;

    public final String info;

    public DefaultCameraCapabilities() {
        // Arguments follow the full constructor's order: flash, multiple cameras, high resolution,
        // lock, focus, exposure, white balance, then modes and info.
        this(false, false, false, false, false, false, false, new String[0], "");
    }

    @Override
    public String[] getAvailableWhiteBalanceModes() {
        return this.availableWhiteBalanceModes;
    }

    @Override
    public boolean getCanAdjustExposure() {
        return this.canAdjustExposure;
    }

    @Override
    public boolean getCanAdjustFocus() {
        return this.canAdjustFocus;
    }

    @Override
    public boolean getCanAdjustWhiteBalance() {
        return this.canAdjustWhiteBalance;
    }

    @Override
    public boolean getHasExposureAndWhiteBalanceLock() {
        return this.hasExposureAndWhiteBalanceLock;
    }

    @Override
    public boolean getHasFlash() {
        return this.hasFlash;
    }

    @Override
    public boolean getHasHighResolutionSupport() {
        return this.hasHighResolutionSupport;
    }

    @Override
    public boolean getHasMultipleCameras() {
        return this.hasMultipleCameras;
    }

    @Override
    public String getInfo() {
        return this.info;
    }

    @Override
    public String toString() {
        return CameraCapabilities.super.defaultToString();
    }

    public DefaultCameraCapabilities(boolean hasFlash, boolean hasMultipleCameras, boolean hasHighResolutionSupport, boolean hasExposureAndWhiteBalanceLock, boolean canAdjustFocus, boolean canAdjustExposure, boolean canAdjustWhiteBalance, String[] availableWhiteBalanceModes, String info) {
        // Both reference arguments fail fast with NullPointerException on null; the boolean flags
        // need no check.
        availableWhiteBalanceModes.getClass();
        info.getClass();
        this.hasFlash = hasFlash;
        this.hasMultipleCameras = hasMultipleCameras;
        this.hasHighResolutionSupport = hasHighResolutionSupport;
        this.hasExposureAndWhiteBalanceLock = hasExposureAndWhiteBalanceLock;
        this.canAdjustFocus = canAdjustFocus;
        this.canAdjustExposure = canAdjustExposure;
        this.canAdjustWhiteBalance = canAdjustWhiteBalance;
        this.availableWhiteBalanceModes = availableWhiteBalanceModes;
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes; a null other yields a null class here and so returns
        // false.
        if (!DefaultCameraCapabilities.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        DefaultCameraCapabilities defaultCameraCapabilities = (DefaultCameraCapabilities) other;
        if (this.hasFlash != defaultCameraCapabilities.hasFlash) {
            return false;
        }
        if (this.hasMultipleCameras != defaultCameraCapabilities.hasMultipleCameras) {
            return false;
        }
        if (this.hasHighResolutionSupport != defaultCameraCapabilities.hasHighResolutionSupport) {
            return false;
        }
        if (this.hasExposureAndWhiteBalanceLock != defaultCameraCapabilities.hasExposureAndWhiteBalanceLock) {
            return false;
        }
        if (this.canAdjustFocus != defaultCameraCapabilities.canAdjustFocus) {
            return false;
        }
        // Arrays.equals checks the modes element by element in order, so the same modes in a
        // different order make two instances unequal.
        return this.canAdjustExposure == defaultCameraCapabilities.canAdjustExposure && this.canAdjustWhiteBalance == defaultCameraCapabilities.canAdjustWhiteBalance && Arrays.equals(this.availableWhiteBalanceModes, defaultCameraCapabilities.availableWhiteBalanceModes) && Intrinsics.areEqual(this.info, defaultCameraCapabilities.info);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with hasFlash true and
        // hasMultipleCameras false, hash is 1231 and then 1231*31 + 1237 = 39398 after the first
        // loop step.
        int hash = Boolean.hashCode(this.hasFlash);
        for (boolean flag : new boolean[]{this.hasMultipleCameras, this.hasHighResolutionSupport, this.hasExposureAndWhiteBalanceLock, this.canAdjustFocus, this.canAdjustExposure, this.canAdjustWhiteBalance}) {
            hash = hash * 31 + Boolean.hashCode(flag);
        }
        // Mixes in the array's content hash and then info's hash the same way: ((hash*31 +
        // arrayHash)*31) + infoHash.
        return this.info.hashCode() + (Arrays.hashCode(this.availableWhiteBalanceModes) + hash * 31) * 31;
    }
}
