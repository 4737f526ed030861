package com.aspose.slides.internal.icc;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's ICC profile holder (not in the tree): written from its callers under com/aspose. The profile's bytes as a stream. */
public class IccProfile
{
    private final Stream stream;

    public IccProfile(Stream stream) { this.stream = stream; }

    public Stream getStream() { return stream; }

    public Stream getData() { return stream; }
}
