/*
 * Compresses the bytes written to it with a ZStream and writes the compressed output to a wrapped
 * stream; it can only write, and its read, seek, length and position members return 0 or do
 * nothing. Each write points the deflater at the caller's array and calls deflate repeatedly,
 * writing each batch from the shared output buffer to the base stream. finish calls deflate with
 * flush argument 4 until no output is left, then flushes. close calls finish, then ends and
 * releases the deflater and closes the base stream, even when finish throws.
 */
package com.aspose.slides.internal.eg;

import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.StringHelper;

public class DeflaterStream extends Stream
{
    private Stream baseStream;
    private ZStream deflater;
    private byte[] outputBuffer;
    private byte[] singleByte;
    private int flushMode;
    /**
     * Room given to each deflate call; the bytes produced equal this size minus getAvailOut, so
     * 4000 bytes of room left means 192 bytes to write.
     */
    private static int outputBufferSize = 4192;

    public DeflaterStream(Stream stream)
    {
        // Level 6, and nowrap false, which ZStream.init turns into a positive window size of 15.
        this(stream, 6, false);
    }

    public DeflaterStream(Stream stream, int level, boolean nowrap)
    {
        baseStream = stream;
        this.outputBuffer = new byte[outputBufferSize];
        this.singleByte = new byte[1];
        this.flushMode = 0;
        deflater = new ZStream();
        deflater.init(level, nowrap);
    }

    @Override
    public boolean canRead()
    {
        return false;
    }

    @Override
    public boolean canSeek()
    {
        return false;
    }

    @Override
    public boolean canWrite()
    {
        return true;
    }

    @Override
    public void close()
    {
        try
        {
            finish();
        }
        catch (IOException e)
        {
            // errors while finishing are passed on to the caller of close
            throw e;
        }
        finally
        {
            // This runs even when finish throws, so the deflater is ended and the base stream
            // closed in every case.
            releaseDeflater();
            baseStream.close();
            baseStream = null;
        }
    }

    public final void finish()
    {
        // The loop repeats while input remains or the last call filled the buffer completely,
        // because a full buffer may mean the deflater still has output pending.
        do
        {
            // The same buffer is reused on every pass, so each pass's output must be written
            // before the next pass overwrites it.
            deflater.setOutputBuffer(outputBuffer);
            deflater.setOutputOffset(0);
            deflater.setAvailOut(outputBufferSize);
            int err = deflater.deflate(4);

            if ((err != 1) && (err != 0))
            {
                throw new IOException(StringHelper.concat(StringHelper.format("Finish Deflating error: {0}", deflater.getMessage())));
            }

            // Nothing is written when a pass produced no bytes.
            if ((outputBufferSize - deflater.getAvailOut()) > 0)
            {
                baseStream.write(outputBuffer, 0, (outputBufferSize - deflater.getAvailOut()));
            }
        } while (deflater.getInputLength() > 0 || deflater.getAvailOut() == 0);

        // Flushes only once all compressed data has been written.
        flush();
    }

    @Override
    public void flush()
    {
        baseStream.flush();
    }

    @Override
    public long getLength()
    {
        return 0;
    }

    @Override
    public long getPosition()
    {
        return 0;
    }

    public final void releaseDeflater()
    {
        // This guard makes a second call a no-op once the deflater has been set to null.
        if (deflater == null)
        {
            return;
        }

        deflater.end();
        deflater.release();
        deflater = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        return 0;
    }

    @Override
    public long seek(long offset, int origin)
    {
        return 0;
    }

    @Override
    public void setLength(long value)
    {
    }

    @Override
    public void setPosition(long value)
    {
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
        // Empty writes return before the deflater's input fields are touched.
        if (count == 0)
        {
            return;
        }

        // The deflater reads straight from the caller's array, advancing its input offset and
        // length as it consumes bytes.
        deflater.setInputBuffer(buffer);
        deflater.setInputOffset(offset);
        deflater.setInputLength(count);

        while (true)
        {
            deflater.setOutputBuffer(outputBuffer);
            deflater.setOutputOffset(0);
            deflater.setAvailOut(outputBufferSize);
            // flushMode is set to 0 in the constructor and not changed in this class.
            int err = deflater.deflate(flushMode);

            if (err != 0)
            {
                throw new IOException(StringHelper.concat(StringHelper.format("Write Deflating error: {0}", deflater.getMessage())));
            }

            if (deflater.getAvailOut() < outputBufferSize)
            {
                baseStream.write(outputBuffer, 0, (outputBufferSize - deflater.getAvailOut()));
            }

            // Stops only when all input is consumed and the last call left free room; a completely
            // filled buffer means deflate may have more to emit.
            if ((deflater.getInputLength() <= 0) && (deflater.getAvailOut() != 0))
            {
                break;
            }
        }
    }

    @Override
    public void writeByte(byte value)
    {
        // Reuses the one-byte array, so single-byte writes allocate nothing.
        singleByte[0] = value;
        write(singleByte, 0, 1);
    }
}
