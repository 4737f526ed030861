/*
 * Compresses and expands byte arrays in a chunked token format. compress splits input into
 * 4096-byte chunks and turns each chunk into groups of up to eight tokens, each a literal byte or
 * a back-reference match. It wraps each chunk in a header and data block and writes the resulting
 * ArrayRecord. decompress parses an ArrayRecord, then serialize writes each chunk's tokens or raw
 * data in order.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayCopy;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public class Codec {
    /**
     * compressedSize counts the encoded bytes: one per group flag byte, one per token and one more
     * per match, so a match takes two bytes. For "abcabcabc" the tokens are literals a, b, c and
     * one match covering the last six bytes. That makes one group with flags 0x08 and a size of 1
     * + 4 + 1 = 6, and 6 - 1 is passed through fitBits with 9.
     */
    private static ExtendedHeaderRecord encodeChunk(Chunk chunk) {
        List<TokenGroup> groups = new List<TokenGroup>();
        int workedBytes = 0;
        int compressedSize = 0;
        while (workedBytes < chunk.getData().length) {
            TokenGroup group = new TokenGroup();
            compressedSize++;
            int i = 0;
            while (i < 8 && workedBytes < chunk.getData().length) {
                // The one-element array lets nextToken hand back the advanced offset.
                int[] ref = {workedBytes};
                Token token = nextToken(chunk.getData(), ref);
                workedBytes = ref[0];
                compressedSize++;
                if (TypeUtil.isOfType(token, com.aspose.slides.internal.vba.CompressedRecord.class)) {
                    // Bit i of the flags marks the i-th token of the group as a match; literals
                    // leave their bit clear.
                    group.setFlags((byte)(TypeUtil.toInt(group.getFlags(), 6) | TypeUtil.toInt((byte)(1 << i), 6)));
                    compressedSize++;
                }
                
                group.getTokens().addItem(token);
                i++;
            }
            groups.addItem(group);
        }

        ExtendedHeaderRecord result = new ExtendedHeaderRecord();

        FlagsRecord fl = new FlagsRecord();
        result.setHeader(fl);
        fl.setFlagHigh((byte)1);
        fl.setFlagLow((byte)3);
        fl.setValue(TypeUtil.fitBits(compressedSize - 1, 9));

        // The header value becomes the block's originalLength, and the block is marked compressed
        // so setGroups is allowed.
        DataBlock block = new DataBlock(fl.getValue(), true);
        result.setBody(block);
        block.setGroups(groups);

        return result;
    }

    /**
     * Scans every earlier position from nearest to farthest for the longest run equal to the bytes
     * at the offset; the strict > keeps the nearest on ties. The run may overlap the current
     * position: for "aaaa" at offset 1, position 0 matches a run of 3. Runs shorter than 3 become
     * one literal, and at offset 0 nothing is scanned, so the first byte is always a literal.
     */
    private static Token nextToken(byte[] data, int[] dataOffset) {
        int length = 0;
        int offset = 0;

        for (int i = dataOffset[0] - 1; i >= 0; i--) {
            int j = dataOffset[0];
            int c = 0;
            while (j < data.length && (TypeUtil.toInt(data[j], 6) == TypeUtil.toInt(data[i + c], 6))) {
                c++;
                j++;
            }

            if (c > length) {
                length = c;
                offset = i;
            }
        }

        if (length >= 3) {
            CompressedRecord rec = new CompressedRecord();
            // The offset advances by the value encodeMatch returns, given the match length, the
            // distance back and the current position.
            int v = rec.encodeMatch(length, dataOffset[0] - offset, dataOffset[0]);
            dataOffset[0] += v;
            return rec;
        }

        ByteRecord arg = new ByteRecord();
        arg.setValue(data[dataOffset[0]]);
        dataOffset[0]++;
        return arg;
    }

    /**
     * Throws InvalidOperationException when there are no entries, or when an entry with flagHigh 1
     * has no groups. Such entries emit each token via writeTo, not the node write that TokenGroup
     * uses; all other entries copy their raw data. Each entry is built in its own buffer and
     * appended in order.
     */
    private static byte[] serialize(ArrayRecord data) {
        if (data.getEntries().size() == 0)
            throw new InvalidOperationException();

        ByteBufferStream stream = new ByteBufferStream();
        try {
            List.Enumerator<ExtendedHeaderRecord> enumerator = data.getEntries().iterator();
            try {
                while (enumerator.hasNext()) {
                    ExtendedHeaderRecord entry = enumerator.next();
                    ByteBufferStream bufferStream = new ByteBufferStream();
                    try {
                        BinaryWriter writer = new BinaryWriter(bufferStream);
                        try {
                            if (TypeUtil.toInt(entry.getHeader().getFlagHigh(), 6) == 1) {
                                if (entry.getBody().getGroups().size() == 0)
                                    throw new InvalidOperationException();

                                List.Enumerator<TokenGroup> enumerator2 = entry.getBody().getGroups().iterator();
                                try {
                                    while (enumerator2.hasNext()) {
                                        TokenGroup group = enumerator2.next();
                                        List.Enumerator<Token> enumerator3 = group.getTokens().iterator();
                                        try {
                                            while (enumerator3.hasNext()) {
                                                Token token = enumerator3.next();
                                                token.writeTo(writer);
                                            }
                                        } finally {
                                            if (TypeUtil.isInstanceOf(enumerator3, IDisposable.class))
                                                enumerator3.dispose();
                                        }

                                    }
                                } finally {
                                    if (TypeUtil.isInstanceOf(enumerator2, IDisposable.class))
                                        enumerator2.dispose();
                                }
                            } else {
                                writer.writeBytes(entry.getBody().getRawData());
                            }
                        } finally {
                            writer.dispose();
                        }

                        byte[] chunk = bufferStream.toArray();
                        stream.write(chunk, 0, chunk.length);
                    } finally {
                        bufferStream.dispose();
                    }
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }

            return stream.toArray();
        } finally {
            stream.dispose();
        }
    }

    public static byte[] decompress(byte[] compressed) {
        if (compressed == null)
            throw new ArgumentNullException();

        return serialize(parse(compressed));
    }

    private static List<Chunk> splitChunks(byte[] data) {
        List<Chunk> result = new List<Chunk>();
        for (int i = 0; i < data.length;) {
            // The last chunk takes whatever remains, so 10000 bytes split into 4096, 4096 and
            // 1808.
            int chunkSize = (i + 4096) >= data.length ? data.length - i : 4096;
            byte[] buffer = new byte[chunkSize];
            ArrayCopy.copy(SystemArray.wrapVector(data), i, SystemArray.wrapVector(buffer), 0, chunkSize);
            result.addItem(new Chunk(buffer));
            i += chunkSize;
        }
        return result;
    }

    public static byte[] compress(byte[] uncompressed) {
        // Empty input is rejected with the same exception as null.
        if (uncompressed == null || uncompressed.length == 0)
            throw new ArgumentNullException();

        ArrayRecord array = new ArrayRecord();
        array.setType((byte)1);

        List.Enumerator<Chunk> enumerator = splitChunks(uncompressed).iterator();
        try {
            while (enumerator.hasNext()) {
                Chunk chunk = enumerator.next();
                ExtendedHeaderRecord chunkRecord = encodeChunk(chunk);
                array.getEntries().addItem(chunkRecord);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        ByteBufferStream stream = new ByteBufferStream();
        try {
            BinaryWriter writer = new BinaryWriter(stream);
            try {
                // The stream is read into the result before the finally blocks dispose the writer
                // and the stream.
                array.write(writer);
                return stream.toArray();
            } finally {
                writer.dispose();
            }

        } finally {
            stream.dispose();
        }
    }

    /**
     * Reads the input as a single ArrayRecord through a BinaryReader over an in-memory stream.
     */
    private static ArrayRecord parse(byte[] data) {
        ByteBufferStream stream = new ByteBufferStream(data);
        try {
            BinaryReader reader = new BinaryReader(stream);
            try {
                ArrayRecord array = new ArrayRecord();
                array.read(reader);
                return array;
            } finally {
                reader.dispose();
            }
        } finally {
            stream.dispose();
        }
    }
}
