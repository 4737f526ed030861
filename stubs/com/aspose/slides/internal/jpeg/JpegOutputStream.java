package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's JPEG output stream (not in the tree): written from its callers under com/aspose. The big-endian JPEG writer over a stream. */
public class JpegOutputStream extends JpegWriter2
{
    public JpegOutputStream(Stream stream) { super(stream); }
}
