/*
 * Immutable record of a key's status, numeric id, type and prefix, compared and hashed by all four
 * fields and printed in a readable form.
 */
package unnamed;

import java.util.Objects;

public final class KeyStatusInfo
{
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;
    public final k8 status;

    public KeyStatusInfo(k8 status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyStatusInfo) {
            final KeyStatusInfo keyStatusInfo = (KeyStatusInfo)obj;
            // The status is compared by reference while both strings use equals, so a null keyType
            // or keyPrefix on this object throws NullPointerException here.
            if (this.status == keyStatusInfo.status && this.keyId == keyStatusInfo.keyId && this.keyType.equals(keyStatusInfo.keyType) && this.keyPrefix.equals(keyStatusInfo.keyPrefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash tolerates null fields, unlike equals above.
        return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        // For status S, id 7, type "rsa" and prefix "ab" the result is (status=S, keyId=7,
        // keyType='rsa', keyPrefix='ab').
        final StringBuilder sb = new StringBuilder();
        sb.append("(status=");
        sb.append(this.status);
        sb.append(", keyId=");
        sb.append(this.keyId);
        sb.append(", keyType='");
        sb.append(this.keyType);
        sb.append("', keyPrefix='");
        sb.append(this.keyPrefix);
        sb.append("')");
        return sb.toString();
    }
}
