package com.aspose.slides.internal.eg;

import com.aspose.slides.ms.System.SystemArray;

/**
 * Holds the buffers, offsets and counters shared with the ZStreamState that does the compressing.
 */
public final class ZStream
{
    /**
     The inner-most state machine referenced to by some internals.
    */
    private ZStreamState m_stream;

    public final ZStreamState getStream()
    {
        return m_stream;
    }

    public final void setStream(ZStreamState value)
    {
        m_stream = value;
    }

    /**
     input data buffer
    */
    private byte[] m_inputBuffer;

    public final byte[] getInputBuffer()
    {
        return m_inputBuffer;
    }

    public final void setInputBuffer(byte[] value)
    {
        m_inputBuffer = value;
    }

    /**
     offset to the start of the input buffer
    */
    private int m_inputOffset;

    public final int getInputOffset()
    {
        return m_inputOffset;
    }

    public final void setInputOffset(int value)
    {
        m_inputOffset = value;
    }

    /**
     number of bytes available at _input buffer
    */
    private int m_inputLength;

    public final int getInputLength()
    {
        return m_inputLength;
    }

    public final void setInputLength(int value)
    {
        m_inputLength = value;
    }

    /**
     total number of bytes read so far
    */
    private long m_totalIn;

    public final long getTotalIn()
    {
        return m_totalIn;
    }

    public final void setTotalIn(long value)
    {
        m_totalIn = value;
    }

    /**
     output data buffer
    */
    private byte[] m_outputBuffer;

    public final byte[] getOutputBuffer()
    {
        return m_outputBuffer;
    }

    public final void setOutputBuffer(byte[] value)
    {
        m_outputBuffer = value;
    }

    /**
     offset to the next free position of the output buffer
    */
    private int m_outputOffset;

    public final int getOutputOffset()
    {
        return m_outputOffset;
    }

    public final void setOutputOffset(int value)
    {
        m_outputOffset = value;
    }

    /**
     remaining free space at _output buffer
    */
    private int m_availOut;

    public final int getAvailOut()
    {
        return m_availOut;
    }

    public final void setAvailOut(int value)
    {
        m_availOut = value;
    }

    /**
     total number of bytes output so far
    */
    private long m_totalOut;

    public final long getTotalOut()
    {
        return m_totalOut;
    }

    public final void setTotalOut(long value)
    {
        m_totalOut = value;
    }

    /**
     last error message
    */
    private String m_message;

    public final String getMessage()
    {
        return m_message;
    }

    public final void setMessage(String value)
    {
        m_message = value;
    }

    private Adler32 m_checksum;

    public final void setChecksum(Adler32 value)
    {
        m_checksum = value;
    }

    public final Adler32 getChecksum()
    {
        return m_checksum;
    }

    public ZStream()
    {
        super();
        setChecksum(new Adler32());
    }

    public final int init(int level, boolean nowrap)
    {
        // Uses 15 window bits when none is given.
        return init(level, 15, nowrap);
    }

    /**
     A negative window size is passed to the state when no wrapper is wanted.
    */
    public final int init(int level, int bits, boolean nowrap)
    {
        // Each init replaces any earlier state object.
        setStream(new ZStreamState());
        return getStream().init(this, level, nowrap ? -bits : bits);
    }

    public final int deflate(int flush)
    {
        if (getStream() == null)
        {
            // -2 is returned whenever no state exists, either before init or after end.
            return -2;
        }

        return getStream().deflate(this, flush);
    }

    public final int end()
    {
        if (getStream() == null)
        {
            return -2;
        }

        int ret = getStream().closeStream();

        // Cleared so later deflate or end calls return -2 instead of reaching a closed state.
        setStream(null);
        return ret;
    }

    /**
     * Drops the buffers, message and checksum; ending the state is the separate end call.
     */
    public final void release()
    {
        setInputBuffer(null);
        setOutputBuffer(null);
        setMessage(null);
        setChecksum(null);
    }

    /**
     Copies as much pending data of the state as fits into the output buffer.
    */
    public final void flushOutput()
    {
        int len = getStream().getPendingLength();

        // Never copies more than the free output space. Example: 100 pending bytes with 40 free
        // copies 40 and leaves 60 pending.
        if (len > getAvailOut())
        {
            len = getAvailOut();
        }

        if (len == 0)
        {
            return;
        }

        SystemArray.copyArray(SystemArray.wrapVector(getStream().getPendingBuffer()), getStream().getPendingOffset(), SystemArray.wrapVector(getOutputBuffer()), getOutputOffset(), len);
        setOutputOffset(getOutputOffset() + len);
        getStream().setPendingOffset(getStream().getPendingOffset() + len);
        setTotalOut(getTotalOut() + len);
        setAvailOut(getAvailOut() - len);
        getStream().setPendingLength(getStream().getPendingLength() - len);
        // Once everything is drained, the pending offset goes back to 0 so the next data starts at
        // the buffer head.
        if (getStream().getPendingLength() == 0)
        {
            getStream().setPendingOffset(0);
        }
    }

    /**
     Reads up to length bytes of input into buf, updating the checksum when needed.
    */
    public final int readOutput(byte[] buf, int offset, int length)
    {
        int len = getInputLength();

        // Takes at most length bytes; with no input left or length 0 it returns 0 and changes
        // nothing.
        if (len > length)
        {
            len = length;
        }

        if (len == 0)
        {
            return 0;
        }

        setInputLength(getInputLength() - len);

        // The checksum covers these bytes only when the state's status is 0, and it must run
        // before the input offset moves past them.
        if (getStream().getStatus() == 0)
        {
            setAdler(getChecksum().updateAdler(getAdler(), getInputBuffer(), getInputOffset(), len));
        }

        SystemArray.copyArray(SystemArray.wrapVector(getInputBuffer()), getInputOffset(), SystemArray.wrapVector(buf), offset, len);

        // Offset and total advance together by the number of bytes handed out.
        setInputOffset(getInputOffset() + len);
        setTotalIn(getTotalIn() + len);
        return len;
    }

    private int m_dataType;

    public final void setDataType(int value)
    {
        m_dataType = value;
    }

    private long m_adler; // running Adler-32 checksum

    public final long getAdler()
    {
        return m_adler;
    }

    public final void setAdler(long value)
    {
        m_adler = value;
    }
}
