package com.aspose.slides.internal.records;

public class BinaryDataAtom extends RawDataRecord {
    BinaryDataAtom() {
        super();
        this.getHeader().setType(0xFE7);
    }

    /// <summary>
    /// Gets the binary data.
    /// </summary>
    public byte[] getData() {
        // Returns the inherited array itself, so changes to it change the record.
        return this.data;
    }
}
