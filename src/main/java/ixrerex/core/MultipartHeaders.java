/*
 * Builds the three header lines for one multipart form-data part.
 */
package ixrerex.core;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MultipartHeaders {
    public static final String[] buildMultipartHeaders(String multipartName, String mimeType, int contentLength) {
        multipartName.getClass();
        mimeType.getClass();
        // e.g. ("file", "image/webp", 100) gives Content-Disposition: form-data; name="file", then
        // Content-Type: image/webp, then Content-Length: 100.
        List headers = CollectionsKt.listOf(new String[]{
                "Content-Disposition: form-data; name=\"" + multipartName + "\"",
                "Content-Type: " + mimeType,
                "Content-Length: " + contentLength
        });
        Collection collection = headers;
        // The zero-length array only fixes the element type; toArray allocates a new three-element
        // String array.
        Object[] destination = new String[0];
        return (String[]) collection.toArray(destination);
    }
}
