/*
 * Reads the first bytes of a stream once, at construction, and exposes them through getPrefix
 * while still handing them to readers. read serves the stored prefix first and then reads on from
 * the source. position counts only bytes served from the prefix and stops at its length, after
 * which every read goes straight to the source. canSeek reports false, so callers cannot
 * reposition it.
 */
package com.aspose.slides.internal.stream;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.SystemArray;

public class PrefetchStream extends Stream {
    private int prefixLength;
    private final Stream source;
    private final byte[] prefix;
    private long position;

    public final byte[] getPrefix() {
        // Returns the stored array itself, so changes to it alter what read serves later.
        return prefix;
    }

    private byte[] readPrefix(Stream baseStream, int prelen) {
        byte[] buf = new byte[prelen];

        byte[] result;
        // A single read call fills the prefix, so it may hold fewer than prelen bytes, and the
        // array is sized to the count that call returned.
        result = new byte[prefixLength = baseStream.read(buf, 0, prelen)];
        ArrayHelper.copy(SystemArray.wrapVector(buf), 0, SystemArray.wrapVector(result), 0, prefixLength);
        return result;
    }

    public PrefetchStream(Stream baseStream, int prelen) {
        if (baseStream == null)
            throw new ArgumentNullException("sourceStream");
        source = baseStream;
        prefix = readPrefix(baseStream, prelen);
        position = 0;
    }

    @Override
    public boolean canRead() {
        throw new NotImplementedException();
    }

    @Override
    public boolean canSeek() {
        return false;
    }

    @Override
    public boolean canWrite() {
        throw new NotImplementedException();
    }

    @Override
    public void flush() {
        throw new NotImplementedException();
    }

    @Override
    public long getLength() {
        throw new NotImplementedException();
    }

    @Override
    public long getPosition() {
        throw new NotImplementedException();
    }

    @Override
    public int read(byte[] data, int offset, int count) {
        if (position >= getPrefix().length)
            return source.read(data, offset, count);

        if (getPrefix().length - position >= count) {
            ArrayHelper.copy(SystemArray.wrapVector(getPrefix()), (int) position, SystemArray.wrapVector(data), offset, count);
            position += count;
            return count;
        }

        // serve the rest of the prefix, then continue from the source stream
        int preadsize = (int) (getPrefix().length - position);
        byte[] prebuf = new byte[preadsize];
        ArrayHelper.copy(SystemArray.wrapVector(getPrefix()), (int) position, SystemArray.wrapVector(prebuf), 0, preadsize);
        // Example: a 10-byte prefix at position 7 with count 5 copies 3 prefix bytes and asks the
        // source for 2; if the source returns 1, the result is 4.
        byte[] srcbuf = new byte[count - preadsize];
        int srcread = source.read(srcbuf, 0, srcbuf.length);
        ArrayHelper.copy(SystemArray.wrapVector(prebuf), 0, SystemArray.wrapVector(data), offset, prebuf.length);
        ArrayHelper.copy(SystemArray.wrapVector(srcbuf), 0, SystemArray.wrapVector(data), offset + prebuf.length, srcread);
        // position jumps to the prefix length even when the source returned fewer bytes than
        // asked, since those bytes were taken from the source rather than the prefix.
        position = getPrefix().length;
        return preadsize + srcread;
    }

    @Override
    public long seek(long offset, int origin) {
        throw new NotImplementedException();
    }

    @Override
    public void setLength(long value) {
        throw new NotImplementedException();
    }

    @Override
    public void setPosition(long value) {
        throw new NotImplementedException();
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        throw new NotImplementedException();
    }
}
