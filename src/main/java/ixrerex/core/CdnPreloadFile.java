/*
 * Immutable value for a CDN preload entry: its name, file and checksum, with equality and hashing
 * over all three. The constructor rejects null for each field, so the getters, equals and hashCode
 * use them without further null checks.
 */
package ixrerex.core;

import com.ixrerex.core.preload.CDNPreloadConfiguration;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CdnPreloadFile implements CdnPreloadItem {

    /**
     * Refers to the same Companion object as CDNPreloadConfiguration.Companion; this class defines
     * no companion of its own.
     */
    public static final CDNPreloadConfiguration.Companion Companion = CDNPreloadConfiguration.Companion;

    public final String checksum;

    public final String name;

    public final String file;

    public CdnPreloadFile(String name, String file, String checksum) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(file);
        Objects.requireNonNull(checksum);
        this.name = name;
        this.file = file;
        this.checksum = checksum;
    }

    @Override
    public final String getChecksum() {
        return this.checksum;
    }

    @Override
    public final String getFile() {
        return this.file;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CdnPreloadFile)) {
            return false;
        }
        CdnPreloadFile cdnPreloadFile = (CdnPreloadFile) other;
        if (!Intrinsics.areEqual(this.name, cdnPreloadFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, cdnPreloadFile.file)) {
            return false;
        }
        // Equal only when name, file and checksum all match; another class, even another
        // CdnPreloadItem, never compares equal.
        return Intrinsics.areEqual(this.checksum, cdnPreloadFile.checksum);
    }

    @Override
    public int hashCode() {
        // Starts from name's hash times 31, folds in file through TextUtils2.findIndex with
        // multiplier 31, then adds checksum's hash.
        return this.checksum.hashCode() + TextUtils2.findIndex(this.file, this.name.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads CDNPreloadConfiguration, not this class name, so the text shows that
        // name.
        sb.append("CDNPreloadConfiguration(name=");
        sb.append(this.name);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", checksum=");
        return sb.append(this.checksum).append(')').toString();
    }
}
