/*
 * Immutable value holding what a liveness processor is configured with: the context, the settings
 * and time models, the orientation flag, an asset buffer, the scan mode and an optional nonce.
 * equals compares all seven fields. hashCode and toString also fold in a constant 4, reported as
 * hardwareLatency, that is not stored in any field.
 */
package ixrerex.liveness;

import com.ixrerex.core.MobileContext;
import com.ixrerex.core.data.ScanMode;
import com.ixrerex.core.models.LivenessSettingsModel;
import com.ixrerex.core.models.TimeModel;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class LivenessProcessorConfig {
    public final MobileContext context;
    public final LivenessSettingsModel livenessSettingsModel;
    public final TimeModel timeModel;
    public final boolean portraitMode;
    /**
     * Equality and hashing go through ByteBuffer.equals and hashCode, which depend on the buffer's
     * remaining bytes. Moving the position of a shared buffer therefore changes both results.
     */
    public final ByteBuffer assets;
    public final ScanMode scanMode;
    /**
     * The only field hashCode treats as nullable: a null nonce hashes as 0, and two null nonces
     * are equal.
     */
    public final String nonce;

    public LivenessProcessorConfig(MobileContext context, LivenessSettingsModel settings, TimeModel timeModel, boolean portraitMode, ByteBuffer assets, ScanMode scanMode, String nonce) {
        this.context = context;
        this.livenessSettingsModel = settings;
        this.timeModel = timeModel;
        this.portraitMode = portraitMode;
        this.assets = assets;
        this.scanMode = scanMode;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LivenessProcessorConfig)) {
            return false;
        }
        LivenessProcessorConfig livenessProcessorConfig = (LivenessProcessorConfig)object;
        if (!Intrinsics.areEqual(this.context, livenessProcessorConfig.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.livenessSettingsModel, livenessProcessorConfig.livenessSettingsModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeModel, livenessProcessorConfig.timeModel)) {
            return false;
        }
        if (this.portraitMode != livenessProcessorConfig.portraitMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assets, livenessProcessorConfig.assets)) {
            return false;
        }
        // scanMode is compared by reference with != rather than through equals.
        if (this.scanMode != livenessProcessorConfig.scanMode) {
            return false;
        }
        return Intrinsics.areEqual(this.nonce, livenessProcessorConfig.nonce);
    }

    @Override
    public final int hashCode() {
        // Every field other than nonce is dereferenced here, so a null in any of them throws
        // NullPointerException. equals, which uses areEqual, tolerates such a null.
        int n = this.context.hashCode();
        n = (n * 31 + this.livenessSettingsModel.hashCode()) * 31 + this.timeModel.hashCode();
        n = (n * 31 + Boolean.hashCode(this.portraitMode)) * 31 + this.assets.hashCode();
        String string = this.nonce;
        // The fields are folded with the usual multiply-by-31 step in declaration order, except
        // that scanMode comes before nonce. The running total is multiplied by 31 once more so the
        // constant added next enters as the last term.
        n = ((n * 31 + this.scanMode.hashCode()) * 31 + (string == null ? 0 : string.hashCode())) * 31;
        // the hardware latency is fixed at 4
        return n + 4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("LivenessProcessorConfig(context=");
        stringBuilder.append(this.context).append(", livenessSettingsModel=").append(this.livenessSettingsModel).append(", timeModel=").append(this.timeModel).append(", portraitMode=").append(this.portraitMode).append(", assets=").append(this.assets).append(", scanMode=").append(this.scanMode).append(", nonce=").append(this.nonce).append(", hardwareLatency=");
        // Prints the same constant 4 that hashCode adds last, so the printed form matches the
        // hashed state.
        stringBuilder.append(4).append(')');
        return stringBuilder.toString();
    }
}
