package com.aspose.slides.internal.vba;

/**
 * Stand-in for the library's holder of a presentation's VBA project bytes (not in the tree): written from its callers
 * (Presentation, PresentationSaver, VbaProjectHelper), which keep the vbaProject.bin content as it was read and write
 * it back with toBytes.
 */
public final class VbaProjectData
{
    private final byte[] data;

    public VbaProjectData(byte[] data)
    {
        this.data = data;
    }

    public byte[] toBytes()
    {
        return data;
    }
}
