/*
 * Scan state that carries whether success should be shown. It adds that flag to the base bundle,
 * and its equality, hashing and string form depend only on that flag.
 */
package ixrerex.defaultui;

import android.os.Bundle;

import unnamed.StringBuilderHelper;

public final class Finish extends ScanState {

    public final boolean showSuccess;

    public Finish(boolean showSuccess) {
        this.showSuccess = showSuccess;
    }

    /**
     * Starts from the superclass bundle so its entries are kept, then adds showSuccess under the
     * key "scanStateShowSuccess".
     */
    @Override
    public final Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putBoolean("scanStateShowSuccess", this.showSuccess);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finish)) {
            return false;
        }
        if (this.showSuccess != ((Finish) obj).showSuccess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showSuccess);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Finish(showSuccess=");
        return StringBuilderHelper.appendBooleanAndClose(append, this.showSuccess, ')');
    }
}
