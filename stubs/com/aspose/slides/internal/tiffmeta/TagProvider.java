package com.aspose.slides.internal.tiffmeta;

import com.aspose.slides.internal.tiff2.TiffDataType;

/** Stand-in for the library's extra TIFF tags of a frame (not in the tree): written from its callers under com/aspose. Two groups of tags that the frame writer adds to the frame's own. */
public class TagProvider
{
    private TiffDataType[] firstTags;
    private TiffDataType[] secondTags;

    public TagProvider() { }

    public TagProvider(TiffDataType[] firstTags, TiffDataType[] secondTags) { this.firstTags = firstTags; this.secondTags = secondTags; }

    public TiffDataType[] getFirstTags() { return firstTags; }

    public TiffDataType[] getSecondTags() { return secondTags; }
}
