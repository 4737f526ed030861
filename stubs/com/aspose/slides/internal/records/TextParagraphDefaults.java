package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's text special-info exception atom (record type 4009, not in the tree): written from its
 * caller com.aspose.slides.PresentationSaver, which puts it in the document's environment container and fills its
 * TextParagraphProps (the TextSIException: spelling flags and language ids). Its body is that exception alone.
 */
public class TextParagraphDefaults extends Record
{
    private final TextParagraphProps properties = new TextParagraphProps();

    public TextParagraphDefaults()
    {
        getHeader().setRecordType(4009);
    }

    public final TextParagraphProps getProperties()
    {
        return properties;
    }

    @Override
    public int getSize()
    {
        return properties.getSize();
    }

    @Override
    protected void readFields(BinaryReader br)
    {
        properties.readFrom(br);
    }

    @Override
    public void writeFields(BinaryWriter bw)
    {
        properties.writeTo(bw);
    }
}
