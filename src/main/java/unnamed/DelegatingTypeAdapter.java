/*
 * Defers building the real TypeAdapter2 until the first read or write. At that point it asks the
 * HistoryStore factory for one from the field and TypeToken and caches it in the volatile
 * delegate, which both directions then share. Each flag short-circuits one direction: reads skip
 * the value and return null, and writes call writer.r() instead.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingTypeAdapter extends TypeAdapter2 {
    public volatile TypeAdapter2 delegate;
    public final HistoryStore factory;
    public final ReflectiveField field;
    public final boolean nullSafeRead;
    public final boolean nullSafeWrite;
    public final TypeToken typeToken;

    public DelegatingTypeAdapter(ReflectiveField reflectiveField, boolean nullSafeRead, boolean nullSafeWrite, HistoryStore historyStore, TypeToken typeToken) {
        this.field = reflectiveField;
        this.nullSafeRead = nullSafeRead;
        this.nullSafeWrite = nullSafeWrite;
        this.factory = historyStore;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader2 reader) throws MalformedURLException, UnknownHostException, StorageException {
        // With nullSafeRead set, the next value is skipped and null is returned. The delegate is
        // never built.
        if (this.nullSafeRead) {
            reader.skipValue();
            return null;
        }
        // The delegate is read once into a local. Two threads arriving together may each call
        // createAdapter, and the last assignment to delegate is the one kept.
        TypeAdapter2 typeAdapter2 = this.delegate;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.factory.createAdapter(this.field, this.typeToken);
            this.delegate = typeAdapter2;
        }
        return typeAdapter2.read(reader);
    }

    @Override
    public final void write(m02 writer, Object obj) throws IOException {
        // With nullSafeWrite set, writer.r() is called, obj is ignored, and no delegate is built
        // on the write path.
        if (this.nullSafeWrite) {
            writer.r();
            return;
        }
        TypeAdapter2 typeAdapter2 = this.delegate;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.factory.createAdapter(this.field, this.typeToken);
            this.delegate = typeAdapter2;
        }
        typeAdapter2.write(writer, obj);
    }
}
