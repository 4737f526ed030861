/*
 * Minimal GDI object that stores the handle assigned to it and always reports object type 11.
 */
package com.aspose.slides.internal.metafile3;

public class ValueHolder implements WmfGdiObject
{
    private int value;

    @Override
    public final int getObjectType()
    {
        return 11;
    }

    @Override
    public final void setHandle(int value)
    {
        this.value = value;
    }

    @Override
    public final int getHandle()
    {
        return this.value;
    }
}
