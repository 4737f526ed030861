package com.aspose.slides.ms.System.Xml;

/** Stand-in for the library's .NET XmlSchemaObject (not in the tree): a part of a schema, with its place in the source. */
public class XmlSchemaObject {
    private int lineNumber;
    private int linePosition;
    private String sourceUri;

    public int getLineNumber() {
        return lineNumber;
    }

    public int getLinePosition() {
        return linePosition;
    }

    public String getSourceUri() {
        return sourceUri;
    }
}
