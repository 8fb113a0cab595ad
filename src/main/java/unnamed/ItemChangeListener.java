/*
 * Single-method callback that receives a ListItem together with an int value.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemChanged(ListItem listItem, int n);
}
