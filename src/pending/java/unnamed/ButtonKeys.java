/*
 * Response adapter base that exposes a single list of key names holding "buttonId".
 */
package unnamed;

import java.util.List;

public abstract class ButtonKeys implements ResponseAdapter {

    public static final List buttonIds = CollectionHelpers.listOf("buttonId");

}
