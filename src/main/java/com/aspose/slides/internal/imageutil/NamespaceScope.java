/*
 * Holds the namespace data of one scope: prefix-to-URI bindings used by lookupUri, indexOfPrefix
 * and getPrefixAt; prefix-to-name pairs that isUnderstood matches; and ignorable entries that
 * isIgnorablePrefix checks. MarkupCompatibilityContext stacks these objects and queries them
 * innermost first. Each list is an array plus a count that the add methods grow on demand, and no
 * method removes entries.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.ms.System.StringHelper;

class NamespaceScope
{
    public NamespaceScope(String prefix, String uri)
    {
        this.prefix = prefix;
        this.uri = uri;
    }

    @Override public String toString()
    {
        // For example prefix "a" and uri "u" give "a:u"; with a null or empty prefix only the uri
        // is returned.
        return StringHelper.isNullOrEmpty(this.prefix) ? this.uri : StringHelper.format("{0}:{1}", this.prefix, this.uri);
    }

    private static class PrefixMapping
    {
        public final String prefix, uri;

        public PrefixMapping(String prefix, String uri)
        {
            this.prefix = prefix;
            this.uri = uri;
        }
    }

    public String prefix;

    /**
     * Only slots below the matching count are filled; the rest stay null.
     */
    private PrefixMapping[] prefixMappings = new PrefixMapping[8];
    private PrefixMapping[] namespaceMappings = new PrefixMapping[8];
    private String[] ignorablePrefixes = new String[8];
    private int prefixCount = 0, mappingCount = 0, ignorableCount = 0;

    public final int getIgnorableCount()
    {
        return this.ignorableCount;
    }

    public final boolean isIgnorablePrefix(String ns)
    {
        for (int i = 0; i < this.ignorableCount; i++)
        {
            if (StringHelper.equals(ns, this.ignorablePrefixes[i]))
                return true;
        }
        return false;
    }

    public final String lookupUri(String prefix)
    {
        // Scans from the oldest binding, so if a prefix was added twice the first URI is returned.
        for (int i = 0; i < this.prefixCount; i++)
        {
            if (StringHelper.equals(this.prefixMappings[i].prefix, prefix))
                return this.prefixMappings[i].uri;
        }
        return null;
    }

    public final String getPrefixAt(int i)
    {
        // Returns the URI of the i-th binding; i must be below the number of bindings added.
        return this.prefixMappings[i].uri;
    }

    public String uri;
    public int version = 0;
    public int index, level;
    public ScopeState state;
    public boolean understood, ignorable;

    public final boolean isUnderstood(String prefix, String localName)
    {
        for (int i = 0; i < this.mappingCount; i++)
        {
            // Several entries may share a prefix, so the scan goes on past one whose name differs.
            if (!StringHelper.equals(prefix, this.namespaceMappings[i].prefix))
                continue;

            // a null uri stands for "*" and matches any name
            String mapUri =  this.namespaceMappings[i].uri;
            if (mapUri == null || StringHelper.equals(mapUri, localName))
                return true;
        }
        return false;
    }

    public final void addNamespaceMapping(String prefix, String uri)
    {
        if (this.mappingCount >= this.namespaceMappings.length)
        {
            // Grows by half plus 8, e.g. from 8 to 20 slots; the other two lists grow by the same
            // rule.
            PrefixMapping[] newBuffer = new PrefixMapping[this.namespaceMappings.length + this.namespaceMappings.length / 2 + 8];
            for (int i = 0; i < this.namespaceMappings.length; i++)
            {
                newBuffer[i] = this.namespaceMappings[i];
            }
            this.namespaceMappings = newBuffer;
        }

        // Storing the wildcard as null lets isUnderstood accept any local name for that prefix.
        String mapUri = "*".equals(uri) ? null : uri;
        this.namespaceMappings[this.mappingCount++] = new PrefixMapping(prefix, mapUri);
    }

    public final void addIgnorablePrefix(String prefix)
    {
        if (this.ignorableCount >= this.ignorablePrefixes.length)
        {
            String[] newBuffer = new String[this.ignorablePrefixes.length + this.ignorablePrefixes.length / 2 + 8];
            for (int i = 0; i < this.ignorablePrefixes.length; i++)
            {
                newBuffer[i] = this.ignorablePrefixes[i];
            }
            this.ignorablePrefixes = newBuffer;
        }

        this.ignorablePrefixes[this.ignorableCount++] = prefix;
    }

    public final void addPrefixMapping(String prefix, String ns)
    {
        if (this.prefixCount >= this.prefixMappings.length)
        {
            PrefixMapping[] newBuffer = new PrefixMapping[this.prefixMappings.length + this.prefixMappings.length / 2 + 8];
            for (int i = 0; i < this.prefixMappings.length; i++)
            {
                newBuffer[i] = this.prefixMappings[i];
            }
            this.prefixMappings = newBuffer;
        }

        this.prefixMappings[this.prefixCount++] = new PrefixMapping(prefix, ns);
    }

    public final boolean indexOfPrefix(String prefix, int[] index)
    {
        for (int i = 0; i < this.prefixCount; i++)
        {
            if (StringHelper.equals(this.prefixMappings[i].prefix, prefix))
            {
                index[0] = i;
                return true;
            }
        }

        // A miss writes Integer.MIN_VALUE, so callers must check the return value before using
        // index[0].
        index[0] = Integer.MIN_VALUE;
        return false;
    }
}
