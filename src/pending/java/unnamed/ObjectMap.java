package unnamed;

import java.util.List;

/**
 * Small map from MultiRoleCallback to a value, stored as rows of two-element [key, value] arrays
 * and searched linearly. put replaces the row for a key it finds, or else copies the table into an
 * array one row longer and adds the row at the end.
 */
public final class ObjectMap {
    public static final Object[][] EMPTY_ENTRIES = new Object[0][2];
    public List list;
    public final ConstantsHolder defaultValue = ConstantsHolder.DEFAULT;
    /**
     * EMPTY_ENTRIES is shared by every instance but has no rows, so the first put always allocates
     * a new array and the shared one is never written.
     */
    public Object[][] entries = EMPTY_ENTRIES;

    public final void put(MultiRoleCallback multiRoleCallback, Object obj) {
        int i;
        int i2 = 0;
        Object[][] objArr;
        while (true) {
            objArr = this.entries;
            if (i2 >= objArr.length) {
                i = -1;
                break;
            } else {
                // Keys compare by identity, so two distinct but equal callbacks get separate rows.
                if (multiRoleCallback == objArr[i2][0]) {
                    i = i2;
                    break;
                }
                i2++;
            }
        }
        // Key not present yet: grow the table by one slot
        if (i == -1) {
            int length = objArr.length;
            Object[][] objArr2 = new Object[length + 1][2];
            System.arraycopy(objArr, 0, objArr2, 0, length);
            this.entries = objArr2;
            i = objArr2.length - 1;
        }
        // A fresh row replaces the old one instead of changing it; copies made by arraycopy share
        // row arrays with the old table.
        this.entries[i] = new Object[]{multiRoleCallback, obj};
    }
}
