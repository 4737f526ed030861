/*
 * A Stream wrapper that compresses or decompresses through a ZlibCodec, optionally inside a GZIP
 * wrapper with a CRC32 and trailer. The first read or write locks the stream into reading or
 * writing mode via streamState; after that, the other direction throws. Reads pull buffer-sized
 * chunks from the base stream into the codec and return its output. Writes push the caller's bytes
 * through the codec and copy the output to the base stream. close runs finishStream to flush the
 * codec or verify the GZIP trailer, then releases the codec and optionally closes the base stream.
 */
package com.aspose.slides.internal.gzip;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class GzipStream extends Stream {
    public GzipStream(Stream baseStream, int direction, int windowBits, int format, boolean leaveOpen) {
        this.baseStream = baseStream;
        this.leaveOpen = leaveOpen;
        this.direction = direction;
        this.format = format;
        this.windowBits = windowBits;

        // A CRC is only kept for the GZIP format; other formats report 0 from getCrc.
        if (format == 1952) {
            this.crc = new Crc32();
        }
    }

    /**
     * Reads one byte at a time so no header byte past the terminator is consumed. The zero byte
     * itself is dropped, and the bytes are decoded with GZipOutputStream.latin1Encoding. End of
     * input before the terminator throws.
     */
    private String readZeroTerminated() {
        ByteBufferStream bb = new ByteBufferStream();
        boolean done = false;
        while (this.baseStream.read(this.singleByte, 0, 1) == 1) {
            byte b = singleByte[0];

            if ((b &0xFF) == 0) {
                done = true;
            } else
                bb.writeByte(b);

            if (done) {
                byte[] commentBytes = bb.toArray();
                return GZipOutputStream.latin1Encoding.getString(commentBytes, 0, commentBytes.length);
            }
        }

        throw new CorruptImageException("Unexpected EOF reading GZIP header.");
    }

    /**
     * Parses the fixed header and any optional fields selected by the flag bits in header byte 3.
     * A result of 0 means the base stream was already empty. Otherwise the result is the byte
     * count of the fixed header plus the extra field.
     */
    private int readHeader() {
        // read the header on the first read
        byte[] header = new byte[10];  // look for a ten-byte header
        int n = this.baseStream.read(header, 0, header.length);

        if (n == 0)
            return 0;

        if (n != 10)
            throw new CorruptImageException("Not a valid GZIP stream.");

        // Checks the two magic bytes, then requires compression method 8 in byte 2.
        if (((header[0] & 0xFF) != 0x1F) || ((header[1] & 0xFF) != 0x8B) || ((header[2] & 0xFF) != 8))
            throw new CorruptImageException("Bad GZIP header.");

        int timet = ByteConverter.toInt32(header, 4);
        // Bytes 4 to 7 are a seconds count added to GZipOutputStream.epoch; the resulting time is
        // stored in scratch.
        GZipOutputStream.epoch.addSeconds(timet).copyTo(this.scratch); // DateTime
        int totalBytesRead = n;

        if ((header[3] & 0xFF & 0x04) == 0x04) {
            // read and discard extra field
            n = this.baseStream.read(header, 0, 2); // 2-byte length field
            totalBytesRead += n;

            // Little-endian length: bytes 0x10 and 0x01 give 16 + 1*256 = 272.
            short extraLength = (short)((header[0] &0xFF) + (header[1] &0xFF) * 256);
            byte[] extra = new byte[extraLength];
            n = this.baseStream.read(extra, 0, extra.length);


            if (n != extraLength)
            {
                throw new CorruptImageException("Unexpected end-of-file reading GZIP header.");
            }
            totalBytesRead += n;
        }

        if ((header[3] & 0xFF & 0x08) == 0x08)
        {
            this.fileName = this.readZeroTerminated();
        }

        if ((header[3] &0xFF & 0x10) == 0x010)
        {
            this.comment = this.readZeroTerminated();
        }

        if ((header[3] &0xFF & 0x02) == 0x02)
        {
            this.read(this.singleByte, 0, 1);   // CRC16, ignore
        }

        return totalBytesRead;
    }

    /**
     * Creates the codec lazily on first use. Decompressing (direction 1) initializes inflate;
     * anything else initializes deflate with windowBits and seedValue. In both cases the zlib
     * header is requested only for format 1950.
     */
    private ZlibCodec ensureInflater() {
        if (this.inflater == null)
        {
            boolean wantRfc1950Header = (this.format == 1950);
            this.inflater = new ZlibCodec();
            if (this.direction == 1)
            {
                this.inflater.initializeInflate(wantRfc1950Header);
            }
            else
            {
                this.inflater.seed = this.seedValue;
                this.inflater.initializeDeflate(this.windowBits, wantRfc1950Header);
            }
        }
        return this.inflater;
    }

    /**
     * Allocated once, so changing bufferSize after the first read or write has no effect.
     */
    private byte[] ensureBuffer() {
        if (this.buffer == null) {
            this.buffer = new byte[this.bufferSize];
        }
        return this.buffer;
    }

    /**
     * Does nothing if no codec was ever created. In writing mode it drains the codec with mode 4,
     * writes the GZIP trailer, and appends the CRC and the 32-bit length. In reading mode it
     * checks the trailer left in the input buffer against the computed CRC and output size.
     */
    private void finishStream()
    {
        if (this.inflater == null)
            return;
        if (this.streamState == 0)
        {
            boolean done;
            do
            {
                // Each pass hands the codec the whole scratch buffer again, so output from the
                // previous pass must already have been written out.
                this.inflater.outputBuffer = this.ensureBuffer();
                this.inflater.nextOut = 0;
                this.inflater.availableBytesOut = this.buffer.length;

                int rc;

                if (this.isDeflate())
                {
                    rc = this.inflater.deflate(4);
                }
                else
                {
                    rc = this.inflater.inflate(4);
                }

                if (rc != 0 && rc != 1)
                {
                    throw new CorruptImageException(StringHelper.concat((this.isDeflate() ? "de" : "in"), "flating: ", this.inflater.message));
                }

                if (this.buffer.length - this.inflater.availableBytesOut > 0)    // written?
                {
                    this.baseStream.write(this.buffer, 0, this.buffer.length - this.inflater.availableBytesOut);
                }

                // Stops once all input is consumed and the codec left output space unused, meaning
                // it had no more to emit.
                done = (this.inflater.availableBytesIn == 0 && this.inflater.availableBytesOut != 0);

                // If GZIP and de-compress, we're done when 8 bytes remain.
                if (this.format == 1952 && !this.isDeflate())
                {
                    done = (this.inflater.availableBytesIn == 8 && this.inflater.availableBytesOut != 0);
                }

            } while (!done);

            this.flush();

            if (this.format == 1952)
            {
                if (this.isDeflate())   // compress
                {
                    int c1 = this.crc.getResult();
                    this.baseStream.write(ByteConverter.getBytes(c1), 0, 4);

                    // write 32-bit length
                    int c2 = (int) (this.crc.getTotalBytesRead() & 0xFFFFFFFFL);
                    this.baseStream.write(ByteConverter.getBytes(c2), 0, 4);
                }
                else
                {
                    throw new CorruptImageException("Writing with decompression is not supported.");
                }

            }
        }
        else if (this.streamState == 1)
        {
            if (this.format == 1952)
            {
                if (this.isDeflate())
                {
                    throw new CorruptImageException("Reading with compression is not supported.");
                }

                // GZip format in Decompress mode: check the trailer, CRC first, then the total size.
                if (this.inflater.totalBytesOut == 0)
                {
                    return;
                }

                byte[] trailer = new byte[8];
                // The inflater stops exactly at the trailer, so exactly 8 unread bytes must remain
                // in the last input chunk.
                if (this.inflater.availableBytesIn != trailer.length)
                {
                    throw new CorruptImageException(StringHelper.format("Protocol error. AvailableBytesIn={0}, expected 8", this.inflater.availableBytesIn));
                }

                SystemArray.copy(SystemArray.wrapVector(this.inflater.inputBuffer), this.inflater.nextIn, SystemArray.wrapVector(trailer), 0, trailer.length);
                int crc32_expected = ByteConverter.toInt32(trailer, 0);
                int crc32_actual = this.crc.getResult();
                int crc32_expected2 = ByteConverter.toInt32(trailer, 4);
                // Masked to 32 bits to match the trailer field: 5,000,000,000 output bytes compare
                // as 705,032,704.
                int uncompressed_size = (int) (this.inflater.totalBytesOut & 0xFFFFFFFFL);
                if ((crc32_actual) != crc32_expected)
                    throw new CorruptImageException(StringHelper.format(
                            "Bad CRC32 in GZIP stream. (actual({0:X8})!=expected({1:X8}))", crc32_actual, crc32_expected));

                if (uncompressed_size != (crc32_expected2))
                    throw new CorruptImageException(StringHelper.format(
                            "Bad size in GZIP stream. (actual({0})!=expected({1}))", uncompressed_size, crc32_expected2));
            }
        }
    }

    /**
     * Ends the codec in the mode it was created for and drops it so a later call starts fresh.
     */
    private void releaseInflater()
    {
        if (this.ensureInflater() == null)
            return;
        {
            if (this.isDeflate())
            {
                this.inflater.endDeflate();
            }
            else
            {
                this.inflater.endInflate();
            }

            this.inflater = null;
        }
    }

    @Override
    public boolean canRead() {
        return this.baseStream.canRead();
    }

    @Override
    public boolean canSeek() {
        return this.baseStream.canSeek();
    }

    @Override
    public boolean canWrite() {
        return this.baseStream.canWrite();
    }

    /**
     * A null baseStream marks the stream as closed, so a second close returns at once. The codec
     * is released and the base stream closed even if finishStream throws.
     */
    @Override
    public void close() {
        if (baseStream == null) return;
        try {
            finishStream();
        } finally {
            releaseInflater();
            if (!this.leaveOpen)
                this.baseStream.close();
            baseStream = null;
        }
    }

    /**
     * The CRC covers the decompressed bytes returned by read, or the raw bytes passed to write.
     */
    public final int getCrc()
    {
        if (this.crc == null)
            return 0;
        else
            return this.crc.getResult();
    }

    @Override
    public void flush() {
        this.baseStream.flush();
    }

    @Override
    public long getLength() {
        return this.baseStream.getLength();
    }

    @Override
    public long getPosition() {
        throw new NotImplementedException();
    }

    public final boolean isDeflate()
    {
        return this.direction == 0;
    }

    /**
     * The first call switches to reading mode and, for GZIP, consumes the header before any data.
     * Argument checks run only after that, and a count of 0 returns before buffer is null-checked.
     * Returns the number of bytes placed in buffer, or 0 at end of data.
     */
    @Override
    public int read(byte[] buffer, int offset, int count) {
        if (this.streamState == 2)
        {
            if (!this.baseStream.canRead())  // Reader
                throw new CorruptImageException("The stream is not readable.");

            this.streamState = 1;
            // Clears any input count so the loop below refills from the base stream on its first
            // pass.
            this.ensureInflater().availableBytesIn = 0;
            if (this.format == 1952)
            {
                this.headerLength = this.readHeader();
                if (this.headerLength == 0)
                    return 0;
            }
        }

        if (this.streamState != 1)
            throw new CorruptImageException("Cannot Read after Writing.");

        if (count == 0)
            return 0;

        if (this.inputEnded && this.isDeflate()) return 0;

        if (buffer == null)
            throw new ArgumentNullException("buffer");

        if (count < 0)
            throw new ArgumentOutOfRangeException("count");

        if (offset < SystemArray.wrapVector(buffer).getLowerBound(0))
            throw new ArgumentOutOfRangeException("offset");

        if ((offset + count) > SystemArray.wrapVector(buffer).getLength(0))
            throw new ArgumentOutOfRangeException("count");

        ZlibCodec codec = this.inflater;
        codec.outputBuffer = buffer;
        codec.nextOut = offset;
        codec.availableBytesOut = count;
        // The codec reads its input from the shared scratch buffer, while output goes straight
        // into the caller's array.
        codec.inputBuffer = this.ensureBuffer();

        int rc = 0;
        boolean endOfFile=false;
        do
        {

            // need data in inflater
            if (codec.availableBytesIn == 0 && !this.inputEnded)
            {
                codec.nextIn = 0;
                // A zero-byte read from the base stream marks the end of input; the codec still
                // runs once more on whatever it holds.
                codec.availableBytesIn = this.baseStream.read(this.buffer, 0, this.buffer.length);
                if (codec.availableBytesIn == 0)
                    this.inputEnded = true;
            }

            if (this.isDeflate())
            {
                rc = this.inflater.deflate(this.flushMode);
            }
            else
            {
                rc = this.inflater.inflate(this.flushMode);
            }
            // A -5 code after input has ended is treated as a clean end of data rather than an
            // error.
            endOfFile = this.inputEnded && (rc == -5);
            if (endOfFile)
            {
                return 0;
            }

            if (rc != 0 && rc != 1)
            {
                throw new CorruptImageException(StringHelper.format("{0}flating:  rc={1}  msg={2}", isDeflate() ? "de" : "in", rc, this.inflater.message));
            }

        }
        // Keeps feeding the codec while it returns 0, the caller's buffer still has room, and more
        // input may arrive. A return of 1 or the end of input ends the loop.
        while ((!this.inputEnded && rc != 1 || codec.availableBytesOut != count) &&
                codec.availableBytesOut > 0
                && !this.inputEnded && rc == 0);


        if (codec.availableBytesOut > 0)
        {
            if (rc == 0)
            {
                int availableIn = codec.availableBytesIn;
            }
            // When compressing and the input is exhausted, one call with mode 4 flushes the
            // codec's remaining output into the caller's buffer.
            if (this.inputEnded && this.isDeflate())
            {
                rc = this.inflater.deflate(4);

                if (rc != 0 && rc != 1)
                {
                    throw new CorruptImageException(StringHelper.format("Deflating:  rc={0}  msg={1}", rc, this.inflater.message));
                }

            }
        }
        // Bytes produced are those the codec consumed from the output space: with count 100 and 40
        // left, len is 60.
        int len = count - codec.availableBytesOut;
        if (this.crc != null)
        {
            this.crc.update(buffer, offset, len);
        }

        return len;
    }

    @Override
    public long seek(long offset, int origin) {
        throw new NotImplementedException();
    }

    @Override
    public void setLength(long value) {
        this.baseStream.setLength(value);
    }

    @Override
    public void setPosition(long value) {
        throw new NotImplementedException();
    }

    /**
     * The first call switches to writing mode. The CRC is updated before the count check, over the
     * caller's uncompressed bytes.
     */
    @Override
    public void write(byte[] buffer, int offset, int count) {
        ZlibCodec codec;
        if (this.crc != null)
        {
            this.crc.update(buffer, offset, count);
        }

        if (streamState == 2)
        {
            streamState = 0;
        }
        else if (streamState != 0)
            throw new CorruptImageException("Cannot Write after Reading.");

        if (count == 0)
            return;


        // the first call creates the codec
        codec = this.ensureInflater();

        // The codec reads directly from the caller's array, so that array is only used during this
        // call.
        codec.inputBuffer = buffer;
        codec.nextIn = offset;
        codec.availableBytesIn = count;

        int rc;
        boolean done;
        do
        {
            codec.outputBuffer = this.ensureBuffer();
            codec.nextOut = 0;
            codec.availableBytesOut = this.buffer.length;

            if (this.isDeflate())
            {
                rc = this.inflater.deflate(this.flushMode);
            }
            else
            {
                rc = this.inflater.inflate(this.flushMode);
            }

            if (rc != 0 && rc != 1)
                throw new CorruptImageException(StringHelper.concat((isDeflate() ? "de" : "in"), "flating: ", this.inflater.message));

            // Each pass writes out whatever the codec produced into the scratch buffer before the
            // buffer is reused.
            this.baseStream.write(this.buffer, 0, this.buffer.length - codec.availableBytesOut);

            // As in finishStream: done when all input is used and output space was left over. GZIP
            // decompression instead stops with the 8 trailer bytes unread.
            done = (codec.availableBytesIn == 0 && codec.availableBytesOut != 0);
            // If GZIP and de-compress, we're done when 8 bytes remain.
            if (this.format == 1952 && !this.isDeflate())
            {
                done = (codec.availableBytesIn == 8 && codec.availableBytesOut != 0);
            }
        }
        while (!done);
    }

    public byte[] buffer;
    /**
     * Set from readHeader on the first read of a GZIP stream.
     */
    public int headerLength;
    /**
     * Filled from the header only when the corresponding flag bit is set; otherwise it remains
     * null.
     */
    public String fileName;
    public String comment;
    public int direction; // 0 compresses, 1 decompresses
    public int format; // 1952 selects the GZIP wrapper, 1950 the zlib header
    public int windowBits;
    private Crc32 crc;

    public Stream baseStream;
    private boolean inputEnded = false;

    public boolean leaveOpen;
    /**
     * Passed to the codec on every read and write call; finishStream always uses mode 4 instead.
     */
    public int flushMode = 0;


    public ZlibCodec inflater = null;
    public int streamState = 2; // 0 writing, 1 reading, 2 not used yet

    public int bufferSize = 8192;

    public byte[] singleByte = new byte[1];

    /**
     * Given to the codec only when it is created for compression.
     */
    public int seedValue = 0;

    public DateTime scratch = new DateTime();
}
