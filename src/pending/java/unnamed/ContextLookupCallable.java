/*
 * Runs one of two event-store queries for a context, chosen by kind: either whether any event
 * exists for it, or the Iterable the store's transaction returns.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextLookupCallable implements GuardedSection {
    public final int kind;
    public final EventStoreHolder owner;
    public final EventContext context;

    public ContextLookupCallable(EventStoreHolder self, EventContext context, int kind) {
        this.kind = kind;
        this.owner = self;
        this.context = context;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        EventContext context = this.context;
        EventStoreHolder self = this.owner;
        switch (kind) {
            case 0: {
                EventStore storage = (EventStore)self.store;
                SQLiteDatabase database = storage.getDatabase();
                // The lookup and the existence check share one transaction. endTransaction in
                // finally commits only if setTransactionSuccessful was reached, so an exception
                // rolls the work back.
                database.beginTransaction();
                try {
                    Long contextId = EventStore.findContextId(database, context);
                    Boolean result;
                    // An unknown context yields FALSE without querying events at all.
                    if(contextId == null) {
                        result = Boolean.FALSE;
                    }
                    else {
                        Cursor cursor = storage.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // With LIMIT 1, moveToNext is true exactly when at least one event
                            // carries this context id. Closing the cursor in finally releases it
                            // even on failure.
                            result = cursor.moveToNext();
                        }
                        finally {
                            cursor.close();
                        }
                    }

                    database.setTransactionSuccessful();
                    return result;
                }
                finally {
                    database.endTransaction();
                }
            }
            default: {
                EventStore storage = (EventStore)self.store;
                // getClass throws NullPointerException on a null store before the callback is
                // built.
                storage.getClass();
                return (Iterable)storage.inTransaction(new MultiplexCallback(22, storage, context));
            }
        }
    }
}
