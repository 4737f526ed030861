/*
 * Data fetcher with three kinds fixed at construction. Kind 0 resolves a content Uri to a File
 * through the "_data" column, kind 1 converts a byte array with a ByteConverter, and kind 2
 * decodes a data URL string into an InputStream. loadData reports the result or failure through
 * the callback, getDataClass names the type it delivers, and cleanup closes the kind 2 stream
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiSourceFetcher implements SourceFetcher {
    public static final String[] PROJECTION = {"_data"};
    /**
     * Every switch treats any value other than 0 and 1 the same as kind 2.
     */
    public final int kind;
    /**
     * A Context for kind 0, a byte array for kind 1 and a data URL string for kind 2.
     */
    public final Object source;
    /**
     * A Uri for kind 0 and a ByteConverter for kind 1; for kind 2 it holds the stream that
     * loadData opened.
     */
    public Object value;

    public MultiSourceFetcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.value = obj2;
    }

    @Override // unnamed.SourceFetcher
    public final void cleanup() {
        int i = this.kind;
        if (i == 0 || i == 1) {
            return;
        }
        // Closes the stream stored by loadData; an IOException from close is ignored.
        try {
            ((ByteArrayInputStream) this.value).close();
        } catch (IOException unused) {
        }
    }

    @Override // unnamed.SourceFetcher
    public final Class getDataClass() {
        int i = this.kind;
        if (i != 0) {
            return i != 1 ? InputStream.class : ((ByteConverter) this.value).dataClass();
        }
        return File.class;
    }

    @Override // unnamed.SourceFetcher
    public final void cancel() {
        int i = this.kind;
    }

    @Override // unnamed.SourceFetcher
    public final void loadData(FetchPriority priority, FetchCallback callback) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                Cursor cursor = ((Context) obj).getContentResolver().query((Uri) this.value, PROJECTION, null, null, null);
                String string = null;
                if (cursor != null) {
                    try {
                        // With no rows, string stays null and the failure path below is taken.
                        if (cursor.moveToFirst()) {
                            string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // The cursor is closed even when the column is missing and
                        // getColumnIndexOrThrow throws.
                        cursor.close();
                    }
                }
                // isEmpty treats null and "" alike, so a row with an empty path also fails with
                // FileNotFoundException.
                if (!TextUtils.isEmpty(string)) {
                    callback.onDataReady(new File(string));
                } else {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + ((Uri) this.value)));
                }
                break;
            case 1:
                callback.onDataReady(((ByteConverter) this.value).convert((byte[]) obj));
                break;
            default:
                try {
                    InputStream dataUrlToStream = CompatHelper.dataUrlToStream((String) obj);
                    // The stream is stored before the callback so cleanup can close it later.
                    this.value = dataUrlToStream;
                    callback.onDataReady(dataUrlToStream);
                    break;
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                    break;
                }
        }
    }

    @Override // unnamed.SourceFetcher
    public final int getDataSource() {
        // All kinds return 1; the switch does not change the result.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
        }
        return 1;
    }

    /**
     * Builds a kind 2 fetcher; value stays null until loadData opens the stream, and the
     * CompatHelper argument is not stored.
     */
    public MultiSourceFetcher(String str, CompatHelper compatHelper) {
        this.kind = 2;
        this.source = str;
    }
}
