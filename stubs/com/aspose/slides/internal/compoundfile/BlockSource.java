package com.aspose.slides.internal.compoundfile;

/**
 * Stand-in for the library's compound-file sector source (not in the tree): written from its callers in
 * internal.compoundfile (CompoundFileReader implements it; the allocation tables, NameTreeBuilder and ByteBlockStream
 * read sectors, the header and the directory's slot table through it).
 */
public interface BlockSource
{
    CompoundFileHeader getHeader();

    Sector getSector(int number);

    SlotTable getDirectory();

    /** The directory's slot table under the name NameTreeBuilder uses. */
    default SlotTable getSlots()
    {
        return getDirectory();
    }
}
