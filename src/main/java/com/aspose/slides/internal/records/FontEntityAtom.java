/*
 * Fixed 16-byte record of type 1017. It holds two 32-bit values, lang and type bytes, an unsigned
 * 16-bit version, a subtype byte and three padding bytes, in that order on read and write.
 * normalizeFlags rewrites lang depending on the type byte.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class FontEntityAtom extends Record {
    @Override
    public int getSize() {
        return 4 + 4 + 1 + 1 + 2 + 1 + 1 + 1 + 1;
    }

    private int version;

    private byte lang;

    private int width;

    public final int getWidth() {
        return width;
    }

    private int height;

    public final int getHeight() {
        return height;
    }

    private byte subtype;

    private byte type;

    @Override
    protected void readFields(BinaryReader reader) {
        width = reader.readInt32();
        height = reader.readInt32();
        lang = reader.readByte();
        type = reader.readByte();
        // Read as unsigned, so a stored 0xFFFF becomes 65535; writeFields casts it back to the
        // same 16 bits.
        version = reader.readUInt16();
        subtype = reader.readByte();
        // The three trailing bytes are skipped on read and always written as zero, so their
        // content is not kept.
        reader.readByte();
        reader.readByte();
        reader.readByte();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeInt32(width);
        writer.writeInt32(height);
        writer.writeByte(lang);
        writer.writeByte(type);
        writer.writeInt16((short)version);
        writer.writeByte(subtype);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
    }

    /**
     * These defaults pair lang 2 with type 0, which normalizeFlags reduces to lang 0.
     */
    public FontEntityAtom() {
        getHeader().setRecordType(1017);
        version = 1;
        lang = 2;
        width = 0;
        height = 0;
        subtype = 0;
        type = 0;
    }

    public final void setLang(byte value) {
        lang = value;
    }

    public final void setVersion(int value) {
        version = value;
    }

    public final byte getLang() {
        return lang;
    }

    public final void setSubtype(byte value) {
        subtype = value;
    }

    public final byte getSubtype() {
        return subtype;
    }

    public final void setType(byte value) {
        type = value;
    }

    public final byte getType3() {
        return type;
    }

    public final int getVersion2() {
        return version;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    /**
     * Compares both bytes as unsigned. For types 0, 2, 3, 8, 11 and 21, lang is kept only when it
     * is 0 or 1 and is otherwise set to 0. For types 1, 5, 6, 17, 18, 19, 22, 23 and 27, lang is
     * always set to 0. Any other type leaves lang unchanged. E.g. type 2 with lang 5 gives 0, type
     * 2 with lang 1 stays 1, type 4 with lang 5 stays 5, and a lang byte of -1 counts as 255.
     */
    public final void normalizeFlags() {
        switch (type & 0xFF) {
            case 3:
            case 2:
            case 0:
                if ((lang & 0xFF) > 1) {
                    lang = 0;
                }

                break;

            case 5:
            case 6:
                lang = 0;

                break;

            case 22:
            case 23:
                lang = 0;

                break;

            case 21:
                if ((lang & 0xFF) > 1) {
                    lang = 0;
                }

                break;

            case 17:
            case 18:
            case 19:
                lang = 0;

                break;

            case 8:
            case 11:
                if ((lang & 0xFF) > 1) {
                    lang = 0;
                }

                break;

            case 27:
                lang = 0;

                break;

            case 1:
                lang = 0;

                break;
        }
    }
}
