package ixrerex.core;

import com.ixrerex.core.model.StaticModel;
import com.ixrerex.core.models.CameraChallengeConfig$Companion;
import com.ixrerex.sdk.enums.IxrerexCredentialPart;

import kotlin.jvm.internal.Intrinsics;

/**
 * Challenge settings for one credential part. Every reference field is non-null, which the
 * constructor checks.
 */
public final class CameraChallengeConfig implements StaticModel {
    public static final CameraChallengeConfig$Companion Companion = new CameraChallengeConfig$Companion(null);
    public final IxrerexCredentialPart credentialPart;
    public final boolean manualEnabled;
    public final boolean uploadImages;
    public final String classifier;
    public final CameraChallengePart exposure;
    public final CameraChallengePart focus;
    public final CameraChallengePart whiteBalance;

    public CameraChallengeConfig(IxrerexCredentialPart credentialPart, boolean manualEnabled, boolean uploadImages, String classifier, CameraChallengePart exposure, CameraChallengePart focus, CameraChallengePart whiteBalance) {
        // getClass throws NullPointerException on a null argument, so nothing is assigned when one
        // is missing.
        credentialPart.getClass();
        classifier.getClass();
        exposure.getClass();
        focus.getClass();
        whiteBalance.getClass();
        this.credentialPart = credentialPart;
        this.manualEnabled = manualEnabled;
        this.uploadImages = uploadImages;
        this.classifier = classifier;
        this.exposure = exposure;
        this.focus = focus;
        this.whiteBalance = whiteBalance;
    }

    /**
     * All seven fields take part. credentialPart is compared by reference.
     */
    public final boolean equals(Object thisRef) {
        if (this == thisRef) {
            return true;
        }
        if (!(thisRef instanceof CameraChallengeConfig)) {
            return false;
        }
        CameraChallengeConfig config = (CameraChallengeConfig) thisRef;
        if (this.credentialPart != config.credentialPart) {
            return false;
        }
        if (this.manualEnabled != config.manualEnabled) {
            return false;
        }
        if (this.uploadImages != config.uploadImages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classifier, config.classifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exposure, config.exposure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focus, config.focus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whiteBalance, config.whiteBalance)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields that equals compares, so equal configs hash alike. Keep the two in
     * step when adding a field.
     */
    public final int hashCode() {
        int hashCode = this.credentialPart.hashCode();
        int i = BoolHashUtil.combine(this.manualEnabled, hashCode * 31, 31);
        int i2 = BoolHashUtil.combine(this.uploadImages, i, 31);
        int i3 = TextUtils2.findIndex(this.classifier, i2, 31);
        return this.whiteBalance.hashCode() + ((this.focus.hashCode() + ((this.exposure.hashCode() + i3) * 31)) * 31);
    }

    /**
     * credentialPart is printed under the label "part".
     */
    public final String toString() {
        return "CameraChallengeConfig(part=" + this.credentialPart + ", manualEnabled=" + this.manualEnabled + ", uploadImages=" + this.uploadImages + ", classifier=" + this.classifier + ", exposure=" + this.exposure + ", focus=" + this.focus + ", whiteBalance=" + this.whiteBalance + ")";
    }
}
