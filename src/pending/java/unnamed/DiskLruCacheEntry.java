/*
 * Per-key cache entry holding one length, one clean file and one temporary file for each value
 * slot, with the slot count taken from the cache's valueCount.
 */
package unnamed;

import java.io.File;

public final class DiskLruCacheEntry {
    public ToStringHelper editor;

    public final String key;
    public final LruFileCache cache;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean written;

    public DiskLruCacheEntry(LruFileCache cache, String key) {
        int i = cache.valueCount;

        this.cache = cache;
        this.key = key;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // File names are "<key>.<index>" and "<key>.<index>.tmp"
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        File file = cache.directory;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(file, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(file, sb.toString());
            // Trims back to "key." so each index starts fresh: key "abc" with two values gives
            // abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
            sb.setLength(length);
        }
    }

    public final String getLengths() {
        StringBuilder sb = new StringBuilder();
        // Each length is preceded by a space, so {10, 20} yields " 10 20" and an empty array
        // yields an empty string.
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
