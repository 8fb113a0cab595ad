package ixrerex.core;

import com.ixrerex.core.credentials.CredentialCapability$Companion;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NodeInitializer;

/**
 * Value type. Both equals and hashCode use type and id together, so the two must stay in step.
 */
public final class CredentialCapability implements Serializable {

    public static final CredentialCapability$Companion Companion = new CredentialCapability$Companion(null);

    public final CapabilityKind type;

    public final String id;

    public CredentialCapability(CapabilityKind type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialCapability)) {
            return false;
        }
        CredentialCapability obj = (CredentialCapability) other;
        if (this.type != obj.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, obj.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs non-null type and id. Example: a type hash of 7 and an id hash of 5 give 7*31+5 =
        // 222.
        int result = this.type.hashCode() * 31;
        return this.id.hashCode() + result;
    }

    @Override
    public final String toString() {
        return NodeInitializer.appendCharAndBuild(new StringBuilder("CredentialCapability(type=").append(this.type).append(", id="), this.id, ')');
    }
}
