package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's record of type 1025 (not in the tree): written from its caller PresentationContainer.initDefaults, which adds a new one. Nothing reads its
 * fields, so it keeps the body's bytes as read and writes them back.
 */
public class SlideShowRecord extends RawDataRecord
{
    public SlideShowRecord()
    {
        super(1025);
    }
}
