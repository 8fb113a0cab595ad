/*
 * Contract for parsing ItemInput into items, with a readiness check and cache clearing.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSource {
    void clearCache();

    ArrayList parseItems(ItemInput input) throws ItemSourceException;

    boolean isReady() throws ItemSourceException;
}
