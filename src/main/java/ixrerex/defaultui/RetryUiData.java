/*
 * Value holding a title, a list of tips and an int face image, with field-wise equality, hashing
 * and string form.
 */
package ixrerex.defaultui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RetryUiData {

    public final String title;

    public final List tips;

    public final int faceImage;

    /**
     * A null title or tips throws NullPointerException before any field is assigned.
     */
    public RetryUiData(String str, List list, int faceImage) {
        str.getClass();
        list.getClass();
        this.title = str;
        this.tips = list;
        this.faceImage = faceImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryUiData)) {
            return false;
        }
        RetryUiData retryUiData = (RetryUiData) obj;
        if (!Intrinsics.areEqual(this.title, retryUiData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, retryUiData.tips)) {
            return false;
        }
        if (this.faceImage != retryUiData.faceImage) {
            return false;
        }
        return true;
    }

    /**
     * The hash is (title.hashCode()*31 + tips.hashCode())*31 + faceImage, wrapping on overflow.
     * For a title hash of 1, a tips hash of 2 and a faceImage of 3, that gives (31+2)*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.faceImage) + (this.tips.hashCode() + this.title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("RetryUiData(title=").append(this.title).append(", tips=").append(this.tips).append(", faceImage=");
        return append.append(this.faceImage).append(')').toString();
    }
}
