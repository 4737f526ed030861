/*
 * Reads a CFF offSize byte through the ByteReader base and rejects any value outside 1 to 4.
 */
package unnamed;

public final class CffOffSizeReader extends ByteReader {
    public final int readOffSize() {
        int readByte = readByte();
        // The error message carries the bad value and position - 1. If the helper returns instead
        // of throwing, the result is 0.
        if (readByte < 1 || readByte > 4) {
            ProtoSerializationDispatcher.throwIOExceptionAppend(ValueMappers.newBuilderIntStrings(
                    readByte,
                    "Illegal (< 1 or > 4) offSize value ",
                    " in CFF font at position "
            ), this.position - 1);
            return 0;
        }
        return readByte;
    }

    public CffOffSizeReader(byte[] bArr) {
        super(bArr);
    }
}
