package com.aspose.slides.internal.imaging;

/** Stand-in for the library's source of decoded frames (not in the tree): written from its callers under com/aspose. The lazy bitmap image asks it for frame index when first drawn. */
public interface FrameSource<T>
{
    T getFrame(int index);
}
