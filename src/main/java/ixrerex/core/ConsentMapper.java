/*
 * Converts a consent item into a read-only map of its id, its display type's enum name and an
 * optional timestamp.
 */
package ixrerex.core;

import com.ixrerex.sdk.consent.IxrerexConsentItem;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class ConsentMapper {
    public static final Map consentItemToMap(IxrerexConsentItem ixrerexConsentItem, Long l) {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("id", ixrerexConsentItem.getId());
        pairArr[1] = new Pair<>("displayType", ixrerexConsentItem.getType().name());
        Map mapOf = MapsKt.mutableMapOf(pairArr);
        // A null timestamp leaves the key out entirely instead of storing null.
        if (l != null) {
            mapOf.put("timestamp", Long.valueOf(l.longValue()));
        }
        return MapsKt.toMap(mapOf);
    }
}
