/*
 * Deferred factory that, when invoked, calls one of three static ConnectionPoolImpl helpers with
 * the stored SQLite driver and file name. The int given at construction chooses the helper.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class SqlDriverSupplier implements Function0 {
    // Selects which ConnectionPoolImpl helper is invoked
    public final int type;

    public final String fileName;

    public final SQLiteDriver driver;

    public SqlDriverSupplier(SQLiteDriver sQLiteDriver, String str, int i) {
        this.type = i;
        this.driver = sQLiteDriver;
        this.fileName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        String str = this.fileName;
        SQLiteDriver sQLiteDriver = this.driver;
        // Values 0 and 1 pick specific helpers; any other value, negatives included, uses the
        // third.
        switch (i) {
            case 0:
                return ConnectionPoolImpl.b(sQLiteDriver, str);
            case 1:
                return ConnectionPoolImpl.m(sQLiteDriver, str);
            default:
                return ConnectionPoolImpl.o(sQLiteDriver, str);
        }
    }
}
