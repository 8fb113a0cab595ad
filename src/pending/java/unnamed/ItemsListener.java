/*
 * Callback that hands a listener a List of received items.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
    void onItemsReceived(List items);
}
