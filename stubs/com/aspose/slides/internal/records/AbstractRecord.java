package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's binary tag data block (not in the tree, record type 0x138B as AbstractContainer looks
 * it up): written from its callers in internal.records. It is the container that a programmable binary tag
 * (AbstractContainer, 0x138A) holds after its name atom; the kinds of extension data derive from it. A new block
 * starts with no records; addChildRecord is where a kind adds the records its atom type needs.
 */
public abstract class AbstractRecord extends EscherContainer
{
    protected AbstractRecord()
    {
        super(0x138B);
    }

    private boolean dirty;

    /** Whether the block is new or changed since it was read (a new one is marked so by its maker). */
    public final boolean isDirty()
    {
        return dirty;
    }

    public final void setDirty(boolean value)
    {
        dirty = value;
    }

    void addChildRecord(int atomType)
    {
    }
}
