/*
 * Moves an ICC color profile into and out of JPEG APP2 segments. writeChunks splits a profile
 * stream into numbered segments. readIccProfile strips the tag and the numbering from one segment
 * and appends the rest to the shared stream, so calling it once per segment, in file order,
 * rebuilds the whole profile.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.errors.EndOfDataException;
import com.aspose.slides.internal.compoundfile.ParseException;
import com.aspose.slides.internal.numerics.ChunkMath;

public class IccProfile {

    private final ByteBufferStream stream = new ByteBufferStream();

    public ByteBufferStream getStream() {
        return this.stream;
    }

    public static void writeChunks(Stream profileStream, Stream output) {
        // Largest profile slice per segment. Adding the 12-byte tag, two numbering bytes and two
        // length bytes gives a segment of 65531 bytes, which fits the 16-bit length field.
        final int BLOCK_LENGTH = 65515;

        // seek from the beginning of the stream
        profileStream.seek(0L, 0);

        // The loop runs once per segment, each carrying up to BLOCK_LENGTH profile bytes. With a
        // ceiling division, a 150000-byte profile gives 3 segments of 65515, 65515 and 18970
        // bytes.
        final long total = ChunkMath.divideCeil((int) profileStream.getLength(), BLOCK_LENGTH);
        for (int i = 1; i <= total; i++) {
            output.writeByte((byte) 0xFF);
            // APP2 marker
            output.writeByte((byte) 0xE2);
            final ByteBufferStream sw = new ByteBufferStream();

            try {
                final byte[] ms = new byte[BLOCK_LENGTH];
                final int len = profileStream.read(ms, 0, BLOCK_LENGTH);
                sw.write(new byte[]
                        {(byte) 'I', (byte) 'C', (byte) 'C', (byte) '_', (byte) 'P', (byte) 'R', (byte) 'O', (byte) 'F', (byte) 'I', (byte) 'L', (byte) 'E', (byte) 0}, 0, 12);
                sw.writeByte((byte) (i));
                sw.writeByte((byte) (total));
                sw.write(ms, 0, len);
                // The segment length includes its own two bytes.
                final int sLen = 2 + (int) sw.getLength();
                output.writeByte((byte) ((sLen >> 8) & 0xFF));
                output.writeByte((byte) (sLen & 0xff));
                output.write(sw.toArray(), 0, (int) sw.getLength());
            } finally {
                sw.dispose();
            }
        }
    }

    public void readIccProfile(JpegBitReader block) {
        int length = 0;
        int[] tempVar = new int[1];
        tempVar[0] = 0;
        block.readUInt16(tempVar);
        length = tempVar[0];

        // The stored length includes the two length bytes already read.
        length -= 2;
        final byte[] buff = new byte[12];
        int toRead = length;
        final ByteBufferStream ms = new ByteBufferStream();
        final byte[] tbuf = new byte[Math.max(length, 0)];
        while (toRead > 0) {
            int readed = 0;
            // Running out of data before the declared length is reached is a parse error.
            if (!block.hasBytes()) {
                throw new ParseException(
                        "Cannot parse file.",
                        new EndOfDataException("Not enough data in stream.")
                );
            }

            readed = block.read(tbuf, toRead);
            toRead -= readed;
            ms.write(tbuf, 0, readed);
        }

        ms.seek(0L, 0);
        ms.read(buff, 0, 12);
        final String tag = Encoding.getAscii().getString(buff, 0, 12);

        if (tag.startsWith("ICC_PROFILE")) {
            // Skips the sequence number byte and the segment count byte.
            ms.readByte();
            ms.readByte();
            stream.write(ms.getBuffer(), (int) ms.getPosition(), (int) (ms.getLength() - ms.getPosition()));
        }
    }
}
