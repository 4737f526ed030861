package com.aspose.slides.ms.System.Xml;

/** Stand-in for the library's .NET XML resolver (not in the tree): nothing external is resolved here, so it holds nothing. */
public class XmlResolver {
}
