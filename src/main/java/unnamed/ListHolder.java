/*
 * Wraps one raw, mutable ArrayList that starts empty; the final field can never point at a
 * different list.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList items;

    public ListHolder() {
        this.items = new ArrayList<>();
    }
}
