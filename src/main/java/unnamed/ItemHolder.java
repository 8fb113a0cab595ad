package unnamed;

import java.util.List;

public final class ItemHolder {

    public final List items;

    /**
     * Creates a new ItemHolder instance.
     */
    public ItemHolder(List items) {
        // The list is stored as given, so later changes made through the caller's reference show
        // here.
        this.items = items;
    }
}
