/*
 * Parses and writes a reference block made of an optional 0x33 BinaryRecord, a 0x2F section with
 * an id and length-prefixed text, an optional 0x16 StringRecord, a 0x30 section with a second id
 * and text, a 16-byte GUID and a 32-bit trailer. Both texts are decoded and re-encoded with the
 * code page given at construction. Length fields are recomputed from the text on write.
 * StorageRecord.read picks this class when it peeks 47 or 51, which are 0x2F and 0x33, the two
 * values this block can start with.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Guid;

public class ReferenceRecord extends VbaNode {
    private int recordKind;
    private long trailer;
    private String secondText;
    private long secondId;
    private long secondLength;
    private Guid classId = new Guid();
    /**
     * Set at construction and used for both text fields and for the optional StringRecord.
     */
    private final int codePage;
    private BinaryRecord optionalBlob;
    private StringRecord optionalHeader;
    private String firstText;
    private long firstId;
    private long firstLength;

    @Override
    void read(BinaryReader reader) {
        // The value is only peeked, so the stream does not move before the optional record is
        // read.
        if (((int) StreamHelper.peekUShort(reader) & 0xFFFF) == 0x33) {
            optionalBlob = new BinaryRecord();
            optionalBlob.read(reader);
        }
        recordKind = reader.readUInt16();
        // Once the optional blob has been handled, any value other than 0x2F at this point is a
        // format error.
        if ((recordKind & 0xFFFF) != 0x2F) {
            throw new VbaFormatException();
        }
        firstId = reader.readUInt32();
        firstText = ByteStrings.decodeString(reader.readBytes((int) (firstLength = reader.readUInt32())),
                this.codePage);
        // Six zero bytes, read as a uint32 and a uint16, must follow the first text.
        if ((reader.readUInt32() & 0xFFFFFFFFL) != 0L) {
            throw new VbaFormatException();
        }
        if ((reader.readUInt16() & 0xFFFF) != 0) {
            throw new VbaFormatException();
        }
        // The StringRecord is present only when the next value is 0x16; otherwise the 0x30 section
        // must start right here.
        if (((int) StreamHelper.peekUShort(reader) & 0xFFFF) == 0x16) {
            optionalHeader = new StringRecord(this.codePage);
            optionalHeader.read(reader);
        }
        if ((reader.readUInt16() & 0xFFFF) != 0x30) {
            throw new VbaFormatException();
        }
        secondId = reader.readUInt32();
        secondText = ByteStrings.decodeString(reader.readBytes((int) (secondLength = reader.readUInt32())),
                this.codePage);
        // The six bytes after the second text are read without any check, and write emits zeros in
        // their place.
        reader.readUInt32();
        reader.readUInt16();
        // The GUID is exactly 16 bytes taken straight from the stream.
        byte[] guidData = reader.readBytes(0x10);
        classId = new Guid(guidData);
        trailer = reader.readUInt32();
    }

    /**
     * A record must be read before it is written, because only read sets firstText and secondText,
     * and TextFieldWriter rejects null text.
     */
    @Override
    void write(BinaryWriter writer) {
        if (optionalBlob != null) {
            optionalBlob.write(writer);
        }
        writer.writeUInt16(0x2F);
        writer.writeUInt32(firstId & 0xFFFFFFFFL);
        // The prefix is the encoded byte count, so text edited to a different length gets a
        // matching prefix; firstLength is not used here.
        TextFieldWriter.writeLengthPrefixedText(writer, firstText, this.codePage);
        writer.writeUInt32(0L);
        writer.writeUInt16(0);
        if (optionalHeader != null) {
            optionalHeader.write(writer);
        }
        writer.writeUInt16(0x30);
        writer.writeUInt32(secondId & 0xFFFFFFFFL);
        TextFieldWriter.writeLengthPrefixedText(writer, secondText, this.codePage);
        writer.writeUInt32(0L);
        writer.writeUInt16(0);
        writer.writeBytes(classId.toByteArray());
        writer.writeUInt32(trailer & 0xFFFFFFFFL);
    }

    ReferenceRecord(int codePage) {
        this.codePage = codePage;
    }
}
