/*
 * Cursor factory function for SQLite queries that binds the held query's arguments before it
 * creates the cursor.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class SQLiteCursorFactory extends FunctionBase implements QuadFunction {

    public final BindableQuery query;

    public SQLiteCursorFactory(BindableQuery bindableQuery) {
        super(4);
        this.query = bindableQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, String str) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
        SQLiteQuery sQLiteQuery = (SQLiteQuery) obj3;
        // requireNonNull throws NullPointerException when no SQLiteQuery is passed; binding goes
        // through a QueryProgram wrapping that same query, so the cursor built next runs with
        // those arguments.
        QueryProgram program = new QueryProgram(Objects.requireNonNull(sQLiteQuery));
        this.query.bind(program);
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
