/*
 * Defers creating the database open-helper until a database is first needed. The constructor only
 * stores its settings and wraps a HelperFactory, given this object, in a LazyTypeface; nothing is
 * opened there.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements DatabaseOpenHelper {
    public final Context context;
    public final String databaseName;
    public final OpenHelperCallback config;
    public final boolean useWal;
    public final boolean readOnly;
    public final LazyTypeface lazyHelper;
    public boolean closed;

    public LazyDatabaseHelper(Context context, String databaseName, OpenHelperCallback config, boolean useWal, boolean readOnly) {
        this.context = context;
        this.databaseName = databaseName;
        this.config = config;
        this.useWal = useWal;
        this.readOnly = readOnly;
        this.lazyHelper = new LazyTypeface(new HelperFactory(3, this));
    }

    public final SqlDatabase getWritableDatabase() {
        // The first call creates the OpenHelperDelegate through the lazy wrapper, and later calls
        // reuse that same delegate.
        return ((OpenHelperDelegate) this.lazyHelper.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        LazyTypeface lazyTypeface = this.lazyHelper;
        // Closing before any database was requested does nothing, so close never forces the
        // delegate to be created.
        if (lazyTypeface.isInitialized()) {
            ((OpenHelperDelegate) lazyTypeface.getValue()).close();
        }
    }
}
