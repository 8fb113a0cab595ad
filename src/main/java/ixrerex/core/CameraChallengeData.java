/*
 * Immutable value holder for camera challenge settings: two flags, a classifier string and an
 * image list, with field-by-field equality, a matching hash and a readable toString.
 */
package ixrerex.core;

import com.ixrerex.core.model.StaticModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CameraChallengeData implements StaticModel {
    public final boolean manualEnabled;
    public final boolean uploadImages;
    public final String classifier;
    public final List images;

    public CameraChallengeData(boolean manualEnabled, boolean uploadImages, String classifier, List images) {
        // A null classifier or images list fails here with NullPointerException, before any field
        // is set.
        classifier.getClass();
        images.getClass();
        this.manualEnabled = manualEnabled;
        this.uploadImages = uploadImages;
        this.classifier = classifier;
        this.images = images;
    }

    /**
     * Two instances are equal only if both flags match and classifier and images are equal by
     * equals, so lists must hold equal elements in the same order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CameraChallengeData) {
                CameraChallengeData camera = (CameraChallengeData) other;
                if (this.manualEnabled != camera.manualEnabled) {
                    return false;
                }

                if (this.uploadImages != camera.uploadImages) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.classifier, camera.classifier)) {
                    return false;
                }

                return Intrinsics.areEqual(this.images, camera.images);
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // Fields are mixed in declaration order with multiplier 31; e.g. manualEnabled true gives
        // 1231*31 = 38161, then uploadImages false gives (1237+38161)*31 = 1221338 before
        // TextUtils2.findIndex folds in the classifier.
        int hash = Boolean.hashCode(this.manualEnabled) * 31;
        hash = (Boolean.hashCode(this.uploadImages) + hash) * 31;
        hash = TextUtils2.findIndex(this.classifier, hash, 31);
        return this.images.hashCode() + hash;
    }

    public String toString() {
        boolean manualEnabled = this.manualEnabled;
        boolean uploadImages = this.uploadImages;
        String classifier = this.classifier;
        List images = this.images;
        StringBuilder sb = new StringBuilder();
        sb.append("CameraChallengeData(manualEnabled=");
        sb.append(manualEnabled);
        sb.append(", uploadImages=");
        sb.append(uploadImages);
        sb.append(", classifier=");
        sb.append(classifier);
        sb.append(", images=");
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No-argument default: manual mode on, upload off, and EmptyList for images.
     */
    public CameraChallengeData() {
        this(true, false, "", EmptyList.INSTANCE);
    }
}
