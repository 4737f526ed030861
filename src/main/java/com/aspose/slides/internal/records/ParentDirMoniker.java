/*
 * A moniker whose data is a single unsigned 32-bit value read and written unchanged, so its data
 * size is always 4. It reports the anti-moniker class id and the name "\..", which
 * CompositeMoniker.getName appends when joining names.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Guid;

public class ParentDirMoniker extends Moniker {
    private long value;

    @Override
    public Guid getClsid() {
        return MonikerFactory.ANTI_MONIKER;
    }

    @Override
    public void read(BinaryReader reader) {
        value = reader.readUInt32();
    }

    @Override
    public void write(BinaryWriter writer) {
        writer.writeUInt32(getValue());
    }

    @Override
    public long getDataSize() {
        return 4;
    }

    public final long getValue() {
        return value;
    }

    @Override
    public String getName() {
        return "\\..";
    }

}
