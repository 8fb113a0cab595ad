/*
 * Value holding a title, a list of tips and an optional RejectUiButton. The constructor checks
 * that title and tips are non-null, while button may be null.
 */
package ixrerex.defaultui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RejectUiData {

    public final String title;

    public final List tips;

    public final RejectUiButton button;

    public RejectUiData(String str, List list, RejectUiButton rejectUiButton) {
        str.getClass();
        list.getClass();
        this.title = str;
        this.tips = list;
        this.button = rejectUiButton;
    }

    /**
     * Compares title, tips and button using null-tolerant equality, so two instances that both
     * lack a button are equal when the rest matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectUiData)) {
            return false;
        }
        RejectUiData rejectUiData = (RejectUiData) obj;
        if (!Intrinsics.areEqual(this.title, rejectUiData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, rejectUiData.tips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, rejectUiData.button)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is (title*31 + tips)*31 plus the button's hash. A null button adds nothing, so it
     * hashes the same as a button whose hash is 0.
     */
    @Override
    public final int hashCode() {
        int combine = (this.tips.hashCode() + this.title.hashCode() * 31) * 31;
        RejectUiButton rejectUiButton = this.button;
        if (rejectUiButton == null) {
            return combine;
        }
        return rejectUiButton.hashCode() + combine;
    }

    @Override
    public final String toString() {
        return "RejectUiData(title=" + this.title + ", tips=" + this.tips + ", button=" + this.button + ")";
    }
}
