/*
 * Immutable value holding a backend URL together with a key id and a public key, with value-based
 * equality, hashing and a readable string form.
 */
package ixrerex.core;

import kotlin.jvm.internal.Intrinsics;

public final class BackendSettings {
    public final String aleKeyId;
    public final String alePublicKey;
    public final String url;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackendSettings)) {
            return false;
        }
        BackendSettings backendSettings = (BackendSettings) obj;
        return Intrinsics.areEqual(this.url, backendSettings.url) && Intrinsics.areEqual(this.aleKeyId, backendSettings.aleKeyId) && Intrinsics.areEqual(this.alePublicKey, backendSettings.alePublicKey);
    }

    public int hashCode() {
        // Combines the fields in url, key id, public key order with the usual 31 multiplier;
        // unlike equals, which goes through null-safe areEqual, it dereferences every field, so a
        // null field makes hashCode throw.
        return (((this.url.hashCode() * 31) + this.aleKeyId.hashCode()) * 31) + this.alePublicKey.hashCode();
    }

    public String toString() {
        return "BackendSettings(url=" + this.url + ", aleKeyId=" + this.aleKeyId + ", alePublicKey=" + this.alePublicKey + ')';
    }

    public BackendSettings(String str, String str2, String str3) {
        this.url = str;
        this.aleKeyId = str2;
        this.alePublicKey = str3;
    }
}
