/*
 * Caches loaded fonts per thread, keyed by case-normalised font name and then by style and weight.
 * getInstance creates the thread's instance on demand, and dispose empties the thread's slot, so
 * the next getInstance starts with an empty cache. put loads raw font bytes through FontFactory
 * and hands the result to store. store may keep several entries under one style and weight when
 * their font bytes differ, comparing bytes read from each font's resource stream. lookup returns
 * the first matching entry, so entries stored earlier take precedence.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.font7.FontDataSource;
import com.aspose.slides.internal.font7.FontFactory;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.streams.StreamBytesReader;

public class FontCache implements com.aspose.slides.ms.System.IDisposable
{
    /**
     * One cached font with its style and weight. Its font bytes are kept only once they have been
     * read, either at creation or by matchesBytes.
     */
    private static class Entry
    {
        private FontInfo result;
        private int weight;
        private String style;
        private byte[] cachedBytes;

        public Entry(FontInfo result, int weight, String style)
        {
            this.result = result;
            this.weight = weight;
            this.style = style;
        }

        public final FontInfo getResult()
        {
            return result;
        }

        public Entry(FontInfo result, int weight, String style, byte[] cachedBytes)
        {
            this(result, weight, style);
            this.cachedBytes = cachedBytes;
        }

        /**
         * Reads this entry's font bytes on the first call and keeps them, then compares length and
         * content. The argument must not be null.
         */
        public final boolean matchesBytes(byte[] bytes)
        {
            if (cachedBytes == null)
            {
                // The reader and stream are disposed in finally blocks, so they close even when
                // the read throws.
                com.aspose.slides.internal.fileio.Stream stream = result.getResource().openStream();
                try
                {
                    StreamBytesReader bv = StreamBytesReader.create();
                    try
                    {
                        cachedBytes = bv.readAll(stream);
                    }
                    finally
                    {
                        if (bv != null)
                            bv.dispose();
                    }
                }
                finally
                {
                    if (stream != null)
                        stream.dispose();
                }
            }

            if (bytes.length != cachedBytes.length)
                return false;

            for (int i = 0; i < bytes.length; i++)
            {
                if ((bytes[i] & 0xFF) != (cachedBytes[i] & 0xFF))
                    return false;
            }

            return true;
        }

        public final String getStyle()
        {
            return style;
        }

        public final int getWeight()
        {
            return weight;
        }
    }

    /**
     * Starts as null for each thread. Every thread builds and owns its own cache.
     */
    private static final com.aspose.slides.internal.runtime.ThreadLocalValue<FontCache>
            threadLocalInstance = new com.aspose.slides.internal.runtime.ThreadLocalValue<FontCache>(null);
    /**
     * Keys are names after normalizeCase with the default culture. Each list holds entries in
     * insertion order.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.Collections.Generic.List<Entry>> entriesByName = new com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.Collections.Generic.List<Entry>>();


    /**
     * Returns the first index whose style and weight both match, or -1.
     */
    private static int findEntryIndex(com.aspose.slides.Collections.Generic.List<Entry> list, String style, int weight)
    {
        for (int i = 0; i < list.size(); i++)
        {
            Entry entry = list.get_Item(i);
            if (com.aspose.slides.ms.System.StringHelper.areEqual(entry.getStyle() , style) && entry.getWeight() == weight)
            {
                return i;
            }
        }
        return -1;
    }

    public static FontCache getInstance()
    {
        if (threadLocalInstance.get() == null)
        {
            threadLocalInstance.set(new FontCache());
        }
        return threadLocalInstance.get();
    }

    /**
     * Sets initialized[0] to true when the thread already had a cache and to false when this call
     * created one. The array needs at least one element.
     */
    public static FontCache getInstanceTracked(boolean [] initialized)
    {
        initialized[0] = true;
        if (threadLocalInstance.get() == null)
        {
            threadLocalInstance.set(new FontCache());
            initialized[0] = false;
        }
        return threadLocalInstance.get();
    }

    /**
     * Returns null both for an unknown name and for a known name with no matching style and
     * weight.
     */
    public final FontInfo lookup(String name, String style, int weight)
    {
        name = com.aspose.slides.ms.System.StringHelper.normalizeCase(name, com.aspose.slides.internal.calendar.CultureInfo.getDefault());

        com.aspose.slides.Collections.Generic.List<Entry> list = entriesByName.containsKey(name) ? entriesByName.get_Item(name) : null;
        if (list == null)
            return null;

        int index = findEntryIndex(list, style, weight);
        return (index != -1) ? list.get_Item(index).getResult() : null;
    }

    /**
     * The first entry for a name is stored without bytes. Its bytes are read later by matchesBytes
     * only if another font arrives under the same name.
     */
    public final void store(String name, String style, int weight, FontInfo fontInfo)
    {
        name = com.aspose.slides.ms.System.StringHelper.normalizeCase(name, com.aspose.slides.internal.calendar.CultureInfo.getDefault());

        com.aspose.slides.Collections.Generic.List<Entry> list = entriesByName.containsKey(name) ? entriesByName.get_Item(name) : null;
        if (list == null)
        {
            list = new com.aspose.slides.Collections.Generic.List<Entry>();
            list.addItem(new Entry(fontInfo, weight, style));
            entriesByName.set_Item(name , list);
        }
        else
        {
            int index = findEntryIndex(list, style, weight);
            // Reads the new font's bytes even when no match exists, so the added entry does not
            // have to read them again.
            byte[] bytes = extractBytes(fontInfo);
            // A font is skipped only when style, weight and bytes all equal the first match.
            // Storing the same file twice as "bold"/700 keeps one entry. A different file is
            // appended, but lookup keeps returning the earlier one.
            if (index == -1 || !list.get_Item(index).matchesBytes(bytes))
            {
                list.addItem(new Entry(fontInfo, weight, style, bytes));
            }
        }
    }

    /**
     * Uses a new FontFactory for each call, loading from the raw bytes under the given name.
     */
    private static FontInfo loadFont(String name, byte[] data)
    {
        FontDataSource fontSource = new FontDataSource(data);
        FontFactory factory = new FontFactory();
        return factory.loadFont(fontSource, name );
    }

    /**
     * Reads the whole resource stream into memory, disposing the reader and the stream even on
     * failure.
     */
    private static byte[] extractBytes(FontInfo info)
    {
        com.aspose.slides.internal.fileio.Stream res = info.getResource().openStream();
        try
        {
            StreamBytesReader bw = StreamBytesReader.create();
            try
            {
                return bw.readAll(res);
            }
            finally
            {
                if (bw != null)
                    bw.dispose();
            }
        }
        finally
        {
            if (res != null)
                res.dispose();
        }
    }

    /**
     * Private, so instances come only from getInstance or getInstanceTracked.
     */
    private FontCache()
    {
    }

    /**
     * Clears the current thread's slot whichever instance this is called on.
     */
    @Override
    public final void dispose()
    {
        threadLocalInstance.set(null);
    }

    /**
     * The name is normalised later by store, so loadFont sees the name as passed.
     */
    public final void put(String name, String style, int weight, byte[] data)
    {
        FontInfo fi = loadFont(name, data);
        store(name, style, weight, fi);
    }

    /**
     * Unlike put, the name is normalised before the font is loaded.
     */
    public final void update(String name, String style, int weight, byte[] data)
    {
        name = com.aspose.slides.ms.System.StringHelper.normalizeCase(name, com.aspose.slides.internal.calendar.CultureInfo.getDefault());

        FontInfo fi = loadFont(name, data);

        Entry newEntry = new Entry(fi, weight, style);
        com.aspose.slides.Collections.Generic.List<Entry> list = entriesByName.containsKey(name) ? entriesByName.get_Item(name) : null;
        if (list == null)
        {
            list = new com.aspose.slides.Collections.Generic.List<Entry>();
            list.addItem(newEntry);
            entriesByName.set_Item(name, list);
            return;
        }

        int index = findEntryIndex(list, style, weight);
        // With a match, the entry at that index is replaced, and newEntry is then appended as
        // well. Without a match, it is only appended.
        if (index != -1)
            list.set_Item(index,  newEntry);

        list.addItem(newEntry);
    }
}
