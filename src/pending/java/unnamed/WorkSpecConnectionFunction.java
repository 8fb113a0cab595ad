/*
 * Runs a captured query step against a SQLiteConnection as a Function1. It holds a name, a list
 * and the WorkSpecDao_Impl. On invoke it casts its argument to the connection and passes all four
 * to K, L or M, chosen by kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

public final class WorkSpecConnectionFunction implements Function1 {
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final String name;
    public final List items;

    public WorkSpecConnectionFunction(String name, List items, WorkSpecDao_Impl dao, int kind) {
        this.kind = kind;
        this.name = name;
        this.items = items;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-SQLiteConnection argument throws ClassCastException before any dispatch.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.K(this.name, this.items, this.dao, connection);
            case 1:
                return WorkSpecDao_Impl.L(this.name, this.items, this.dao, connection);
            // Any kind other than 0 or 1 goes to M.
            default:
                return WorkSpecDao_Impl.M(this.name, this.items, this.dao, connection);
        }
    }
}
