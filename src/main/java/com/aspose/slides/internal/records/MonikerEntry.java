/*
 * Pairs a moniker with its 16-byte class id. Reading takes the id and lets
 * MonikerFactory.readMoniker build and read the matching moniker, while writing emits the id from
 * the moniker followed by its data. getSize reports the data size plus 20, so a ParentDirMoniker
 * with 4 data bytes gives 24. The wrapping constructor rejects null, so getClsid and write can
 * dereference moniker.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Guid;

public final class MonikerEntry {
    private Moniker moniker;

    public MonikerEntry(BinaryReader reader) {
        read(reader);
    }

    public final Guid getClsid() {
        return this.moniker.getClsid();
    }

    public MonikerEntry(Moniker value) { 
        if (value == null) {
            throw new ArgumentNullException("moniker");
        }
        moniker = value;
    }

    public final void read(BinaryReader reader) {
        this.moniker = MonikerFactory.readMoniker(new Guid(reader.readBytes(16)).copy(), reader);
    }

    public final void write(BinaryWriter writer) {
        writer.writeBytes(this.getClsid().toByteArray());
        this.moniker.write(writer);
    }

    public final long getSize() {
        return (moniker.getDataSize() & 0xFFFFFFFFL) + 20 & 0xFFFFFFFFL;
    }

    public final Moniker getMoniker() {
        return moniker;
    }

}
