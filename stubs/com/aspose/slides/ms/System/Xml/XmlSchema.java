package com.aspose.slides.ms.System.Xml;

/** Stand-in for the library's .NET XmlSchema (not in the tree): a schema document as read, with its target namespace. */
public class XmlSchema {
    private final XmlDocument document;

    private XmlSchema(XmlDocument document) {
        this.document = document;
    }

    /** Reads the schema document; the handler would hear of validation problems, which are not checked here. */
    public static XmlSchema read(XmlReader reader, ValidationEventHandler handler) {
        XmlDocument doc = new XmlDocument();
        doc.load(reader);
        return new XmlSchema(doc);
    }
}
