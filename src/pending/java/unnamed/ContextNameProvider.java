/*
 * Declares a single callback that turns an Android Context into a label string.
 */
package unnamed;

import android.content.Context;

public interface ContextNameProvider {
    String resolveLabel(Context context);
}
