/*
 * Offers a shared EMPTY instance whose emptyMap field is an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder();

    public final Map emptyMap = Collections.emptyMap();
}
