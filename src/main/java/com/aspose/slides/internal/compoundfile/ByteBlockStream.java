/*
 * Holds the bytes of one compound-file stream in a growable array and converts between sector form
 * and a flat buffer. loadEntry reads from a list of loaded sectors and loadBlocks reads from a
 * BlockSource; both follow the chain that IndexTable.getChain returns from a start index and copy
 * up to the declared size read from getFlags. write appends bytes and stores the new size back
 * with setFlags, and splitBlocks cuts the content into padded sectors again. Load failures set
 * corrupted, after which splitBlocks, write, getBuffer and getRawBuffer throw.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class ByteBlockStream extends TreeNode
{
    /**
     * Set when the chain cannot be read, when its byte length exceeds Integer.MAX_VALUE, or, in
     * loadBlocks, when the declared size does not fit the chain; only the constructors set it to
     * false.
     */
    private boolean corrupted;
    /**
     * Set only by loadBlocks when the source returns null for a chained sector, and reported by
     * isFinished.
     */
    private boolean finished;

    /**
     * Copies the first streamSize bytes into new sectors of blockSize bytes, each filled with 0xFF
     * first so the tail of the last sector is padded. The do-while always yields at least one
     * sector, all padding when the stream is empty. Example: streamSize 1000 with blockSize 512
     * gives one full sector and a second with 488 data bytes and 24 padding bytes.
     */
    public final List<Sector> splitBlocks(int blockSize)
    {
        checkNotCorrupted();
        List<Sector> sectors = new List<Sector>();
        int size;
        int i = 0;
        do
        {
            byte[] buf = new byte[blockSize];
            ExceptionHandler.fillBytes(buf, (byte)-1);

            size = i + blockSize < this.streamSize ? blockSize : this.streamSize - i;
            SystemArray.copyArray(SystemArray.wrapVector(data), i, SystemArray.wrapVector(buf), 0, size);
            i += blockSize;
            sectors.addItem(new Sector(buf));
        }
        while (i < this.streamSize);
        return sectors;
    }

    /**
     * Ceiling division of streamSize by blockSize, e.g. 1000 bytes in 512-byte blocks gives 2; an
     * empty stream gives 0.
     */
    public final int computeBlockCount(int blockSize)
    {
        return TypeUtil.toInt(MathHelper.ceiling((double)this.streamSize / blockSize), 14);
    }

    /**
     * Empty stream with a 10-byte starting capacity that write grows as needed; streamSize starts
     * at 0.
     */
    public ByteBlockStream()
    {
        corrupted = false;
        finished = false;
        data = new byte[10];
        type = 2;
    }

    /**
     * Same empty 10-byte stream, with the entry name set through the inherited setName.
     */
    public ByteBlockStream(String entryName)
    {
        corrupted = false;
        finished = false;
        data = new byte[10];
        type = 2;
        setName(entryName);
    }

    /**
     * Starts with capacity preallocatedSize but streamSize 0, so getBuffer returns an empty array
     * until write appends.
     */
    public ByteBlockStream(int preallocatedSize)
    {
        data = null;
        corrupted = false;
        finished = false;
        data = new byte[preallocatedSize];
        type = 2;
    }

    /**
     * Fills the stream at once through loadBlocks; afterwards check isFinished, and expect the
     * accessors to throw if loading marked the stream corrupted.
     */
    public ByteBlockStream(long startIndex, IndexTable indexTable,
                           BlockSource source)
    {
        data = null;
        corrupted = false;
        finished = false;
        loadBlocks(startIndex, indexTable, source);
        type = 2;
    }

    /**
     * Reads the stream whose chain starts at startIndex from already loaded sectors, using each
     * chain entry directly as a position in the sectors list. A marker start leaves data
     * untouched. An unreadable chain, or one longer than Integer.MAX_VALUE bytes, marks the stream
     * corrupted and returns.
     */
    public final void loadEntry(long startIndex, IndexTable indexTable,
                                List<Sector> sectors)
    {
        // values from 0xFFFFFFFA upwards are special markers, not sector indices
        if ((startIndex & 4294967295L) >= 4294967290L)
        {
            return;
        }

        // One-element array acting as the out parameter of tryGetIndices.
        long[][] ref_indices = new long[1][];
        boolean failed = !tryGetIndices(startIndex, indexTable, ref_indices);
        long[] indices = ref_indices[0];

        if (failed)
        {
            corrupted = true;
            return;
        }

        // Every sector is taken to be as long as the first, so the list must not be empty.
        int blockSize = sectors.get_Item(0).getData().length;

        int sizeToRemain = getFlags();
        // Multiplied in long so a long chain cannot overflow int before the check.
        long requiredLength = (long)indices.length * blockSize;
        if (requiredLength > Integer.MAX_VALUE)
        {
            corrupted = true;
            return;
        }
        int requiredSize = (int)requiredLength;
        // Here a negative declared size, or one larger than the chain can hold, is thrown to the
        // caller, whereas loadBlocks clamps it and marks the stream corrupted.
        if (sizeToRemain < 0 || requiredSize < sizeToRemain)
            throw new com.aspose.slides.exceptions.Exception(
                "Size of entry less that it is declared!");

        // A declared size of 0 takes the whole chain.
        if (sizeToRemain == 0)
            sizeToRemain = requiredSize;
        data = new byte[sizeToRemain];
        streamSize = sizeToRemain;
        // Copies whole sectors to offset i * blockSize and stops inside the sector that holds the
        // last byte; e.g. size 1000 with 512-byte sectors copies 512 bytes, then 488 bytes from
        // the second sector, then breaks.
        for (int i = 0; i < indices.length; i++)
        {
            Sector sector = sectors.get_Item((int)indices[i]);
            if (sizeToRemain <= blockSize)
            {
                SystemArray.copyArray(SystemArray.wrapVector(sector.getData()), 0,
                                      SystemArray.wrapVector(data), i * blockSize, sizeToRemain);
                break;
            }
            {
                SystemArray.copyArray(SystemArray.wrapVector(sector.getData()), 0,
                                      SystemArray.wrapVector(data), i * blockSize, blockSize);
                sizeToRemain -= blockSize;
            }
        }
    }

    /**
     * Wraps getChain so any RuntimeException becomes a false result plus the corrupted flag,
     * leaving indices[0] null.
     */
    private boolean tryGetIndices(long startIndex, IndexTable indexTable,
                                  long[][] indices)
    {
        indices[0] = null;
        try
        {
            indices[0] = indexTable.getChain(startIndex);
            return true;
        }
        catch (RuntimeException ec)
        {
            corrupted = true;
            return false;
        }
    }

    /**
     * Reads the chain starting at startIndex from a BlockSource, which also supplies the block
     * size through sector 0. Unlike loadEntry, a failing getChain is not caught here. A declared
     * size that is negative or larger than the chain is replaced by the chain's full length, and
     * the stream is marked corrupted.
     */
    public final void loadBlocks(long startIndex, IndexTable indexTable,
                                 BlockSource source)
    {
        long[] indices = indexTable.getChain(startIndex);
        int blockSize = source.getSector(0).getData().length;

        int sizeToRemain = getFlags();
        long requiredLength = (long)indices.length * blockSize;
        if (requiredLength > Integer.MAX_VALUE)
        {
            corrupted = true;
            return;
        }
        int requiredSize = (int)requiredLength;
        if (sizeToRemain < 0 || requiredSize < sizeToRemain)
        {
            sizeToRemain = requiredSize;
            corrupted = true;
        }

        if (sizeToRemain == 0)
            sizeToRemain = requiredSize;
        data = new byte[sizeToRemain];
        streamSize = sizeToRemain;
        for (int i = 0; i < indices.length; i++)
        {
            // A null sector ends the copy early and sets finished; bytes not yet copied stay zero,
            // while streamSize keeps the full size.
            Sector sector = source.getSector((int)indices[i]);
            if (sector == null)
            {
                finished = true;
                break;
            }

            if (sizeToRemain <= blockSize)
            {
                SystemArray.copyArray(SystemArray.wrapVector(sector.getData()), 0,
                                      SystemArray.wrapVector(data), i * blockSize, sizeToRemain);
                break;
            }
            {
                SystemArray.copyArray(SystemArray.wrapVector(sector.getData()), 0,
                                      SystemArray.wrapVector(data), i * blockSize, blockSize);
                sizeToRemain -= blockSize;
            }
        }
    }

    /**
     * Appends the whole buffer after the current content, growing data first, then records the new
     * size through setFlags so getSize matches. Returns false only for an empty buffer, which
     * still rewrites the size. Example: streamSize 8 and 5 bytes written grows capacity 10 to 16,
     * and streamSize becomes 13.
     */
    public final boolean write(byte[] buffer)
    {
        int chunkSize = buffer.length;
        checkNotCorrupted();
        ensureCapacity(streamSize + chunkSize);
        SystemArray.copyArray(SystemArray.wrapVector(buffer), 0,
                              SystemArray.wrapVector(data), streamSize, chunkSize);
        streamSize += chunkSize;
        setFlags(streamSize);
        return chunkSize != 0;
    }

    /**
     * Returns a new array of exactly streamSize bytes, without the spare capacity that data may
     * carry.
     */
    public final byte[] getBuffer()
    {
        checkNotCorrupted();
        byte[] buffer = new byte[streamSize];
        SystemArray.copyFromStart(SystemArray.wrapVector(data), SystemArray.wrapVector(buffer),
                                  streamSize);
        return buffer;
    }

    /**
     * Returns the backing array itself: it may be longer than streamSize, and writing into it
     * changes the stream's content.
     */
    public final byte[] getRawBuffer()
    {
        checkNotCorrupted();
        return data;
    }

    /**
     * Grows by half plus one, or straight to capacity if that is more, and keeps the old bytes;
     * e.g. length 10 needing 12 becomes 16, while needing 40 becomes 40.
     */
    private void ensureCapacity(int capacity)
    {
        if (capacity > data.length)
        {
            int newCapacity = data.length * 3 / 2 + 1;
            if (newCapacity < capacity)
                newCapacity = capacity;
            byte[] newData = new byte[newCapacity];
            SystemArray.copyFromStart(SystemArray.wrapVector(data),
                                      SystemArray.wrapVector(newData), data.length);
            data = newData;
        }
    }

    /**
     * Guard called by splitBlocks, write, getBuffer and getRawBuffer once loading has set
     * corrupted.
     */
    private void checkNotCorrupted()
    {
        if (corrupted)
            throw new InvalidOperationException(
                "The stream data is corrupted");
    }

    public final boolean isFinished()
    {
        return finished;
    }

    /**
     * Backing store whose length is the capacity; only the first streamSize bytes are content.
     */
    private byte[] data;

    /**
     * Count of valid bytes in data, set by the loaders and by write, and measured by splitBlocks
     * and computeBlockCount.
     */
    private int streamSize;

    /** The stream's size field (the directory entry's size, kept in sync by write). */
    public final int getSize()
    {
        return getFlags();
    }

    public final long getStartSector()
    {
        return getPosition();
    }
}
