/*
 * Serializable value pairing a label with a list, compared, hashed and printed by both fields.
 */
package ixrerex.core;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSensorDataItem implements Serializable {
    public final String label;
    public final List list;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSensorDataItem)) {
            return false;
        }
        ListSensorDataItem listSensorDataItem = (ListSensorDataItem) obj;
        return Intrinsics.areEqual(this.label, listSensorDataItem.label) && Intrinsics.areEqual(this.list, listSensorDataItem.list);
    }

    /**
     * equals tolerates null fields through areEqual, but hashCode dereferences both, so a null
     * label or list throws here. Java serialization also needs the list and its elements to be
     * serializable.
     */
    public int hashCode() {
        return (this.label.hashCode() * 31) + this.list.hashCode();
    }

    public String toString() {
        return "ListSensorDataItem(label=" + this.label + ", list=" + this.list + ')';
    }

    public ListSensorDataItem(String str, List list) {
        this.label = str;
        this.list = list;
    }
}
