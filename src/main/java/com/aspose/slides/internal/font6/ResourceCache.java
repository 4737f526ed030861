/*
 * Caches encoding tables by name, building each one from a string array the first time its name is
 * put.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Hashtable;

public class ResourceCache
{
    ResourceCache()
    {
    }

    private Object lock = new Object();
    private Hashtable entries = new Hashtable();
    final EncodingTable get(String key)
    {
        // Returns null for any name that was never put.
        return (EncodingTable) (this.entries.containsKey((Object)key) ? this.entries.get_Item((Object)key) : null);
    }

    public final void put(String key, String[] value)
    {
        if (!this.entries.containsKey((Object)key))
        {
            synchronized(this.lock)
            {
                // The key is checked again under the lock, so two concurrent puts for one name
                // build only one table; a later put for a name already present leaves the first
                // table unchanged.
                if (!this.entries.containsKey((Object)key))
                {
                    EncodingTable encoder = new EncodingTable();
                    for (int i = 0; i < value.length; i++)
                    {
                        encoder.setEntry(i, value[i]);
                    }

                    this.entries.addItem((Object)key, (Object)encoder);
                }
            }
        }
    }
}
