package com.aspose.slides.internal.encoding;

/** Stand-in for the library's ISO-8859-1 encoding (not in the tree): written from its callers. Chars above 0xFF become '?'. */
public class Latin1Encoding extends com.aspose.slides.internal.encoding2.SingleByteEncoding {
    public Latin1Encoding() {
        super(28591);
    }

    @Override
    protected byte charToByte(char item) {
        return item <= 0xFF ? (byte) item : (byte) '?';
    }

    @Override
    protected char byteToChar(byte item) {
        return (char) (item & 0xFF);
    }
}
