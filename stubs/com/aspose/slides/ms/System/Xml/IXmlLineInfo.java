package com.aspose.slides.ms.System.Xml;

/** Stand-in for the library's .NET IXmlLineInfo (not in the tree): a position in an XML source. */
public interface IXmlLineInfo {
    boolean hasLineInfo();

    int getLineNumber();

    int getLinePosition();
}
