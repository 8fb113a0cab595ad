/*
 * Value pairing a button label with its click listener. Both must be non-null, and equality,
 * hashing and toString cover exactly those two fields.
 */
package ixrerex.defaultui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RejectUiButton {

    public final String text;

    public final View.OnClickListener clickListener;

    public RejectUiButton(String str, View.OnClickListener onClickListener) {
        str.getClass();
        onClickListener.getClass();
        this.text = str;
        this.clickListener = onClickListener;
    }

    /**
     * Listeners that do not override equals compare by identity, so two buttons with equal text
     * but separate listener instances are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectUiButton)) {
            return false;
        }
        RejectUiButton rejectUiButton = (RejectUiButton) obj;
        if (!Intrinsics.areEqual(this.text, rejectUiButton.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickListener, rejectUiButton.clickListener)) {
            return false;
        }
        return true;
    }

    /**
     * Computes text.hashCode()*31 + clickListener.hashCode(), wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        return this.clickListener.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RejectUiButton(text=" + this.text + ", clickListener=" + this.clickListener + ")";
    }
}
