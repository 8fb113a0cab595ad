package unnamed;

import androidx.media3.common.Metadata;

/**
 * Decides whether a metadata entry matches.
 */
public interface MetadataEntryFilter {
    /**
     * Returns true when metadataEntry satisfies this filter's condition.
     */
    boolean matches(Metadata.Entry metadataEntry);
}
