/*
 * Estimates the size in megabytes of bitmaps, pixel areas, streams and strings, and passes each
 * estimate to the shared UsageTracker only once per registered identifier. A caller first calls
 * registerEntry on a thread, which stores a Guid keyed by that thread's id. A later record call on
 * the same thread with an equal Guid removes the entry and reports the weight. A different Guid,
 * or a repeated call, reports nothing. The static per-thread map is guarded by one lock, so
 * registration and removal from many threads do not interleave.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.StreamReaders;
import com.aspose.slides.internal.threading.ManagedThread;
import com.aspose.slides.ms.System.Guid;

/**
 * Estimates the size of bitmaps, streams and strings in megabytes and reports it to the usage tracker
 * once for the identifier registered on the current thread.
 */
class MemoryUsageCalculator
{
    /**
     * Maps a managed thread id to the Guid registered on it; registerEntry never replaces an
     * existing entry, so a thread holds at most one until removeEntry takes it out.
     */
    private static Dictionary<Long, Guid> entries = new Dictionary<Long, Guid>();
    private static Object lock = new Object();

    private static double bitmapSizeMb(Bitmap2 bitmap)
    {
        // Width times height times 32, divided by 1024*1024, so a 1024x1024 bitmap gives 32.0; a
        // null bitmap counts as zero.
        return ((bitmap != null)
                    ? (bitmap.getWidth() * bitmap.getHeight() * 32 / (1024.0 * 1024)) :
                    0.0);
    }

    private static double pixelSizeMb(SizeF sizeF)
    {
        // Same formula in floating point: a 512x512 size gives 8.0.
        return (sizeF.getWidth() * sizeF.getHeight() * 32.0f / (1024.0 * 1024));
    }

    private static double streamSizeMb(Stream stream)
    {
        if (stream == null)
        {
            return 0;
        }
        // The wrapper is used only to read the length, and it is disposed only when it is a new
        // object, so the caller's own stream is never disposed here.
        Stream auxStream = StreamReaders.bufferedForRead(stream);
        double result = auxStream.getLength() / (1024.0 * 1024);
        if (auxStream != stream)
        {
            auxStream.dispose();
        }
        return result;
    }

    public static double recordStream(Guid entryId, Stream stream)
    {
        // The size is computed and returned even when the entry does not match; only the report to
        // the tracker depends on removeEntry.
        double imageSize = streamSizeMb(stream);
        if (removeEntry(entryId.copy()))
            UsageTracker.getInstance().addWeight(imageSize);
        return imageSize;
    }

    private static double stringSizeMb(String text)
    {
        // Counts characters, not bytes: a string of 1,048,576 characters gives 1.0.
        return ((text != null)
                    ? text.length() / (1024.0 * 1024) :
                    0.0);
    }

    public static void registerEntry(Guid entryId)
    {
        // Keyed by the calling thread, so a later record call matches only when made from this
        // same thread.
        long threadId = ManagedThread.current().getId();
        synchronized (lock) {
            if (!entries.containsKey(threadId))
                entries.addItem(threadId, entryId.copy());
        }
    }

    public static void recordBitmap(Guid entryId, Bitmap2 bitmap)
    {
        if (removeEntry(entryId.copy()))
            UsageTracker.getInstance().addWeight(bitmapSizeMb(bitmap));
    }

    public static void recordPixels(Guid entryId, SizeF pixels)
    {
        if (removeEntry(entryId.copy()))
            UsageTracker.getInstance().addWeight(pixelSizeMb(pixels.copy()));
    }

    public static void recordString(Guid entryId, String value)
    {
        if (removeEntry(entryId.copy()))
            UsageTracker.getInstance().addWeight(stringSizeMb(value));
    }

    public static boolean removeEntry(Guid entryId)
    {
        long threadId = ManagedThread.current().getId();
        synchronized (lock) {
            Guid re_Guid = new Guid();
            Guid[] outValue = { re_Guid };
            // True only when this thread has an entry and its Guid equals the given one; a
            // mismatch leaves the entry in place for a later matching call.
            boolean founded = (entries.tryGetValue(threadId, outValue) && Guid.equalGuids(outValue[0], entryId));
            outValue[0].copyTo(re_Guid);
            // Removing on success makes each registration report at most once.
            if (founded)
                entries.removeItemByKey(threadId);
            return founded;
        }
    }
}
