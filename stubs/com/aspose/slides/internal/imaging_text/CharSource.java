package com.aspose.slides.internal.imaging_text;

/**
 * Stand-in for the library's read-only character sequence CharSource (not in the tree): written from its callers under
 * com/aspose. Implemented by CharBuffer and CharArraySource (length, charAt); FontMetrics and the shaping providers
 * hand it on unchanged.
 */
public interface CharSource
{
    int length();
    char charAt(int index);
}
