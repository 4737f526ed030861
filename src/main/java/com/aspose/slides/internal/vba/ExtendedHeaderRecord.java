/*
 * Reads a FlagsRecord header and then a DataBlock whose length and mode come from that header, and
 * writes the two back in the same order. The body can only be built after the header is read,
 * because its constructor arguments come from header.getValue() and header.getFlagHigh(). The
 * setters let callers replace either part before writing.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ExtendedHeaderRecord extends VbaNode {
    public final FlagsRecord getHeader() {
        return this.header;
    }

    public final DataBlock getBody() {
        return this.body;
    }

    private FlagsRecord header;
    private DataBlock body;

    @Override
    void read(BinaryReader reader) {
        header = new FlagsRecord();
        header.read(reader);
        // The body length is the header value plus 3, kept to 32 bits, so a value of 5 gives 8 and
        // 0xFFFFFFFF wraps to 2. The second argument is true only when the high flag byte is
        // exactly 1.
        body = new DataBlock((long) ((long) ((long) (header.getValue() & 0xFFFFFFFFL) + (long) 3L) & (long) 0xFFFFFFFFL),
                (0xFF & (int) header.getFlagHigh()) == 0x1);
        body.read(reader);
    }

    @Override
    void write(BinaryWriter writer) {
        // Writing uses whatever header and body are set and does not recompute the body length
        // from the header.
        header.write(writer);
        body.write(writer);
    }

    public final void setBody(DataBlock value) {
        body = value;
    }

    public final void setHeader(FlagsRecord value) {
        header = value;
    }
}
