/*
 * Holds the fields of an OS/2-style table as one flat set of values. readData fills them in file
 * order, and writeTo emits them in that same order and with the same signedness, so a read
 * followed by a write keeps the layout. The stored version decides how many trailing fields either
 * method handles. One constructor leaves every scalar at zero for readData to fill. The other
 * loads fixed defaults with version 3, and copyFrom overwrites most fields from another table.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/// <summary>
/// Represents OpenType(R) table.
/// </summary>
public class OS2Table extends FontTable4 {
    /**
     * Version 1 or higher adds two 32-bit code-page words, and version 2 or higher adds five more
     * 16-bit fields. readData and writeTo both follow this rule.
     */
    private int version;
    /**
     * Fields declared short are read with readInt16 and written signed. Fields declared int are
     * read with readUInt16 and written unsigned, so the Java type records each field's signedness.
     */
    private short ySubscriptXSize;
    private int ySubscriptYSize;
    private int ySubscriptXOffset;
    private int weightClass;
    private short ySubscriptYOffset;
    private short ySuperscriptXSize;
    private short ySuperscriptYSize;
    private short ySuperscriptXOffset;
    private short ySuperscriptYOffset;
    private short yStrikeoutSize;
    private short yStrikeoutPosition;
    private short sFamilyClass;
    private short typoDescender;
    private short typoAscender;
    private short fsType;
    /**
     * Ten bytes, read and written as one block.
     */
    private byte[] panose;
    /**
     * Four 32-bit words stored as long so unsigned values keep their full range.
     */
    private long[] unicodeRanges;
    /**
     * Four raw bytes.
     */
    private byte[] vendorId;
    private int avgCharWidth;
    private int superscriptXOffset;
    private int superscriptYOffset;
    private short subscriptYSize;
    private int strikeoutSize;
    private short widthClass;
    private short subscriptXSize;
    private short subscriptYOffset;
    private int familyClass;
    private int strikeoutPosition;
    private short subscriptXOffset;
    private int superscriptYSize;
    private int superscriptXSize;
    /**
     * Two 32-bit words. readData zeroes them for version 0.
     */
    private long[] codePageRanges;

    /**
     * Only the arrays are allocated here; version and every scalar stay zero until readData runs.
     */
    public OS2Table(TableNode node, long tag, long offset, long length) {
        super(node, tag, offset, length);
        panose = new byte[10];
        unicodeRanges = new long[4];
        vendorId = new byte[4];
        codePageRanges = new long[2];
    }

    public final int getWeightClass() {
        return weightClass;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="OS2Table"/> class.
    /// </summary>
    /// <param name="reader">The reader.</param>
    /// <param name="_FontInfo">The font info.</param>

    public OS2Table(FontReader reader, TrueTypeFont _FontInfo) {
        // Fixed defaults for a table built from scratch. Version 3 means writeTo emits all three
        // blocks.
        super(reader, _FontInfo);
        panose = new byte[10];
        unicodeRanges = new long[4];
        vendorId = new byte[4];
        codePageRanges = new long[2];
        version = 3;
        avgCharWidth = 64;
        weightClass = 8;
        widthClass = 0;
        fsType = 0;
        subscriptXSize = 1434;
        subscriptYSize = -410;
        subscriptXOffset = 205;
        subscriptYOffset = 1024;
        superscriptXSize = 32;
        superscriptYSize = 0;
        superscriptXOffset = 32;
        // The value fits because this field is an int written as unsigned 16-bit.
        superscriptYOffset = 64258;
        strikeoutSize = 0;
        ySubscriptYSize = 400;
        ySubscriptXOffset = 5;
        strikeoutPosition = 1716;
        familyClass = 418;
        ySubscriptXSize = 1072;
        typoAscender = 530;
        typoDescender = 102;
        ySuperscriptYSize = 0;
        ySubscriptYOffset = 1434;
        ySuperscriptXOffset = 283;
        ySuperscriptXSize = 1331;
        yStrikeoutPosition = 0;
        ySuperscriptYOffset = 1434;
        sFamilyClass = 977;
        yStrikeoutSize = 1331;
        codePageRanges[0] = 0;
        codePageRanges[1] = 0;
        unicodeRanges[0] = 0;
        unicodeRanges[1] = 0;
        // Only panose bytes 0 and 2 are set, to 2 and 5; the other eight stay zero.
        panose[0] = 2;
        panose[2] = 5;
    }

    public final void setWeightClass(int value) {
        this.weightClass = value;
    }

    /// <summary>
    /// Reads the specified reader.
    /// </summary>
    /// <param name="reader">The reader.</param>
    @Override
    public void readData(FontDataReader reader) {
        reader.seek(((((long) getTableOffset()) & 0xffffffffL)) & 0xffffffffL);
        // Read first, because it decides which of the optional blocks below are present.
        version = reader.readUInt16();
        if ((version & 0xffff) >= 0) {
            ySubscriptXSize = reader.readInt16();
            ySubscriptYSize = reader.readUInt16();
            ySubscriptXOffset = reader.readUInt16();
            weightClass = reader.readUInt16();
            ySubscriptYOffset = reader.readInt16();
            ySuperscriptXSize = reader.readInt16();
            ySuperscriptYSize = reader.readInt16();
            ySuperscriptXOffset = reader.readInt16();
            ySuperscriptYOffset = reader.readInt16();
            yStrikeoutSize = reader.readInt16();
            yStrikeoutPosition = reader.readInt16();
            sFamilyClass = reader.readInt16();
            typoDescender = reader.readInt16();
            typoAscender = reader.readInt16();
            fsType = reader.readInt16();
            // Reads into the existing panose array, so any other holder of that array sees the new
            // bytes.
            reader.readBytes(10, panose, 0);
            unicodeRanges[0] = reader.readUInt32();
            unicodeRanges[1] = reader.readUInt32();
            unicodeRanges[2] = reader.readUInt32();
            unicodeRanges[3] = reader.readUInt32();
            reader.readBytes(4, vendorId, 0);
            avgCharWidth = reader.readUInt16();
            superscriptXOffset = reader.readUInt16();
            superscriptYOffset = reader.readUInt16();
            subscriptXSize = reader.readInt16();
            subscriptYSize = reader.readInt16();
            subscriptXOffset = reader.readInt16();
            strikeoutPosition = reader.readUInt16();
            familyClass = reader.readUInt16();
        }
        if ((version & 0xffff) >= 1) {
            codePageRanges[0] = reader.readUInt32();
            codePageRanges[1] = reader.readUInt32();
        } else {
            codePageRanges[0] = 0;
            codePageRanges[1] = 0;
        }
        // With no else branch, a table below version 2 keeps whatever these five fields already
        // held.
        if ((version & 0xffff) >= 2) {
            subscriptYOffset = reader.readInt16();
            widthClass = reader.readInt16();
            superscriptYSize = reader.readUInt16();
            superscriptXSize = reader.readUInt16();
            strikeoutSize = reader.readUInt16();
        }
        // Called after this table's fields are read.
        super.readData(reader);
    }

    /// <summary>
    /// Copies from.
    /// </summary>
    /// <param name="table">The os2 table.</param>
    public final void copyFrom(OS2Table table) {
        // Every field except version is taken from the source, so this table's own version still
        // decides how much writeTo emits.
        this.ySubscriptXSize = table.ySubscriptXSize;
        this.ySubscriptYSize = table.ySubscriptYSize;
        this.ySubscriptXOffset = table.ySubscriptXOffset;
        this.weightClass = table.weightClass;
        this.ySubscriptYOffset = table.ySubscriptYOffset;
        this.ySuperscriptXSize = table.ySuperscriptXSize;
        this.ySuperscriptYSize = table.ySuperscriptYSize;
        this.ySuperscriptXOffset = table.ySuperscriptXOffset;
        this.ySuperscriptYOffset = table.ySuperscriptYOffset;
        this.yStrikeoutSize = table.yStrikeoutSize;
        this.yStrikeoutPosition = table.yStrikeoutPosition;
        this.sFamilyClass = table.sFamilyClass;
        this.typoDescender = table.typoDescender;
        this.typoAscender = table.typoAscender;
        this.fsType = table.fsType;
        // The array reference is shared, not copied: later writes through either table's
        // getPanose, or a later readData, affect both tables.
        this.panose = table.panose;
        // Unicode ranges are copied element by element into this table's own array.
        this.unicodeRanges[0] = table.unicodeRanges[0];
        this.unicodeRanges[1] = table.unicodeRanges[1];
        this.unicodeRanges[2] = table.unicodeRanges[2];
        this.unicodeRanges[3] = table.unicodeRanges[3];
        // Shared by reference, like panose.
        this.vendorId = table.vendorId;
        this.avgCharWidth = table.avgCharWidth;
        this.superscriptXOffset = table.superscriptXOffset;
        this.superscriptYOffset = table.superscriptYOffset;
        this.subscriptXSize = table.subscriptXSize;
        this.subscriptYSize = table.subscriptYSize;
        this.subscriptXOffset = table.subscriptXOffset;
        this.strikeoutPosition = table.strikeoutPosition;
        this.familyClass = table.familyClass;
        this.codePageRanges[0] = table.codePageRanges[0];
        this.codePageRanges[1] = table.codePageRanges[1];
        this.codePageRanges[0] = table.codePageRanges[0];
        this.codePageRanges[1] = table.codePageRanges[1];
        this.subscriptYOffset = table.subscriptYOffset;
        this.widthClass = table.widthClass;
        this.superscriptXSize = table.superscriptXSize;
        this.superscriptYSize = table.superscriptYSize;
        this.strikeoutSize = table.strikeoutSize;
    }

    /// <summary>
    /// Writes the OS/2 table and writes tables from <c>tables</c> array to stream.
    /// </summary>
    /// <param name="tables">Array of tables to write. The OS/2 table is inserted in proper location.</param>
    /// <param name="locations">Receives locations (offset and length) of tables..</param>
    /// <param name="checksums">Receives checksums of tables..</param>
    @Override
    public void writeTo(byte[][] tables, long[] locations, long[] checksums) {
        // Without data, writing goes to the base class.
        if (hasData() && (version & 0xffff) >= 0) {
            ByteBufferStream tableStream = new ByteBufferStream();
            BinaryWriter writer = new BinaryWriter(tableStream, true);
            try {
                // The base block is 78 bytes: version 2, fifteen 16-bit fields 30, panose 10,
                // ranges 16, vendor 4, and eight 16-bit fields 16. Version 1 adds 8 bytes for 86,
                // and version 2 or higher adds 10 more for 96.
                writer.writeUInt16(version);
                writer.writeInt16(ySubscriptXSize);
                writer.writeUInt16(ySubscriptYSize);
                writer.writeUInt16(ySubscriptXOffset);
                writer.writeUInt16(weightClass);
                writer.writeInt16(ySubscriptYOffset);
                writer.writeInt16(ySuperscriptXSize);
                writer.writeInt16(ySuperscriptYSize);
                writer.writeInt16(ySuperscriptXOffset);
                writer.writeInt16(ySuperscriptYOffset);
                writer.writeInt16(yStrikeoutSize);
                writer.writeInt16(yStrikeoutPosition);
                writer.writeInt16(sFamilyClass);
                writer.writeInt16(typoDescender);
                writer.writeInt16(typoAscender);
                writer.writeInt16(fsType);
                // Writes the whole array, so the layout depends on panose keeping 10 bytes.
                writer.writeBytes(panose);
                writer.writeUInt32(unicodeRanges[0]);
                writer.writeUInt32(unicodeRanges[1]);
                writer.writeUInt32(unicodeRanges[2]);
                writer.writeUInt32(unicodeRanges[3]);
                writer.writeBytes(vendorId);
                writer.writeUInt16(avgCharWidth);
                writer.writeUInt16(superscriptXOffset);
                writer.writeUInt16(superscriptYOffset);
                writer.writeInt16(subscriptXSize);
                writer.writeInt16(subscriptYSize);
                writer.writeInt16(subscriptXOffset);
                writer.writeUInt16(strikeoutPosition);
                writer.writeUInt16(familyClass);
                if ((version & 0xffff) >= 1) {
                    writer.writeUInt32(codePageRanges[0]);
                    writer.writeUInt32(codePageRanges[1]);
                }
                if ((version & 0xffff) >= 2) {
                    writer.writeInt16(subscriptYOffset);
                    writer.writeInt16(widthClass);
                    writer.writeUInt16(superscriptYSize);
                    writer.writeUInt16(superscriptXSize);
                    writer.writeUInt16(strikeoutSize);
                }
                // Passes the finished stream and the caller's arrays to writeTail.
                super.writeTail(writer, tableStream, tables, locations, checksums);
            } finally {
                writer.dispose();
            }
        } else
            super.writeTo(tables, locations, checksums);
    }

    /// <summary>
    /// Gets the unicode ranges.
    /// </summary>

    public final long[] getUnicodeRanges() {
        // Returns the live array, so changes made by callers are what writeTo later emits.
        return unicodeRanges;
    }

    /// <summary>
    /// Gets the panose.
    /// </summary>

    public final byte[] getPanose() {

        // Live array, shared with any table that copied it through copyFrom.
        return panose;
    }

    /// <summary>
    /// Gets the vendor id.
    /// </summary>

    public final byte[] getVendorId() {

        // Live array, shared the same way as panose.
        return vendorId;
    }

    public final void setFsType(int value) {
        // Keeps only the low 16 bits. For example, 0x10008 becomes 8 and 65535 becomes -1, which
        // writeInt16 writes as the same bit pattern.
        fsType = (short) value;
    }
}
