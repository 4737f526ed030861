/*
 * Holds an index, a name and a ReferenceTable, all set once in the constructor and exposed through
 * getters.
 */
package com.aspose.slides;

class IndexedFontDescriptor
{
    private final int index;
    private final ReferenceTable descriptor;
    private final String name;

    public IndexedFontDescriptor(int index, ReferenceTable descriptor, String name)
    {
        this.index = index;
        this.descriptor = descriptor;
        this.name = name;
    }

    public final int getIndex()
    {
        return index;
    }

    public final String getName()
    {
        return name;
    }

    public final ReferenceTable getDescriptor()
    {
        return descriptor;
    }
}
