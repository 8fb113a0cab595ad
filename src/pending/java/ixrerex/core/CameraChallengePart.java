package ixrerex.core;

import com.ixrerex.core.model.StaticModel;
import com.ixrerex.core.models.CameraChallengePart$Companion;

import unnamed.MessageFormatter2;

/**
 * Per-setting challenge config: the level range used to choose levels, plus the thresholds and
 * hold time copied onto each image. equals, hashCode and toString all cover the five fields and
 * must be changed together.
 */
public final class CameraChallengePart implements StaticModel {
    public static final CameraChallengePart$Companion companion = new CameraChallengePart$Companion(null);
    public final int min;
    public final int max;
    public final float setupThreshold;
    public final float coolDownThreshold;
    public final long holdStillTime;

    public CameraChallengePart(int min, int max, float setupThreshold, float coolDownThreshold, long holdStillTime) {
        this.min = min;
        this.max = max;
        this.setupThreshold = setupThreshold;
        this.coolDownThreshold = coolDownThreshold;
        this.holdStillTime = holdStillTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraChallengePart)) {
            return false;
        }
        CameraChallengePart cameraChallengePart = (CameraChallengePart) obj;
        if (this.min != cameraChallengePart.min) {
            return false;
        }
        if (this.max != cameraChallengePart.max) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        if (Float.compare(this.setupThreshold, cameraChallengePart.setupThreshold) != 0) {
            return false;
        }
        if (Float.compare(this.coolDownThreshold, cameraChallengePart.coolDownThreshold) != 0) {
            return false;
        }
        return this.holdStillTime == cameraChallengePart.holdStillTime;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, min first and the hold time added last.
        int hashCode = Integer.hashCode(this.min) * 31;
        int i = this.max;
        int combined = MessageFormatter2.combine(this.coolDownThreshold, MessageFormatter2.combine(this.setupThreshold, HashUtil.combine(i, hashCode, 31), 31), 31);
        return Long.hashCode(this.holdStillTime) + combined;
    }

    @Override
    public final String toString() {
        int i = this.min;
        int i2 = this.max;
        float f = this.setupThreshold;
        float f2 = this.coolDownThreshold;
        long j = this.holdStillTime;
        StringBuilder sb = new StringBuilder("CameraChallengePart(min=");
        sb.append(i);
        sb.append(", max=");
        sb.append(i2);
        sb.append(", setupThreshold=");
        sb.append(f);
        sb.append(", coolDownThreshold=");
        sb.append(f2);
        sb.append(", holdStillTime=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }
}
