/*
 * Creates SQLite cursors in one of two modes chosen by kind. With 0, each query is recorded with a
 * QueryTracker and a plain SQLiteCursor is returned. Any other value hands creation to an
 * SQLiteCursorFactory. The delegate must match the kind, or the cast fails.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactoryWrapper implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object delegate;

    public CursorFactoryWrapper(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                Objects.requireNonNull(sQLiteQuery);
                ((QueryTracker) obj).track(new QueryInfo(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                // The delegate receives the query before the edit table, not in the callback's own
                // argument order.
                return (Cursor) ((SQLiteCursorFactory) obj).create(sQLiteDatabase, sQLiteCursorDriver, sQLiteQuery, str);
        }
    }
}
