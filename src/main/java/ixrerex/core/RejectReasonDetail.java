/*
 * Serializable value pairing a display label with a reason detail code, compared, hashed and
 * printed by both fields.
 */
package ixrerex.core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RejectReasonDetail implements Serializable {
    public final String label;
    public final String reasonDetailCode;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectReasonDetail)) {
            return false;
        }
        RejectReasonDetail rejectReasonDetail = (RejectReasonDetail) obj;
        return Intrinsics.areEqual(this.label, rejectReasonDetail.label) && Intrinsics.areEqual(this.reasonDetailCode, rejectReasonDetail.reasonDetailCode);
    }

    /**
     * Combines label and code with the 31 multiplier; unlike equals, which goes through null-safe
     * areEqual, it dereferences both fields, so either being null makes hashCode throw.
     */
    public int hashCode() {
        return (this.label.hashCode() * 31) + this.reasonDetailCode.hashCode();
    }

    public String toString() {
        return "RejectReasonDetail(label=" + this.label + ", reasonDetailCode=" + this.reasonDetailCode + ')';
    }

    public RejectReasonDetail(String str, String str2) {
        this.label = str;
        this.reasonDetailCode = str2;
    }
}
