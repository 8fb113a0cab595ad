/*
 * Mutable key that matches bitmaps by size and Bitmap.Config, with null-safe config comparison;
 * release offers the key back to the pool it was built with.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements PoolableKey {
    public Bitmap.Config config;
    public final BitmapKeyPool pool;
    /**
     * size and config are public and mutable, so changing them while the key sits in a hash-based
     * collection changes its hash.
     */
    public int size;

    public BitmapKey(BitmapKeyPool bitmapKeyPool) {
        this.pool = bitmapKeyPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapKey) {
            BitmapKey bitmapKey = (BitmapKey) obj;
            if (this.size == bitmapKey.size && NullableEquality.areEqual(this.config, bitmapKey.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.size * 31;
        Bitmap.Config config = this.config;
        // A null config adds 0, so size 4 with a null config hashes to 124.
        return hash + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
