/*
 * Holds a list of document types with an on/off flag that starts as true. Equality and hashing
 * depend only on the type list, so two filters with equal lists are equal whatever their flags.
 */
package ixrerex.core;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalDocumentFilter implements Serializable {

    public final ArrayList types;
    /**
     * Left out of equals and hashCode, so changing it never changes how the filter compares or
     * hashes.
     */
    public boolean active;

    public PhysicalDocumentFilter(ArrayList types) {
        this.types = types;
        this.active = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalDocumentFilter)) {
            return false;
        }
        PhysicalDocumentFilter physicalDocumentFilter = (PhysicalDocumentFilter) other;
        if (!Intrinsics.areEqual(types, physicalDocumentFilter.types)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.types;
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        return hashCode + 0;
    }

    @Override
    public final String toString() {
        return "PhysicalDocumentFilter(types=" + this.types + ", variant=null)";
    }
}
