/*
 * Mutable holder for a list and a value, both null until assigned.
 */
package unnamed;

import java.util.List;

public final class ResultHolder {
    public List items;
    public Object value;

    public ResultHolder() {
        // Reading INSTANCE makes sure ConstantsHolder is initialized.
        ConstantsHolder unused = ConstantsHolder.INSTANCE;
    }
}
