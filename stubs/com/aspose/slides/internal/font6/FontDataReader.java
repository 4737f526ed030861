package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontDataReader (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontDataReader {
    public String readTag(int arg0) {
        throw new UnsupportedOperationException("FontDataReader.readTag is not available here");
    }

    public int readInt32() {
        throw new UnsupportedOperationException("FontDataReader.readInt32 is not available here");
    }

    public void seek(long arg0) {
        throw new UnsupportedOperationException("FontDataReader.seek is not available here");
    }

    public int readUInt16() {
        throw new UnsupportedOperationException("FontDataReader.readUInt16 is not available here");
    }

    public void readUInt32() {
        throw new UnsupportedOperationException("FontDataReader.readUInt32 is not available here");
    }

    public long getLength() {
        throw new UnsupportedOperationException("FontDataReader.getLength is not available here");
    }

    public int getPosition() {
        throw new UnsupportedOperationException("FontDataReader.getPosition is not available here");
    }

    public long position() {
        throw new UnsupportedOperationException("FontDataReader.position is not available here");
    }

    public String readString(int arg0, String arg1, boolean arg2) {
        throw new UnsupportedOperationException("FontDataReader.readString is not available here");
    }

    public short readInt16() {
        throw new UnsupportedOperationException("FontDataReader.readInt16 is not available here");
    }

    public int readShort() {
        throw new UnsupportedOperationException("FontDataReader.readShort is not available here");
    }

    public byte[] readBytes(int arg0) {
        throw new UnsupportedOperationException("FontDataReader.readBytes is not available here");
    }

    public void dispose() {
        throw new UnsupportedOperationException("FontDataReader.dispose is not available here");
    }

    public byte readByte() {
        throw new UnsupportedOperationException("FontDataReader.readByte is not available here");
    }

    public short readFWord() {
        throw new UnsupportedOperationException("FontDataReader.readFWord is not available here");
    }

    public void readBytes(int arg0, byte[] arg1, int arg2) {
        throw new UnsupportedOperationException("FontDataReader.readBytes is not available here");
    }

    public float readFixed() {
        throw new UnsupportedOperationException("FontDataReader.readFixed is not available here");
    }

    public Object readDateTime(boolean arg0) {
        throw new UnsupportedOperationException("FontDataReader.readDateTime is not available here");
    }

    public int readUFWord() {
        throw new UnsupportedOperationException("FontDataReader.readUFWord is not available here");
    }

    public FontDataReader(com.aspose.slides.internal.font6.FontStreamSource arg0) {
    }

    public String readString(int arg0, String arg1) {
        throw new UnsupportedOperationException("FontDataReader.readString is not available here");
    }

    public void readSignedFixed() {
        throw new UnsupportedOperationException("FontDataReader.readSignedFixed is not available here");
    }

    public long readUint32() {
        throw new UnsupportedOperationException("FontDataReader.readUint32 is not available here");
    }
}
