/*
 * Type-3 record with a 32-bit field and a 16-bit code; only the code is exposed.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ShortRecord extends Record {
    private long wideValue;
    private int code;

    /* Predefined type codes */
    @Override
    public int getTypeCode() {
        return 3;
    }

    /* Gets a short value */
    public final int getCode() {
        return (int)code;
    }

    /* Sets a short value */
    public final void setCode(int value) {
        code = (int)value;
    }

    @Override
    protected void readBody(BinaryReader reader) {
        wideValue = reader.readUInt32();
        code = (int)reader.readUInt16();
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        // The 32-bit field is always written as 2, whatever value was read into wideValue.
        writer.writeUInt32(2);
        writer.writeUInt16(code & 0xFFFF);
    }
}
