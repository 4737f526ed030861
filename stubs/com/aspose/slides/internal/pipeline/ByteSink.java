package com.aspose.slides.internal.pipeline;

/** Stand-in for the library's byte sink under its pipeline name (not in the tree): the same sink as imaging.ByteSink. */
public interface ByteSink extends com.aspose.slides.internal.imaging.ByteSink
{
}
