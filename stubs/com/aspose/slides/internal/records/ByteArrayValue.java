package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's embedded font data record (type 4024; not in the tree): written from its caller,
 * PresentationSaver.writeEmbeddedFont, which sets one font style's bytes as its body and adds it to the font
 * collection after the font's entry. The body is the font data as given.
 */
public class ByteArrayValue extends ByteArrayRecord
{
    public ByteArrayValue()
    {
        super(4024);
    }
}
