/*
 * Immutable result of a download: a numeric code, a size and the open InputStream to read the body
 * from, with value equality over all three fields.
 */
package ixrerex.core;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadResponse {
    public final int code;

    public final int size;

    public final InputStream stream;

    public DownloadResponse(int code, int size, InputStream input) {
        input.getClass();
        this.code = code;
        this.size = size;
        this.stream = input;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadResponse)) {
            return false;
        }
        DownloadResponse downloadResponse = (DownloadResponse) obj;
        if (this.code != downloadResponse.code) {
            return false;
        }
        if (this.size != downloadResponse.size) {
            return false;
        }
        // The stream is compared by its own equals, so responses holding different stream objects
        // are unequal unless that stream class defines equality otherwise.
        if (!Intrinsics.areEqual(this.stream, downloadResponse.stream)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // e.g. code 200 and size 10 give (10 + 200*31)*31 = 192510, plus the stream's hash.
        return this.stream.hashCode() + (Integer.hashCode(this.size) + Integer.hashCode(this.code) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DownloadResponse(code=" + this.code + ", length=" + this.size + ", stream=" + this.stream + ")";
    }
}
