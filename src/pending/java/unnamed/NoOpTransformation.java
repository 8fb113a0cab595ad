/*
 * Image transformation that returns the resource unchanged whatever the requested size, through
 * one shared INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation implements ImageTransformation {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override
    public final ImageResource transform(Context context, ImageResource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds nothing to the digest, so the disk cache key stays as it was.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
