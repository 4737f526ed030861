package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's programmable tags container (record type 5000, not in the tree) of a slide or of the
 * document: written from its callers SlideContainer and PresentationContainer. It is PresentationDocument, whose
 * lookups by tag name it takes; RecordReader makes it for the type.
 */
public class ExtensionRecord extends PresentationDocument
{
    public ExtensionRecord()
    {
    }
}
